/*
 * Renders a fixed maintenance screen inside LandingPhoneFrame, passing it a greeting, a title and
 * a column as its content. The column stacks an asset card, a row of three equal-width action
 * chips, and a timeline built from three date and description pairs. QuickAction is the only
 * helper, and its highlighted flag picks its fill, border and text colours. Every colour comes
 * from MaterialTheme.colorScheme or svColors, so the mock follows the active theme. No state is
 * held; the output depends only on string resources and theme.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors
import dev.icerock.moko.resources.compose.stringResource

/**
 * Static phone mock-up for the landing page. Every label is resolved through stringResource on
 * each composition, and only the emoji icon is a literal.
 */
@Composable
fun LandingScanPhone(modifier: Modifier = Modifier) {
    // Each entry pairs a date label with its description.
    val timeline = listOf(
        Pair(
            stringResource(MR.strings.landing_maintenance_tl1_date),
            stringResource(MR.strings.landing_maintenance_tl1_desc),
        ),
        Pair(
            stringResource(MR.strings.landing_maintenance_tl2_date),
            stringResource(MR.strings.landing_maintenance_tl2_desc),
        ),
        Pair(
            stringResource(MR.strings.landing_maintenance_tl3_date),
            stringResource(MR.strings.landing_maintenance_tl3_desc),
        ),
    )

    // The caller's modifier goes to the frame, not to the inner column, and the trailing lambda is
    // the frame's content.
    LandingPhoneFrame(
        greeting = stringResource(MR.strings.landing_maintenance_phone_greeting),
        title = stringResource(MR.strings.landing_maintenance_phone_title),
        modifier = modifier,
    ) {
        // Vertical padding is zero, so the gaps between sections come only from each section's own
        // bottom padding: 12dp, 12dp, 8dp and then 10dp per timeline row.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 0.dp)) {
            // Asset Card
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(12.dp))
                    .padding(13.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Clip comes before background, so the teal fill takes the 9dp rounded shape of
                // the 34dp square.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(MaterialTheme.svColors.brandTeal),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("❄", color = MaterialTheme.svColors.onDark)
                }
                // The row uses Arrangement.Start with no spacing, so this 10dp start padding is
                // the only gap between the icon and the text.
                Column(modifier = Modifier.padding(start = 10.dp)) {
                    Text(
                        text = stringResource(MR.strings.landing_maintenance_asset_name),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.svColors.ink,
                    )
                    Text(
                        text = stringResource(MR.strings.landing_maintenance_asset_meta),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.svColors.muted,
                    )
                }
            }

            // Quick Actions
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each chip has weight 1f, so the three chips split the row width equally after
                // the two 6dp gaps. Only this first chip is highlighted.
                QuickAction(
                    text = stringResource(MR.strings.landing_maintenance_action_quote),
                    highlighted = true,
                    modifier = Modifier.weight(1f),
                )
                QuickAction(
                    text = stringResource(MR.strings.landing_maintenance_action_service),
                    highlighted = false,
                    modifier = Modifier.weight(1f),
                )
                QuickAction(
                    text = stringResource(MR.strings.landing_maintenance_action_history),
                    highlighted = false,
                    modifier = Modifier.weight(1f),
                )
            }

            // Timeline
            Text(
                text = stringResource(MR.strings.landing_maintenance_timeline_title).uppercase(),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.svColors.muted,
                modifier = Modifier.padding(bottom = 8.dp),
            )

            // Rows are drawn in list order, one per pair, each with a dot beside a date line and a
            // description line.
            timeline.forEach { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Padding comes before size, so it sits outside the 9dp circle. The footprint
                    // is 19dp wide (9 plus 10) and 12dp tall (9 plus 3). The 3dp top offset moves
                    // the dot down toward the first text line.
                    Box(
                        modifier = Modifier
                            .padding(top = 3.dp, end = 10.dp)
                            .size(9.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.svColors.brandTeal),
                    )
                    Column {
                        Text(
                            text = item.first,
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.svColors.muted,
                        )
                        // copy keeps every other field of labelMedium and changes only the font
                        // weight.
                        Text(
                            text = item.second,
                            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium),
                            color = MaterialTheme.svColors.ink,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun QuickAction(
    text: String,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    // All three colours branch on the same flag. A highlighted chip gets an orange fill and border
    // with onDark text. Any other chip gets a surface fill, a hairline border and teal text.
    val bgColor = when {
        highlighted -> MaterialTheme.svColors.brandOrange
        else -> MaterialTheme.colorScheme.surface
    }
    val borderColor = when {
        // Because the border matches the fill here, a highlighted chip shows no visible outline.
        highlighted -> MaterialTheme.svColors.brandOrange
        else -> MaterialTheme.svColors.hairline
    }
    val textColor = when {
        highlighted -> MaterialTheme.svColors.onDark
        else -> MaterialTheme.svColors.brandTeal
    }

    // The caller's modifier, which carries the row weight, is applied first. Clip, background and
    // border then share the same 9dp shape, and the final padding sits inside the border.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(9.dp))
            .background(bgColor)
            .border(1.dp, borderColor, RoundedCornerShape(9.dp))
            .padding(vertical = 8.dp, horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Centring with only 4dp of horizontal padding means a long label wraps inside its narrow
        // chip rather than widening it.
        Text(
            text = text,
            style = MaterialTheme.typography.labelSmall,
            color = textColor,
            textAlign = TextAlign.Center,
        )
    }
}
