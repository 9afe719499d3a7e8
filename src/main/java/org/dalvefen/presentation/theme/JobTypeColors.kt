/*
 * Picks a themed color per job type from MaterialTheme.svColors, violet for orcamento and brand
 * teal for execucao.
 */
package org.dalvefen.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.dalvefen.domain.model.JobType

@Composable
public fun JobType.toTypeColor(): Color = when (this) {
    JobType.orcamento -> MaterialTheme.svColors.badgeViolet
    JobType.execucao  -> MaterialTheme.svColors.brandTeal
}
