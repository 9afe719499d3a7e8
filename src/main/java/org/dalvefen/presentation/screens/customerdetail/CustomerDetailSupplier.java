/*
 * Takes no argument and returns one helper's result. Kinds 0 to 5 pass the stored handler to the
 * back, edit, delete, retry, confirm-delete and cancel-delete helpers, and kind 6 signs out. Any
 * other kind builds screen parameters from the stored value cast to String.
 */
package org.dalvefen.presentation.screens.customerdetail;

import P1.l_2;

public final class CustomerDetailSupplier implements P1.a_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    /**
     * Must be a String when kind selects default and a handler for kinds 0 to 6, since the cast
     * happens on each call.
     */
    public final Object $action;

    public CustomerDetailSupplier(Object e, int n) {
        this.kind = n;
        this.$action = e;
    }

    @Override
    public final Object invoke() {
        // Only kind 6 reaches the trailing sign-out call through its empty case, while 7 reaches
        // default.
        switch (this.kind) {
            default: {
                return CustomerDetailScreenKt.customerDetailParameters((String)this.$action);
            }
            case 0: {
                return CustomerDetailContentKt$CustomerDetailContent$2.onBackClicked((l_2)this.$action);
            }
            case 1: {
                return CustomerDetailContentKt$CustomerDetailContent$2.onEditClicked((l_2)this.$action);
            }
            case 2: {
                return CustomerDetailContentKt$CustomerDetailContent$2.onDeleteClicked((l_2)this.$action);
            }
            case 3: {
                return CustomerDetailContentKt$CustomerDetailContent$2.onRetryClicked((l_2)this.$action);
            }
            case 4: {
                return CustomerDetailContentKt$CustomerDetailContent$2$3.onConfirmDelete((l_2)this.$action);
            }
            case 5: {
                return CustomerDetailContentKt$CustomerDetailContent$2$3.onCancelDelete((l_2)this.$action);
            }
            case 6: 
        }
        return CustomerDetailContentKt.onSignOutClicked((l_2)this.$action);
    }
}
