/*
 * Records a Throwable and, when applied to a QuoteDetailUiState, hands it to the error helper of
 * the flow that kind selects, then returns the updated state.
 */
package org.dalvefen.presentation.screens.quotedetail;

import kotlin.jvm.functions.Function1;

public final class QuoteDetailErrorReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Throwable error;

    public QuoteDetailErrorReducer(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Throwable error = this.error;
        QuoteDetailUiState state = (QuoteDetailUiState) obj;
        switch (kind) {
            case 0:
                return QuoteDetailViewModel$handleSendEmail$2.withSendEmailError(error, state);
            case 1:
                // Kinds 1 and 2 call helpers that share the name withShareError but belong to the
                // share flow and the WhatsApp share flow respectively, so swapping those kinds
                // changes which flow's helper runs.
                return QuoteDetailViewModel$handleShareClicked$1.withShareError(error, state);
            case 2:
                return QuoteDetailViewModel$handleShareWhatsappClicked$1.withShareError(error, state);
            case 3:
                return QuoteDetailViewModel$handleStatusChange$1.withStatusError(error, state);
            // Kind 4 and any other unmatched value record a load error.
            default:
                return QuoteDetailViewModel$load$1.withLoadError(error, state);
        }
    }
}
