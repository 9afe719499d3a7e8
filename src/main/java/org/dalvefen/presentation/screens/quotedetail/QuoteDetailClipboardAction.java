/*
 * Binds a Compose ClipboardManager and a ShareLink into a zero-argument action. Invoking it calls
 * the copy-link handler for kind 0, or the copy-message handler for any other kind, and both
 * handlers receive the same manager and link.
 */
package org.dalvefen.presentation.screens.quotedetail;

import androidx.compose.ui.platform.ClipboardManager;

import kotlin.jvm.functions.Function0;

import org.dalvefen.domain.model.ShareLink;

public final class QuoteDetailClipboardAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final ClipboardManager clipboard;
    public final ShareLink link;

    public QuoteDetailClipboardAction(ClipboardManager clipboardManager, ShareLink shareLink, int kind) {
        this.kind = kind;
        this.clipboard = clipboardManager;
        this.link = shareLink;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClipboardManager clipboardManager = this.clipboard;
        // No cast is needed per kind because the constructor already fixes the types of both
        // captured values, unlike the Object-typed captures in the sibling classes.
        ShareLink shareLink = this.link;
        switch (kind) {
            case 0:
                return QuoteDetailContentKt$QuoteDetailContent$1$4.onCopyLinkClick(clipboardManager, shareLink);
            default:
                return QuoteDetailContentKt$QuoteDetailContent$1$4.onCopyMessageClick(clipboardManager, shareLink);
        }
    }
}
