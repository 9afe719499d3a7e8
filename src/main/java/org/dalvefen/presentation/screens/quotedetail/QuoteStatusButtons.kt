/*
 * Turns the caller's list of next statuses into one FlowRow button per status, in list order,
 * labelled through toLabelResource. An empty list renders no buttons.
 */
package org.dalvefen.presentation.screens.quotedetail

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.i18n.toLabelResource

/**
 * Action buttons for transitioning a quote's status.
 * Each button routes through [QuoteDetailEvent.OnStatusChange].
 */
@Composable
internal fun FlowRowScope.QuoteStatusButtons(
    nextStatuses: List<QuoteStatus>,
    state: QuoteDetailUiState,
    onEvent: (QuoteDetailEvent) -> Unit,
) {
    nextStatuses.forEach { status ->
        SvButton(
            text = stringResource(status.toLabelResource()),
            onClick = { onEvent(QuoteDetailEvent.OnStatusChange(status)) },
            variant = if (status == QuoteStatus.recusado) {
                SvButtonVariant.Secondary
            } else {
                SvButtonVariant.Primary
            },
            isLoading = state.isUpdatingStatus,
        )
    }
}
