/*
 * Draws one feature as a rounded card: the column is clipped and filled before the border and
 * padding are applied, so the fill and the hairline stroke share the same 16.dp corners and the
 * content sits inside the stroke. A top row pushes the icon tile and the feature number to
 * opposite edges. The title and description follow below it with fixed top gaps. The card sets no
 * width of its own, so its size comes only from the caller's modifier.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import org.dalvefen.presentation.theme.svColors

/**
 * Card for one landing feature: a teal icon tile and the feature number on a
 * top row, followed by the title and the description.
 */
@Composable
internal fun LandingFeatureCard(
    feature: LandingFeature,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes before background so the cream fill is rounded, and
    // padding comes last so it insets the content inside the border instead of outside it. The
    // border repeats the 16.dp shape, so changing one radius without the other misaligns the
    // stroke and the fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.svColors.brandCream)
            .border(
                width = 1.dp,
                color = MaterialTheme.svColors.hairline,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 28.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween with fillMaxWidth puts the tile at the start edge and the number at the end
        // edge, and Top alignment lines the shorter number text up with the tile's top edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The tile is a fixed 44.dp square with 11.dp corners, and the icon text is centred in
            // it whatever its glyph width.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(11.dp))
                    .background(MaterialTheme.svColors.brandTeal),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = feature.icon,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.svColors.onDark,
                )
            }
            // The number reuses the border's hairline colour.
            Text(
                text = feature.number,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.svColors.hairline,
            )
        }
        // The column has no spacedBy, so each gap is set on its child: 20.dp above the title here.
        Text(
            text = feature.title,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.svColors.brandTeal,
            modifier = Modifier.padding(top = 20.dp),
        )
        // There is a 10.dp gap under the title, and the description wraps within the card's padded
        // width.
        Text(
            text = feature.description,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.svColors.muted,
            modifier = Modifier.padding(top = 10.dp),
        )
    }
}
