/*
 * Emits three secondary-styled buttons into the caller's FlowRow, for a general share, email and
 * WhatsApp. A click only sends an event; the email button sends OnOpenEmailModal instead of a
 * share event.
 */
package org.dalvefen.presentation.screens.quotedetail

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant

/**
 * Share action buttons for a quote.
 */
@Composable
internal fun FlowRowScope.QuoteShareButtons(
    state: QuoteDetailUiState,
    onEvent: (QuoteDetailEvent) -> Unit,
) {
    // This button and the WhatsApp one both read state.isSharing, so one share in progress shows
    // loading on both.
    SvButton(
        text = stringResource(MR.strings.quote_share),
        onClick = { onEvent(QuoteDetailEvent.OnShareClicked) },
        variant = SvButtonVariant.Secondary,
        isLoading = state.isSharing,
    )
    // No isLoading is passed, so this button shows no loading state.
    SvButton(
        text = stringResource(MR.strings.quote_share_email),
        onClick = { onEvent(QuoteDetailEvent.OnOpenEmailModal) },
        variant = SvButtonVariant.Secondary,
    )
    SvButton(
        text = stringResource(MR.strings.quote_share_whatsapp),
        onClick = { onEvent(QuoteDetailEvent.OnShareWhatsappClicked) },
        variant = SvButtonVariant.Secondary,
        isLoading = state.isSharing,
    )
}
