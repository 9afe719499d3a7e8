/*
 * Carries one String and applies it to a QuoteDetailUiState through one of three helpers. Kind 0
 * uses the send-email result helper, kind 1 the email field helper, and every other kind the
 * message field helper.
 */
package org.dalvefen.presentation.screens.quotedetail;

import kotlin.jvm.functions.Function1;

public final class QuoteDetailEmailStateReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final String text;

    public QuoteDetailEmailStateReducer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String text = this.text;
        QuoteDetailUiState state = (QuoteDetailUiState) obj;
        switch (kind) {
            case 0:
                return QuoteDetailViewModel$handleSendEmail$2.withEmailResult(text, state);
            case 1:
                return QuoteDetailViewModel.withEmail(text, state);
            default:
                return QuoteDetailViewModel.withMessage(text, state);
        }
    }
}
