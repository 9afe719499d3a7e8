/*
 * Zero-argument action whose captured value is a Function1 for kinds 0 to 6 and a String for any
 * other kind. The Function1 is handed to one of seven click, dismiss, confirm or back handlers,
 * and the String is used to build view model parameters.
 */
package org.dalvefen.presentation.screens.quotedetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuoteDetailSupplierDispatch implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object supplier;

    public QuoteDetailSupplierDispatch(Object supplier, int kind) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object supplier = this.supplier;
        switch (kind) {
            case 0:
                return QuoteDetailContentKt$QuoteDetailContent$1$4.onShareClick((Function1) supplier);
            // Kinds 1 to 3 all target the same nested content class, so the share handler for kind
            // 2 is a different method from the outer share handler used by kind 0.
            case 1:
                return QuoteDetailContentKt$QuoteDetailContent$1$4$1$3.onSendEmailClick((Function1) supplier);
            case 2:
                return QuoteDetailContentKt$QuoteDetailContent$1$4$1$3.onShareClick((Function1) supplier);
            case 3:
                return QuoteDetailContentKt$QuoteDetailContent$1$4$1$3.onShareWhatsappClick((Function1) supplier);
            case 4:
                return QuoteDetailContentKt$QuoteDetailContent$1$4$3.onDismiss((Function1) supplier);
            case 5:
                return QuoteDetailContentKt$QuoteDetailContent$1$4$3.onConfirm((Function1) supplier);
            case 6:
                return QuoteDetailContentKt.onBackClick((Function1) supplier);
            // Any value outside 0 to 6 reaches the String cast, which throws ClassCastException if
            // the captured value is a Function1.
            default:
                return QuoteDetailScreenKt.viewModelParameters((String) supplier);
        }
    }
}
