/*
 * Binds a callback and one value into a zero-argument action. Kind 0 casts the value to
 * QuoteStatus for the status-selected handler, and any other kind casts it to QuoteJobSummary for
 * the job-click handler.
 */
package org.dalvefen.presentation.screens.quotedetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.QuoteJobSummary;
import org.dalvefen.domain.model.QuoteStatus;

public final class QuoteDetailStatusAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function1 inner;
    public final Object value;

    /**
     * Unlike the other constructors in this package, kind sits between the two captured values in
     * the parameter list, so callers must pass arguments in this order.
     */
    public QuoteDetailStatusAction(Function1 inner, int kind, Object value) {
        this.kind = kind;
        this.inner = inner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 inner = this.inner;
        Object value = this.value;
        switch (kind) {
            case 0:
                return QuoteDetailContentKt$QuoteDetailContent$1$4$1$2.onStatusSelected(inner, (QuoteStatus) value);
            default:
                return QuoteDetailContentKt$QuoteDetailContent$1$4$1$5$1.onJobClick(inner, (QuoteJobSummary) value);
        }
    }
}
