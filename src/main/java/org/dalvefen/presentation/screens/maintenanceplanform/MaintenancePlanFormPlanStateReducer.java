/*
 * Holds a single untyped value. When applied to a MaintenancePlanFormUiState, it feeds that value
 * to either the plan apply helper or the asset apply helper on MaintenancePlanFormViewModel and
 * returns the new state that helper produces.
 */
package org.dalvefen.presentation.screens.maintenanceplanform;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.Asset;
import org.dalvefen.domain.model.MaintenancePlan;

public final class MaintenancePlanFormPlanStateReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Typed Object because it carries a MaintenancePlan for kind 0 and an Asset for every other
     * kind. The cast happens in invoke.
     */
    public final Object value;

    public MaintenancePlanFormPlanStateReducer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object value = this.value;
        MaintenancePlanFormUiState state = (MaintenancePlanFormUiState) obj;
        switch (kind) {
            case 0:
                return MaintenancePlanFormViewModel.applyPlan((MaintenancePlan) value, state);
            default:
                return MaintenancePlanFormViewModel.applyAsset((Asset) value, state);
        }
    }
}
