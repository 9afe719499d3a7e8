/*
 * Renders a landing-page section that explains a three-step process as a vertical numbered
 * timeline beneath a shared section header. The composable builds a list of localized step texts.
 * It then lays each step out as a row with a large orange number beside a teal title and a muted
 * description, with hairline dividers between rows.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
fun LandingHowSection() {
    // Each Triple holds the display number, title and description. The numbers are fixed literals,
    // so adding a step means adding both a Triple and its string resources.
    val steps =
        listOf(
            Triple(
                "01",
                stringResource(MR.strings.landing_how_step1_title),
                stringResource(MR.strings.landing_how_step1_desc),
            ),
            Triple(
                "02",
                stringResource(MR.strings.landing_how_step2_title),
                stringResource(MR.strings.landing_how_step2_desc),
            ),
            Triple(
                "03",
                stringResource(MR.strings.landing_how_step3_title),
                stringResource(MR.strings.landing_how_step3_desc),
            ),
        )

    // The column is capped at 1200dp and fills up to that width. On a 1400dp-wide screen it is
    // 1200dp wide, leaving 1152dp for content after the 24dp side padding.
    Column(
        modifier = Modifier.widthIn(max = 1200.dp).fillMaxWidth().padding(horizontal = 24.dp, vertical = 88.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LandingSectionHead(
            eyebrow = stringResource(MR.strings.landing_how_eyebrow),
            title = stringResource(MR.strings.landing_how_title),
            subtitle = stringResource(MR.strings.landing_how_subtitle),
        )

        // Vertical numbered timeline
        Column(
            modifier = Modifier.widthIn(max = 760.dp).fillMaxWidth(),
        ) {
            // The index is used only to decide whether a divider follows the row.
            steps.forEachIndexed { index, step ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 28.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The fixed 64dp width keeps every title aligned whatever the width of the
                    // number glyphs. With the 24dp start padding, text begins 88dp from the row's
                    // edge.
                    Text(
                        text = step.first,
                        style = MaterialTheme.typography.displaySmall,
                        color = MaterialTheme.svColors.brandOrange,
                        modifier = Modifier.width(64.dp),
                    )
                    Column(
                        modifier = Modifier.padding(start = 24.dp),
                    ) {
                        Text(
                            text = step.second,
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.svColors.brandTeal,
                        )
                        Text(
                            text = step.third,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.svColors.muted,
                            modifier = Modifier.padding(top = 6.dp),
                        )
                    }
                }
                // Dividers go only between rows. With three steps, lastIndex is 2, so dividers
                // follow indices 0 and 1 and none follows the last step.
                if (index < steps.lastIndex) {
                    HorizontalDivider(color = MaterialTheme.svColors.hairline)
                }
            }
        }
    }
}
