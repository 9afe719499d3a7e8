/*
 * Renders one quote as a rounded, bordered card for a kanban-style board, showing the quote
 * number, customer name, optional valid-until date and total, and buttons for the allowed status
 * moves. A tap anywhere on the card calls onClick with the quote id, while each button calls
 * onStatusChange with that id and its target status. The buttons come from validNextStatuses on
 * the current status. The card holds no state of its own, so the caller must apply any change and
 * pass in the updated quote.
 */
package org.dalvefen.presentation.screens.adminquotes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.validNextStatuses
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.svMonoTextStyle
import org.dalvefen.presentation.util.formatCurrency
import org.dalvefen.presentation.util.formatDate

/**
 * The quote id is passed to both callbacks as it stands. The locale string is used only by
 * formatDate and formatCurrency.
 */
@Composable
fun QuoteKanbanCard(
    quote: Quote,
    locale: String,
    onClick: (Any?) -> Unit,
    onStatusChange: (Any?, QuoteStatus) -> Unit,
) {
    // This local alias gives access to the colorScheme, typography and svColors values that the
    // card reads.
    val theme = MaterialTheme
    // Modifier order matters here: clip comes before background so the fill gets rounded corners,
    // and clickable comes before padding so the padded area is also tappable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(theme.colorScheme.surface)
            .border(1.dp, theme.svColors.hairline, RoundedCornerShape(12.dp))
            .clickable { onClick(quote.id) }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row 1: Quote number in monospace
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) lets the number take the rest of the row's width.
            Text(
                text = stringResource(MR.strings.quote_number, quote.numero),
                style = svMonoTextStyle.copy(
                    fontSize = theme.typography.labelMedium.fontSize
                ),
                color = theme.svColors.muted,
                modifier = Modifier.weight(1f),
            )
        }

        // The customer line falls back to a dash when the quote has no customer.
        Spacer(Modifier.height(4.dp))

        // Row 2: Customer name
        Text(
            text = quote.customer?.nome ?: "—",
            style = theme.typography.bodyLarge,
            color = theme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
        )

        // Row 3: Valid until (if set)
        quote.validade?.let { validade ->
            Spacer(Modifier.height(2.dp))
            // Each spacer sits inside its let block, so no gap is left when the value is null.
            Text(
                text = "${stringResource(MR.strings.quote_valid_until)}: ${formatDate(validade, locale)}",
                style = theme.typography.bodySmall,
                color = theme.svColors.muted,
            )
        }

        // Row 4: Total (if set)
        quote.total?.let { total ->
            Spacer(Modifier.height(8.dp))
            Text(
                text = formatCurrency(total.toDouble(), locale),
                style = theme.typography.titleMedium,
                color = theme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
            )
        }

        // Row 5: Valid status transition buttons
        val nextStatuses = quote.status.validNextStatuses()
        // When the current status has no valid next statuses, the spacer and the button row are
        // both left out.
        if (nextStatuses.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // One button is added per target status, in the order that validNextStatuses
                // returns them.
                for (nextStatus in nextStatuses) {
                    // The tap is taken by the button's own click handling, so it does not also
                    // fire the card's onClick.
                    TextButton(onClick = { onStatusChange(quote.id, nextStatus) }) {
                        Text(
                            text = stringResource(nextStatus.toLabelResource()),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }
}
