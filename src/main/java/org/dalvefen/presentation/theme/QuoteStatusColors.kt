/*
 * Maps each quote status to a themed text color and background color from MaterialTheme.svColors,
 * using the same tone family for both.
 */
package org.dalvefen.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.dalvefen.domain.model.QuoteStatus

@Composable
public fun QuoteStatus.toStatusColor(): Color = when (this) {
    QuoteStatus.rascunho -> MaterialTheme.svColors.draft
    QuoteStatus.enviado  -> MaterialTheme.svColors.info
    QuoteStatus.aprovado -> MaterialTheme.svColors.done
    QuoteStatus.recusado -> MaterialTheme.svColors.late
}

/**
 * Keep in step with toStatusColor: recusado uses late here and lateBg there, so a chip's text and
 * fill match.
 */
@Composable
public fun QuoteStatus.toStatusBackgroundColor(): Color = when (this) {
    QuoteStatus.rascunho -> MaterialTheme.svColors.draftBg
    QuoteStatus.enviado  -> MaterialTheme.svColors.infoBg
    QuoteStatus.aprovado -> MaterialTheme.svColors.doneBg
    QuoteStatus.recusado -> MaterialTheme.svColors.lateBg
}
