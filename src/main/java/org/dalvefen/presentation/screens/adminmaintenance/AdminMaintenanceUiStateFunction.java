/*
 * Stateless Function1 that forwards its single argument to one of four helpers, picked by the
 * branch number fixed at construction. Branches 0, 1 and the default expect a maintenance UI
 * state, while branch 2 expects a MaintenancePlan. The argument type must match the branch or the
 * cast throws ClassCastException.
 */
package org.dalvefen.presentation.screens.adminmaintenance;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.MaintenancePlan;

public final class AdminMaintenanceUiStateFunction implements Function1 {
    public final int classId;

    public AdminMaintenanceUiStateFunction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminMaintenanceViewModel$loadPlans$1.loadPlans$lambda$0((AdminMaintenanceUiState) p0);
            case 1:
                return AdminMaintenanceViewModel$loadPlans$1.loadPlans$lambda$11((AdminMaintenanceUiState) p0);
            case 2:
                return AdminMaintenanceUiState.plannedDateKey$lambda$3((MaintenancePlan) p0);
            default:
                return AdminMaintenanceViewModel.reduce$lambda$1((AdminMaintenanceUiState) p0);
        }
    }
}
