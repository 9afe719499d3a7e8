/*
 * Maps an integer kind to one fixed quote form state transition, such as marking a submit or load
 * as in progress or done, or clearing the error. It takes the current state and returns the
 * transformed one, and it carries no data besides the selector.
 */
package org.dalvefen.presentation.screens.quoteform;

import functions.EventHandler;

public final class QuoteFormStateSelector implements EventHandler {
    // Selects which state transition is applied.
    public final int kind;

    public QuoteFormStateSelector(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast comes before the switch, so every kind requires a QuoteFormUiState.
        QuoteFormUiState quoteFormUiState = (QuoteFormUiState) obj;
        switch (this.kind) {
            case 0:
                return QuoteFormViewModel$handleSubmit$2.markSubmitting(quoteFormUiState);
            case 1:
                return QuoteFormViewModel$handleSubmit$2.markSubmitted(quoteFormUiState);
            case 2:
                return QuoteFormViewModel$load$1.markLoading(quoteFormUiState);
            // Kind 3 and any value outside 0 to 2 clear the error.
            default:
                return QuoteFormViewModel.clearError(quoteFormUiState);
        }
    }
}
