/*
 * Renders a full-width dark band that shows five localized trust phrases as centered, wrapping
 * uppercase labels under a faint divider, with the content capped in width.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

@Composable
fun LandingTrustStrip() {
    // The outer column paints the background edge to edge, so the band spans the whole screen even
    // when the inner content is width-limited.
    Column(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.svColors.surfaceDark)
            .padding(bottom = 56.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The list order is the display order.
        val items = listOf(
            stringResource(MR.strings.landing_trust_item1),
            stringResource(MR.strings.landing_trust_item2),
            stringResource(MR.strings.landing_trust_item3),
            stringResource(MR.strings.landing_trust_item4),
            stringResource(MR.strings.landing_trust_item5),
        )
        // Because widthIn comes before fillMaxWidth, the content is capped at 1200 dp: wider
        // screens center it, and narrower ones use the full width minus 24 dp on each side.
        Column(
            Modifier
                .widthIn(max = 1200.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Drawing the divider at 12% alpha of the on-dark color keeps it subtle on the dark
            // surface.
            HorizontalDivider(color = MaterialTheme.svColors.onDark.copy(alpha = 0.12f))
            // Labels wrap to a new line when a line is full; each line is centered, with 40 dp
            // between items and 14 dp between lines.
            FlowRow(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(40.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // Each phrase is upper-cased without regard to locale and prefixed with a fixed
                // symbol.
                items.forEach { item ->
                    Text(
                        "\u2715 ${item.uppercase()}",
                        color = MaterialTheme.svColors.onDarkSoft.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}
