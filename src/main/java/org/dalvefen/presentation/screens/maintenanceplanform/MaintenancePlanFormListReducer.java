/*
 * Wraps a loaded List with a kind. When invoked on a MaintenancePlanFormUiState, it hands both to
 * the load helper that stores customers, assets or checklist templates, and returns that helper's
 * result.
 */
package org.dalvefen.presentation.screens.maintenanceplanform;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MaintenancePlanFormListReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final List items;

    public MaintenancePlanFormListReducer(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The list is raw, so nothing here checks its element type against the branch that
        // receives it.
        List items = this.items;
        MaintenancePlanFormUiState state = (MaintenancePlanFormUiState) obj;
        switch (kind) {
            case 0:
                return MaintenancePlanFormViewModel$load$1.withCustomers(items, state);
            case 1:
                return MaintenancePlanFormViewModel$load$1.withAssets(items, state);
            // Kind 2 and every value other than 0 or 1 end up here.
            default:
                return MaintenancePlanFormViewModel$load$1.withChecklistTemplates(items, state);
        }
    }
}
