/*
 * Composes a figure tile from SvCard: a row with an 8dp round colour dot and a one-line title,
 * then the value in headline type and an optional subtitle. onClick is passed straight to SvCard,
 * which makes the card clickable only when it is non-null.
 */
package org.dalvefen.presentation.components.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.theme.svColors

/**
 * A figure card: a title with a coloured marker, the value in large type and an optional line
 * under it. With onClick the whole card takes taps.
 */
@Composable
fun SvSummaryCard(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    valueColor: Color = MaterialTheme.svColors.ink,
    iconTint: Color = MaterialTheme.svColors.brandTeal,
    onClick: (() -> Unit)? = null,
) {
    // SvCard already puts its content in a padded Column; this inner Column adds 6dp gaps between
    // the title row, the value and the subtitle.
    SvCard(modifier = modifier, onClick = onClick) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clip comes before background, so the fill is cut to a circle. With the order
                // swapped, the whole 8dp square would be painted.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(iconTint),
                )
                // The title and the value each stay on one line and end in an ellipsis when too
                // long, so long text does not make the card taller. The subtitle has no such
                // limit.
                Text(
                    text = title,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.svColors.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Text(
                text = value,
                style = MaterialTheme.typography.headlineMedium,
                color = valueColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // With a null subtitle no Text is emitted, so spacedBy adds no 6dp gap under the
            // value.
            subtitle?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.muted,
                )
            }
        }
    }
}
