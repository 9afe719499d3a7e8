/*
 * Adapts a stored callback to text input. invoke casts its argument to String and passes it with
 * the callback to the email-change handler for kind 0, or to the top-level value-change handler
 * for any other kind.
 */
package org.dalvefen.presentation.screens.quotedetail;

import kotlin.jvm.functions.Function1;

public final class QuoteDetailStringMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function1 function;

    public QuoteDetailStringMapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                return QuoteDetailContentKt$QuoteDetailContent$1$4$3.onEmailChange(function, (String) obj);
            default:
                return QuoteDetailContentKt.onValueChange(function, (String) obj);
        }
    }
}
