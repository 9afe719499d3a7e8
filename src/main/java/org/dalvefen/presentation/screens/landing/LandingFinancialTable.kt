/*
 * Renders a list of LandingFinancialRow items as a full-width table. Each row shows client and
 * service names, the performedAt text, the amount and a rounded status pill, with hairline
 * dividers between rows. Field values are shown as given, and most colours come from
 * MaterialTheme.svColors, except the pill, which takes its text and background colours from the
 * row itself.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

@Composable
fun LandingFinancialTable(
    rows: List<LandingFinancialRow>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // An empty list draws nothing, leaving an empty Column with no dividers.
        rows.forEachIndexed { index, row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The four weights sum to 3.7, so this column gets 1.6/3.7, about 43% of the row
                // width; the date gets about 14%, the amount 16% and the pill 27%.
                Column(modifier = Modifier.weight(1.6f)) {
                    Text(
                        text = row.clientName,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                        color = MaterialTheme.svColors.ink
                    )
                    Text(
                        text = row.serviceName,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.svColors.muted,
                        modifier = Modifier.padding(top = 2.dp),
                    )
                }
                Text(
                    text = row.performedAt,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.muted,
                    modifier = Modifier.weight(0.5f),
                )
                Text(
                    text = row.amount,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                    color = MaterialTheme.svColors.brandTeal,
                    modifier = Modifier.weight(0.6f),
                )
                // Status pill
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Kotlin's uppercase() ignores the device locale, so the label's casing is the
                    // same everywhere; clip comes before background so the fill follows the
                    // rounded shape.
                    Text(
                        text = row.statusLabel.uppercase(),
                        style = MaterialTheme.typography.labelSmall,
                        color = row.statusColor,
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(row.statusBg)
                            .padding(horizontal = 11.dp, vertical = 5.dp),
                    )
                }
            }
            // Dividers go only between rows, so three rows (lastIndex 2) get dividers after index
            // 0 and 1, two in all.
            if (index < rows.lastIndex) {
                HorizontalDivider(color = MaterialTheme.svColors.hairline)
            }
        }
    }
}
