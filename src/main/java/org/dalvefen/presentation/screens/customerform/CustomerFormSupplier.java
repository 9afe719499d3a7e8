/*
 * Takes no argument and returns one helper's result. Kinds 0 and 1 submit and cancel through the
 * stored handler, kind 2 signs out, and any other kind builds screen parameters from the stored
 * value read as a String.
 */
package org.dalvefen.presentation.screens.customerform;

import P1.l_2;

public final class CustomerFormSupplier implements P1.a_2 {
    // Selects which of the shared callbacks this instance runs.
    public final int kind;
    /**
     * A handler for kinds 0 to 2 and a String otherwise, cast on each call.
     */
    public final Object $action;

    public CustomerFormSupplier(Object e, int n) {
        this.kind = n;
        this.$action = e;
    }

    @Override
    public final Object invoke() {
        // Only kind 2 uses the empty case to reach onSignOut, while 3 reaches default.
        switch (this.kind) {
            default: {
                return CustomerFormScreenKt.createCustomerFormParameters((String)this.$action);
            }
            case 0: {
                return CustomerFormContentKt$CustomerFormContent$3.onSubmit((l_2)this.$action);
            }
            case 1: {
                return CustomerFormContentKt$CustomerFormContent$3.onCancel((l_2)this.$action);
            }
            case 2: 
        }
        return CustomerFormContentKt.onSignOut((l_2)this.$action);
    }
}
