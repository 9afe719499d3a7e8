/*
 * On a no-argument call, casts the stored source to the type the chosen handler takes and forwards
 * it, returning that handler's result.
 */
package org.dalvefen.presentation.screens.adminjobs;

import P1.l_2;

public final class AdminJobsSupplier implements P1.a_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Declared as z1.g_2 but cast to l_2 for kinds 0 to 4 and to P1.a_2 for any other kind. The
     * object supplied must implement the type its kind needs, or invoke throws ClassCastException.
     */
    public final z1.g_2 source;

    public AdminJobsSupplier(z1.g_2 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdminJobsContentKt$AdminJobsContent$3.onRefreshClick((l_2) this.source);
            case 1:
                return AdminJobsContentKt$AdminJobsContent$3$3.onConfirm((l_2) this.source);
            case 2:
                return AdminJobsContentKt$AdminJobsContent$3$3.onDismiss((l_2) this.source);
            case 3:
                return AdminJobsContentKt$AdminJobsContent$3$5.onCreateClick((l_2) this.source);
            case 4:
                return AdminJobsContentKt.onBackClick((l_2) this.source);
            default:
                return JobListRowKt.onRowClick((P1.a_2) this.source);
        }
    }
}
