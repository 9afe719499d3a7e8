/*
 * Maps a maintenance due state onto the theme's semantic colors, escalating from success for
 * onTrack through warning for dueSoon to error for overdue.
 */
package org.dalvefen.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.dalvefen.domain.model.MaintenanceDueState

@Composable
public fun MaintenanceDueState.toStatusColor(): Color = when (this) {
    MaintenanceDueState.onTrack -> MaterialTheme.svColors.success
    MaintenanceDueState.dueSoon -> MaterialTheme.svColors.warning
    MaintenanceDueState.overdue -> MaterialTheme.svColors.error
}
