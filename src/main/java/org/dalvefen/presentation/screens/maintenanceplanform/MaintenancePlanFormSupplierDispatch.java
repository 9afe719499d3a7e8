/*
 * Implements a zero-argument function whose single captured value is cast according to kind. Kinds
 * 0 to 2 treat it as a Function1 and pass it to the submit, cancel or dismiss handler. Any other
 * kind treats it as a String and builds view model parameters from it.
 */
package org.dalvefen.presentation.screens.maintenanceplanform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MaintenancePlanFormSupplierDispatch implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Typed Object because its real type depends on kind: a Function1 for 0 to 2, a String
     * otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object supplier;

    public MaintenancePlanFormSupplierDispatch(Object supplier, int kind) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object supplier = this.supplier;
        switch (kind) {
            case 0:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3.onSubmitClick((Function1) supplier);
            case 1:
                return MaintenancePlanFormContentKt$MaintenancePlanFormContent$3.onCancelClick((Function1) supplier);
            case 2:
                return MaintenancePlanFormContentKt.onDismiss((Function1) supplier);
            default:
                return MaintenancePlanFormScreenKt.viewModelParameters((String) supplier);
        }
    }
}
