/*
 * Packages one MaintenancePlanFormEvent with a kind so the pair can act as a one-argument state
 * transformer. invoke casts its argument to MaintenancePlanFormUiState and forwards the event and
 * the state to one of seven static reducers on MaintenancePlanFormViewModel, returning whatever
 * that reducer yields.
 */
package org.dalvefen.presentation.screens.maintenanceplanform;

import kotlin.jvm.functions.Function1;

public final class MaintenancePlanFormEventReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final MaintenancePlanFormEvent event;

    public MaintenancePlanFormEventReducer(MaintenancePlanFormEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MaintenancePlanFormEvent event = this.event;
        // The cast throws ClassCastException for any argument that is not a
        // MaintenancePlanFormUiState, while null passes through to the reducer.
        MaintenancePlanFormUiState state = (MaintenancePlanFormUiState) obj;
        switch (kind) {
            case 0:
                return MaintenancePlanFormViewModel.reduceSelectCustomer(event, state);
            case 1:
                return MaintenancePlanFormViewModel.reduceChangeFrequency(event, state);
            case 2:
                return MaintenancePlanFormViewModel.reduceSelectAsset(event, state);
            case 3:
                return MaintenancePlanFormViewModel.reduceSelectChecklistTemplate(event, state);
            case 4:
                return MaintenancePlanFormViewModel.reduceSelectChecklistTemplateIfNeeded(event, state);
            case 5:
                return MaintenancePlanFormViewModel.reduceUpdateIntervalText(event, state);
            // Kinds 0 to 5 are matched explicitly, so kind 6 and any other unmatched value reach
            // the start-date reducer.
            default:
                return MaintenancePlanFormViewModel.reduceUpdateStartDate(event, state);
        }
    }
}
