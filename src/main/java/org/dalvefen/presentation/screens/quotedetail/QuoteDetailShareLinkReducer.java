/*
 * Stores a ShareLink and writes it into a QuoteDetailUiState through the plain share helper for
 * kind 0, or the WhatsApp share helper for any other kind, then returns the updated state from
 * that helper.
 */
package org.dalvefen.presentation.screens.quotedetail;

import kotlin.jvm.functions.Function1;

import org.dalvefen.domain.model.ShareLink;

public final class QuoteDetailShareLinkReducer implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final ShareLink link;

    public QuoteDetailShareLinkReducer(ShareLink shareLink, int kind) {
        this.kind = kind;
        this.link = shareLink;
    }

    @Override
    public final Object invoke(Object obj) {
        ShareLink shareLink = this.link;
        QuoteDetailUiState state = (QuoteDetailUiState) obj;
        switch (this.kind) {
            case 0:
                return QuoteDetailViewModel$handleShareClicked$1.withShareLink(shareLink, state);
            default:
                return QuoteDetailViewModel$handleShareWhatsappClicked$1.withShareLink(shareLink, state);
        }
    }
}
