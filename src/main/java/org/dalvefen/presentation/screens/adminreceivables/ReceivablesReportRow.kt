/*
 * Lays out one receivable as a row: a weighted left column with the client name and a date, and an
 * end-aligned right column with the formatted amount and a status label. The display status is
 * worked out once from today. It drives both the date colour and the status label's text and
 * colour, so the two agree. Amount formatting is left to formatCurrency with the given locale.
 */
package org.dalvefen.presentation.screens.adminreceivables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.datetime.LocalDate
import org.dalvefen.MR
import org.dalvefen.domain.model.Receivable
import org.dalvefen.domain.model.ReceivableDisplayStatus
import org.dalvefen.domain.model.displayStatus
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor
import org.dalvefen.presentation.util.formatCurrency

/**
 * One line of a summary card's report: client and due date on the left, the amount and the status
 * as of [today] on the right. Overdue dates are drawn in the late colour, as in the list rows.
 */
@Composable
fun ReceivablesReportRow(
    receivable: Receivable,
    today: LocalDate,
    locale: String,
) {
    // The status depends on today as well as on the receivable, so passing a later today can turn
    // a row overdue without the receivable changing.
    val status = receivable.displayStatus(today)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // With no client name the row falls back to the receivables title string, so the line
            // is never blank.
            Text(
                text = receivable.clienteNome ?: stringResource(MR.strings.receivables_title),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Shows the due date if there is one, else the data date, else an empty line. Dates
            // print through LocalDate.toString in ISO year-month-day form, not localised.
            Text(
                text = receivable.vencimento?.toString() ?: receivable.data?.toString() ?: "",
                style = MaterialTheme.typography.bodySmall,
                color = if (status == ReceivableDisplayStatus.vencido) {
                    // Only the vencido status switches to the late colour; every other status
                    // keeps the muted colour.
                    MaterialTheme.svColors.late
                } else {
                    MaterialTheme.svColors.muted
                },
            )
        }
        // End alignment lines the amount and the status up on the right edge across rows.
        Column(horizontalAlignment = Alignment.End) {
            // maxLines = 1 with the default overflow clips a very long amount instead of wrapping
            // it.
            Text(
                text = formatCurrency(receivable.valor, locale),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            Text(
                text = stringResource(status.toLabelResource()),
                style = MaterialTheme.typography.labelSmall,
                color = status.toStatusColor(),
            )
        }
    }
}
