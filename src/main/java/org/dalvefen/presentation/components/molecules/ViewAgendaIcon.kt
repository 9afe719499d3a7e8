/*
 * Draws the filled agenda-view icon at 16dp, tinted with the color the caller passes in.
 */
package org.dalvefen.presentation.components.molecules

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ViewAgendaIcon(color: Color) {
    // The null contentDescription marks the icon as decorative, so any spoken label must come from
    // nearby content.
    Icon(
        imageVector = Icons.Filled.ViewAgenda,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = color,
    )
}
