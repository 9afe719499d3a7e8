/*
 * Renders the report behind one receivables summary card as a modal: the title comes from the card
 * kind, followed by the locale-formatted total, an item count, and then either an empty message or
 * a scrollable list of rows. The today and locale arguments are only passed through to the
 * currency formatter and to each ReceivablesReportRow. Dismissing the modal and pressing the close
 * button both call the same onDismiss, so the caller decides when the modal disappears.
 */
package org.dalvefen.presentation.screens.adminreceivables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.datetime.LocalDate
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.formatCurrency

/** Altura máxima da lista de contas no modal de relatório. */
private val ReportListMaxHeight = 360.dp

/**
 * Modal de relatório de um card de resumo, exibindo o total somado e a lista de contas
 * que compõem o valor daquele card.
 */
@Composable
fun ReceivablesReportModal(
    report: ReceivablesReport,
    today: LocalDate,
    locale: String,
    onDismiss: () -> Unit,
) {
    SvModal(
        onDismiss = onDismiss,
        title = stringResource(report.card.titleResource()),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // SpaceBetween puts the label at the left edge and the amount at the right edge. Top
            // alignment keeps both lined up at their tops even though the amount uses a larger
            // text style.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(MR.strings.receivables_report_total),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.svColors.muted,
                )
                Text(
                    text = formatCurrency(report.total, locale),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            // The count shown here comes from report.count, not from items.size, so the two can
            // differ if the report builds them apart.
            Text(
                text = stringResource(MR.strings.receivables_report_count, report.count),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.muted,
            )
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

            // With no items, the count line and divider still show above this message.
            if (report.items.isEmpty()) {
                Text(
                    text = stringResource(MR.strings.receivables_report_empty),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.svColors.muted,
                )
            } else {
                // The list height is capped at ReportListMaxHeight, so long reports scroll inside
                // the list instead of growing the modal.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = ReportListMaxHeight),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Keying rows by id keeps each row's identity when the list changes. The ids
                    // must be unique within the report, because lazy lists reject duplicate keys.
                    items(items = report.items, key = { it.id }) { receivable ->
                        ReceivablesReportRow(
                            receivable = receivable,
                            today = today,
                            locale = locale,
                        )
                    }
                }
            }

            SvButton(
                text = stringResource(MR.strings.common_close),
                onClick = onDismiss,
                variant = SvButtonVariant.Secondary,
                fullWidth = true,
            )
        }
    }
}

/**
 * The when has no else branch, so any new summary card value must be mapped here before the code
 * compiles.
 */
private fun ReceivableSummaryCard.titleResource(): StringResource = when (this) {
    ReceivableSummaryCard.recebidosMes -> MR.strings.receivables_report_received
    ReceivableSummaryCard.aReceber -> MR.strings.receivables_report_pending
    ReceivableSummaryCard.emAtraso -> MR.strings.receivables_report_overdue
}
