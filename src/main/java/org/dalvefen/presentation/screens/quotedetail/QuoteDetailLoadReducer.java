/*
 * Applies one stored value to a QuoteDetailUiState. invoke casts the value according to kind, to a
 * UserSession, a QuoteDetail or, for any other kind, a QuoteDetailEvent, before handing it to the
 * matching helper.
 */
package org.dalvefen.presentation.screens.quotedetail;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.QuoteDetail;
import org.dalvefen.domain.model.UserSession;

public final class QuoteDetailLoadReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Untyped because the three branches need three different types. A value that does not match
     * its kind throws ClassCastException in invoke.
     */
    public final Object value;

    public QuoteDetailLoadReducer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object value = this.value;
        QuoteDetailUiState state = (QuoteDetailUiState) obj;
        switch (kind) {
            case 0:
                return QuoteDetailViewModel$load$1.withSession((UserSession) value, state);
            case 1:
                return QuoteDetailViewModel$load$1.withQuote((QuoteDetail) value, state);
            default:
                return QuoteDetailViewModel.reduceEvent((QuoteDetailEvent) value, state);
        }
    }
}
