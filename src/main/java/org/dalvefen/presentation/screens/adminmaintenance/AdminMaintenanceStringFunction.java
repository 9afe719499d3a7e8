/*
 * Wraps a captured Function1 so a String callback can be forwarded, together with that function,
 * to one of two helpers picked by the branch number given at construction. Branch 0 goes to the
 * content helper and any other number goes to the screen helper.
 */
package org.dalvefen.presentation.screens.adminmaintenance;

import kotlin.jvm.functions.Function1;

public final class AdminMaintenanceStringFunction implements Function1 {
    public final int classId;
    public final Function1 source;

    public AdminMaintenanceStringFunction(Function1 source, int i) {
        this.classId = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return AdminMaintenanceContentKt$AdminMaintenanceContent$3.AdminMaintenanceContent$lambda$119(this.source, (String) p0);
            default:
                return AdminMaintenanceContentKt.AdminMaintenanceScreen$lambda$3(this.source, (String) p0);
        }
    }
}
