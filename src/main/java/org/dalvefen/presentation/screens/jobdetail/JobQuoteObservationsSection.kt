/*
 * Shows a titled block with a quote's observation text, and nothing at all when that text is
 * blank.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

/**
 * Vertical gap between the title and the description text.
 */
private val SvJobDetailSectionSpacing = 8.dp

@Composable
fun JobQuoteObservationsSection(description: String) {
    // Empty or whitespace-only text returns before anything is emitted, so the heading never
    // appears without content.
    if (description.isBlank()) {
        return
    }
    Column(verticalArrangement = Arrangement.spacedBy(SvJobDetailSectionSpacing)) {
        Text(
            text = stringResource(MR.strings.job_quote_observations),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface,
        )
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.svColors.muted,
        )
    }
}
