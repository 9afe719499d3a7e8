package org.dalvefen.presentation.screens.adminreceivables

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.ReceivablesSummary
import org.dalvefen.presentation.components.molecules.SvSummaryCard
import org.dalvefen.presentation.components.templates.ResponsiveCardRow
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.formatCurrency

/**
 * The three summary cards shown above the receivables list, laid out in a
 * [ResponsiveCardRow].
 *
 * - **Received this month** — `summary.receivedThisMonth`. Subtitle shows the
 *   delta percentage when one is available.
 * - **Pending** — derived as `max(0, pending - overdue)`. Subtitle shows the
 *   pending count, derived as `max(0, pendingCount - overdueCount)`.
 * - **Overdue** — overdue amount. Subtitle shows the overdue count.
 *   Tinted with the error color of [svColors].
 */
@Composable
internal fun ReceivablesSummarySection(
    summary: ReceivablesSummary,
    locale: String,
    modifier: Modifier = Modifier,
    onCardClicked: (ReceivableSummaryCard) -> Unit,
) {
    // A null delta leaves the subtitle null. toInt() truncates toward zero, so 12.7 shows as 12
    // and -3.9 as -3.
    val deltaSubtitle = summary.deltaPercent?.let { delta ->
        stringResource(MR.strings.receivables_summary_received_delta, delta.toInt())
    }

    // The Overdue card already shows summary.overdue, so it is taken out of pending here. The
    // floor at zero keeps the card from going negative when overdue exceeds pending: 1500.0 -
    // 400.0 gives 1100.0, while 300.0 - 400.0 gives 0.0.
    val pendingValue = (summary.pending - summary.overdue).coerceAtLeast(0.0)
    // Counts follow the same rule as the amounts: 5 pending with 2 overdue gives 3, and 1 with 2
    // gives 0.
    val pendingCountValue = (summary.pendingCount - summary.overdueCount).coerceAtLeast(0)

    // Every enum entry becomes a card, so a new entry also needs a branch below. Each click lambda
    // is remembered per callback and card.
    ResponsiveCardRow(
        items = ReceivableSummaryCard.entries,
        minCardWidth = SummaryCardMinWidth,
        modifier = modifier,
        gap = 16.dp,
    ) { card, cardModifier ->
        when (card) {
            ReceivableSummaryCard.recebidosMes -> SvSummaryCard(
                title = stringResource(MR.strings.receivables_summary_received),
                value = formatCurrency(summary.receivedThisMonth, locale),
                modifier = cardModifier.testTag("summary-received"),
                subtitle = deltaSubtitle,
                iconTint = MaterialTheme.svColors.success,
                onClick = remember(onCardClicked, card) { { onCardClicked(card) } },
            )
            ReceivableSummaryCard.aReceber -> SvSummaryCard(
                title = stringResource(MR.strings.receivables_summary_pending),
                value = formatCurrency(pendingValue, locale),
                modifier = cardModifier.testTag("summary-pending"),
                subtitle = stringResource(MR.strings.receivables_summary_pending_count, pendingCountValue),
                onClick = remember(onCardClicked, card) { { onCardClicked(card) } },
            )
            ReceivableSummaryCard.emAtraso -> SvSummaryCard(
                title = stringResource(MR.strings.receivables_summary_overdue),
                value = formatCurrency(summary.overdue, locale),
                modifier = cardModifier.testTag("summary-overdue"),
                subtitle = stringResource(MR.strings.receivables_summary_overdue_count, summary.overdueCount),
                valueColor = MaterialTheme.svColors.error,
                iconTint = MaterialTheme.svColors.error,
                onClick = remember(onCardClicked, card) { { onCardClicked(card) } },
            )
        }
    }
}

/**
 * Minimum width of each card in the summary row.
 */
private val SummaryCardMinWidth = 160.dp
