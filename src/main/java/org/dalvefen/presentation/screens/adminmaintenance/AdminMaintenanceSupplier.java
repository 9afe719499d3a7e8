/*
 * Turns a captured Function1 into a no-argument Function0 by passing it to one of four helpers
 * chosen by the branch number set in the constructor. invoke takes no input of its own, so the
 * captured function is the only data each helper receives. Numbers other than 0, 1 and 2 all reach
 * the last, screen-level helper.
 */
package org.dalvefen.presentation.screens.adminmaintenance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdminMaintenanceSupplier implements Function0 {
    public final int classId;
    public final Function1 source;

    public AdminMaintenanceSupplier(Function1 source, int i) {
        this.classId = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdminMaintenanceContentKt$AdminMaintenanceContent$3.source(this.source);
            case 1:
                return AdminMaintenanceContentKt$AdminMaintenanceContent$3.AdminMaintenanceContent$lambda$9(this.source);
            case 2:
                return AdminMaintenanceContentKt$AdminMaintenanceContent$3$3.invoke$lambda$0(this.source);
            default:
                return AdminMaintenanceContentKt.AdminMaintenanceScreen$lambda$2(this.source);
        }
    }
}
