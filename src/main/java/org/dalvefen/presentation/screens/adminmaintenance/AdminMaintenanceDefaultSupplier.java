/*
 * On each invoke, supplies the value of AdminMaintenanceViewModel.todayDate() through the
 * Function0 interface, and the class keeps no state.
 */
package org.dalvefen.presentation.screens.adminmaintenance;

import kotlin.jvm.functions.Function0;

public final class AdminMaintenanceDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return AdminMaintenanceViewModel.todayDate();
    }
}
