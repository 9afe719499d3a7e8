package org.dalvefen.presentation.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.MonthlySummary
import org.dalvefen.presentation.components.templates.ResponsiveCardRow
import org.dalvefen.presentation.theme.svColors

/**
 * Data for a monthly summary card in the dashboard.
 *
 * @property label The label text of the card.
 * @property value The main value text of the card.
 * @property link The text for the navigation link shown in the card.
 * @property valueColor The color used for the value text.
 * @property onClick The callback executed when the card is clicked.
 */
internal class MonthCardData(
    val label: String,
    val value: String,
    val link: String,
    val valueColor: Color,
    val onClick: () -> Unit,
)

/**
 * Composable that displays a monthly summary row on the dashboard.
 *
 * This section shows a title and a responsive row of cards detailing the month's
 * financial and operational metrics: money received, money to receive, quotes waiting
 * and jobs scheduled.
 * Each card links to the corresponding section (receivables, quotes, or jobs).
 *
 * @param summary The [MonthlySummary] object containing the month's metrics.
 * @param moneyFormatter A function used to format monetary values.
 * @param onReceivablesClicked Callback triggered when a receivables-related card is clicked.
 * @param onQuotesClicked Callback triggered when the quotes card is clicked.
 * @param onJobsClicked Callback triggered when the jobs card is clicked.
 * @param modifier Modifier for this composable.
 */
@Composable
public fun MonthSummaryRow(
    summary: MonthlySummary,
    moneyFormatter: (Double) -> String,
    onReceivablesClicked: () -> Unit,
    onQuotesClicked: () -> Unit,
    onJobsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    /**
     * The caller's modifier is applied first, then fillMaxWidth, so the section always spans the
     * available width.
     */
    Column(modifier.fillMaxWidth()) {
        Text(
            text = stringResource(MR.strings.home_month_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.svColors.brandInk,
            modifier = Modifier.padding(bottom = 12.dp),
        )

        // The list order is the display order. Both receivables cards share the same link text and
        // callback. Only the two money values go through moneyFormatter; the counts are shown as
        // plain toString() output. stringResource is composable, so this list is rebuilt in
        // composition rather than held outside it.
        val cards = listOf(
            MonthCardData(
                label = stringResource(MR.strings.home_month_received),
                value = moneyFormatter(summary.received),
                link = stringResource(MR.strings.home_view_receivables),
                valueColor = MaterialTheme.svColors.done,
                onClick = onReceivablesClicked,
            ),
            MonthCardData(
                label = stringResource(MR.strings.home_month_to_receive),
                value = moneyFormatter(summary.toReceive),
                link = stringResource(MR.strings.home_view_receivables),
                valueColor = MaterialTheme.svColors.brandInk,
                onClick = onReceivablesClicked,
            ),
            MonthCardData(
                label = stringResource(MR.strings.home_month_quotes_waiting),
                value = summary.quotesWaiting.toString(),
                link = stringResource(MR.strings.home_view_quotes),
                valueColor = MaterialTheme.svColors.brandInk,
                onClick = onQuotesClicked,
            ),
            MonthCardData(
                label = stringResource(MR.strings.home_month_jobs_scheduled),
                value = summary.jobsScheduled.toString(),
                link = stringResource(MR.strings.home_view_jobs),
                valueColor = MaterialTheme.svColors.brandInk,
                onClick = onJobsClicked,
            ),
        )

        // Every card is given the same 160.dp minimum width.
        ResponsiveCardRow(
            items = cards,
            minCardWidth = 160.dp,
        ) { card, cardModifier ->
            MonthStatCard(
                label = card.label,
                value = card.value,
                link = card.link,
                valueColor = card.valueColor,
                onClick = card.onClick,
                modifier = cardModifier,
            )
        }
    }
}

/**
 * A single clickable card showing a label, a value and a link text.
 */
@Composable
internal fun MonthStatCard(
    label: String,
    value: String,
    link: String,
    valueColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order matters: clip comes before background so the fill is rounded, and before clickable so
    // the press ripple stays inside the corners. Padding comes last, so the whole padded area
    // takes taps.
    Column(
        modifier
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.svColors.surfaceSoft)
            .clickable { onClick() }
            .padding(14.dp),
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.svColors.muted,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Formatted amounts can be long. Each text stays on one line and ellipsizes instead of
        // wrapping, so the label, value and link always take one line each.
        Text(
            text = value,
            style = MaterialTheme.typography.headlineSmall,
            color = valueColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp),
        )
        // A space and a fixed glyph follow the link text. With one line and an end ellipsis, a
        // long translated link loses that glyph first.
        Text(
            text = "$link \u2192",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.svColors.info,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
