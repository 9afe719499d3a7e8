/*
 * Wraps one value and, on a no-argument call, forwards it to one of twelve static functions chosen
 * by kind, returning that function's result. Kinds 0 to 10 cast the value to l_2, and the
 * remaining kinds cast it to String.
 */
package org.dalvefen.presentation.screens.adminjobdetail;

import P1.l_2;

public final class AdminJobDetailSupplier implements P1.a_2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Typed as Object because its expected type depends on kind. Storing the wrong type is not
     * caught until invoke casts it and throws ClassCastException.
     */
    public final Object value;

    public AdminJobDetailSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onEditClick((l_2) this.value);
            case 1:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onDeleteClick((l_2) this.value);
            case 2:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onStartClick((l_2) this.value);
            case 3:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onCompleteClick((l_2) this.value);
            case 4:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onCancelClick((l_2) this.value);
            case 5:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onAssignClick((l_2) this.value);
            case 6:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onAddChecklistClick((l_2) this.value);
            case 7:
                return AdminJobDetailContentKt$AdminJobDetailContent$1$3.onDismissDialog((l_2) this.value);
            case 8:
                return AdminJobDetailContentKt.onBackClick((l_2) this.value);
            case 9:
                return AdminJobDetailContentKt.onRefreshClick((l_2) this.value);
            case 10:
                return AdminJobDetailContentKt.onRetryClick((l_2) this.value);
            // Any kind above 10 or below 0 reaches jobParameters, so the value must then be a
            // String, or null, which the cast lets through.
            default:
                return AdminJobDetailScreenKt.jobParameters((String) this.value);
        }
    }
}
