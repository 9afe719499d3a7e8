/*
 * Draws one stat card: an uppercase caption, a large value and a smaller delta line stacked inside
 * a rounded, bordered cream panel. The caller picks the value and delta colors, and the theme's
 * svColors supply the rest.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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

/**
 * The caller's modifier is applied before the clip, so any size or outer padding it adds sits
 * outside the rounded border.
 */
@Composable
fun LandingFinancialStat(
    label: String,
    value: String,
    delta: String,
    valueColor: Color,
    deltaColor: Color,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the cream fill follows the 14dp corners, and the
    // padding comes last so it sits inside the border.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.svColors.brandCream)
            .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(14.dp))
            .padding(horizontal = 22.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // uppercase() uses the invariant locale, so the caption renders the same in every device
        // language.
        Text(
            text = label.uppercase(),
            color = MaterialTheme.svColors.muted,
            style = MaterialTheme.typography.labelSmall,
        )
        // The 8dp and 4dp top padding space the value and delta below the line above them.
        Text(
            text = value,
            modifier = Modifier.padding(top = 8.dp),
            color = valueColor,
            style = MaterialTheme.typography.headlineLarge,
        )
        Text(
            text = delta,
            modifier = Modifier.padding(top = 4.dp),
            color = deltaColor,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
