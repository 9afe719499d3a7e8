/*
 * Captures only a kind and works as a state-to-state function over MaintenancePlanFormUiState.
 * Each of ten branches maps to one helper that marks submit or load progress, or opens or closes
 * one of the customer, asset and checklist pickers.
 */
package org.dalvefen.presentation.screens.maintenanceplanform;

import kotlin.jvm.functions.Function1;

public final class MaintenancePlanFormStateSelector implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public MaintenancePlanFormStateSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MaintenancePlanFormUiState state = (MaintenancePlanFormUiState) obj;
        switch (kind) {
            case 0:
                // Kinds 0-1 and 2-3 pair a start marker with its finish marker for submit and
                // load. Kinds 4 to 9 alternate between opening and closing each of the three
                // pickers.
                return MaintenancePlanFormViewModel$handleSubmit$7.markSubmitting(state);
            case 1:
                return MaintenancePlanFormViewModel$handleSubmit$7.markSubmitted(state);
            case 2:
                return MaintenancePlanFormViewModel$load$1.markLoading(state);
            case 3:
                return MaintenancePlanFormViewModel$load$1.markLoaded(state);
            case 4:
                return MaintenancePlanFormViewModel.openCustomerPicker(state);
            case 5:
                return MaintenancePlanFormViewModel.closeCustomerPicker(state);
            case 6:
                return MaintenancePlanFormViewModel.openAssetPicker(state);
            case 7:
                return MaintenancePlanFormViewModel.closeAssetPicker(state);
            case 8:
                return MaintenancePlanFormViewModel.openChecklistPicker(state);
            // Kind 9 and any value outside 0 to 8 close the checklist picker.
            default:
                return MaintenancePlanFormViewModel.closeChecklistPicker(state);
        }
    }
}
