/*
 * Renders a two-segment control that switches between a list view and a kanban view. The toggle
 * holds no state of its own: the caller passes isListMode and receives true or false through
 * onSelected, so the highlight only moves once the caller updates isListMode. Each segment is a
 * private button that picks its fill, border and content color from a selected flag and passes
 * that color to its icon slot.
 */
package org.dalvefen.presentation.components.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

@Composable
fun SvViewModeToggle(
    isListMode: Boolean,
    onSelected: (Boolean) -> Unit,
    listLabel: String,
    kanbanLabel: String,
    modifier: Modifier = Modifier,
) {
    // The 3dp padding over surfaceSoft forms a track; unselected segments share that fill, so only
    // the selected one stands out as a card.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.svColors.surfaceSoft)
            .padding(3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Exactly one segment is selected at a time, because the kanban segment uses the negation
        // of the same flag; tapping the already selected segment still calls onSelected with the
        // current value.
        ViewModeButton(
            label = listLabel,
            icon = {
                SvGlyph(
                    token = SvGlyphToken.List,
                    modifier = Modifier.size(14.dp),
                    tint = it,
                )
            },
            selected = isListMode,
            onClick = { onSelected(true) },
        )
        ViewModeButton(
            label = kanbanLabel,
            icon = {
                SvGlyph(
                    token = SvGlyphToken.Kanban,
                    modifier = Modifier.size(14.dp),
                    tint = it,
                )
            },
            selected = !isListMode,
            onClick = { onSelected(false) },
        )
    }
}

@Composable
private fun ViewModeButton(
    label: String,
    icon: @Composable (Color) -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    // Clipping comes before background, border and clickable so the fill and ripple keep the
    // rounded shape, and padding comes after clickable so the whole padded area takes taps.
    Row(
        modifier = modifier
            .heightIn(min = 40.dp)
            .clip(shape)
            .background(if (selected) MaterialTheme.svColors.surfaceCard else MaterialTheme.svColors.surfaceSoft)
            .border(
                1.dp,
                if (selected) MaterialTheme.svColors.lineStrong else Color.Transparent,
                shape,
            )
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets the same color as the label, so both follow the selection together.
        icon(if (selected) MaterialTheme.svColors.brandInk else MaterialTheme.svColors.muted)
        Text(
            text = label,
            color = if (selected) MaterialTheme.svColors.brandInk else MaterialTheme.svColors.muted,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
