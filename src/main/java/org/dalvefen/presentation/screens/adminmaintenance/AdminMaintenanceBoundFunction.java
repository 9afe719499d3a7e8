/*
 * Adapts four different target methods to one Kotlin Function1 type. The constructor stores a
 * branch number and one captured value. invoke casts that value and its argument to the types the
 * chosen branch needs, then forwards them. Branches 0 to 2 take a maintenance UI state argument,
 * and every other number takes a MaintenancePlan.
 */
package org.dalvefen.presentation.screens.adminmaintenance;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.MaintenancePlan;
import org.dalvefen.domain.model.UserSession;

public final class AdminMaintenanceBoundFunction implements Function1 {
    public final int classId;
    public final Object value;

    public AdminMaintenanceBoundFunction(Object value, int i) {
        this.classId = i;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any classId outside 0 to 2, such as 3 or -1, reaches the default branch, which reads
        // value as a UI state rather than as the argument.
        switch (this.classId) {
            case 0:
                return AdminMaintenanceViewModel$loadPlans$1.loadPlans$lambda$1((UserSession) this.value, (AdminMaintenanceUiState) p0);
            case 1:
                return AdminMaintenanceViewModel$loadPlans$1.loadPlans$lambda$12((List) this.value, (AdminMaintenanceUiState) p0);
            case 2:
                return AdminMaintenanceViewModel$loadPlans$1.invoke$lambda$13((Throwable) this.value, (AdminMaintenanceUiState) p0);
            default:
                return AdminMaintenanceUiState.urgencyKey$lambda$14((AdminMaintenanceUiState) this.value, (MaintenancePlan) p0);
        }
    }
}
