/*
 * Holds only a kind and maps a QuoteDetailUiState through one helper. Kinds 0 to 3 select the
 * email-sending, sharing, WhatsApp-sharing or status-updating marker, and any other kind clears
 * the error.
 */
package org.dalvefen.presentation.screens.quotedetail;

import kotlin.jvm.functions.Function1;

public final class QuoteDetailStateSelector implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public QuoteDetailStateSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        QuoteDetailUiState state = (QuoteDetailUiState) obj;
        switch (kind) {
            case 0:
                return QuoteDetailViewModel$handleSendEmail$2.markSendingEmail(state);
            case 1:
                return QuoteDetailViewModel$handleShareClicked$1.markSharing(state);
            case 2:
                return QuoteDetailViewModel$handleShareWhatsappClicked$1.markSharing(state);
            case 3:
                return QuoteDetailViewModel$handleStatusChange$1.markUpdatingStatus(state);
            // Reached by kind 4 and by any value outside 0 to 3.
            default:
                return QuoteDetailViewModel.clearError(state);
        }
    }
}
