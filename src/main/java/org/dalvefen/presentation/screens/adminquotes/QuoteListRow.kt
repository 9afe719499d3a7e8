/*
 * Renders one tappable quote row for the admin quote list and resolves the localized text for each
 * quote filter. The row's title falls back to the quote number when the quote has no customer, and
 * the status badge takes both its label and its colour from the quote's status.
 */
package org.dalvefen.presentation.screens.adminquotes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteFilter
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor

/**
 * Compact quote row. Title is the customer name (falling back to
 * "#numero"), the secondary line shows the quote number. Status badge
 * on the right.
 *
 * Card surface, 1dp hairline border, 10dp rounded corners, 14/12dp padding.
 */
@Composable
fun QuoteListRow(
    quote: Quote,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val svColors = MaterialTheme.svColors
    // One shape object feeds both clip and border, so the card fill, the ripple and the hairline
    // all follow the same rounded outline.
    val shape = RoundedCornerShape(10.dp)
    // Order matters: clipping before background rounds the fill, and clickable before padding
    // makes the padded area part of the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(svColors.surfaceCard)
            .border(1.dp, svColors.hairline, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight gives the text column all leftover width, so a long name ellipsizes instead of
        // squeezing the badge.
        Column(modifier = Modifier.weight(1f)) {
            // With no customer, numero 42 shows "#42" as the title and again on the line below.
            Text(
                text = quote.customer?.nome ?: "#${quote.numero}",
                style = MaterialTheme.typography.titleSmall,
                color = svColors.brandInk,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = "#${quote.numero}",
                style = MaterialTheme.typography.bodySmall,
                color = svColors.muted,
                maxLines = 1,
            )
        }
        // Label and colour both come from the quote's status, so the two stay in step.
        SvStatusBadge(
            label = stringResource(quote.status.toLabelResource()),
            color = quote.status.toStatusColor(),
        )
    }
}

/** Localized label for a [QuoteFilter]. */
@Composable
fun quoteFilterLabel(filter: QuoteFilter): String = when (filter) {
    // Being an expression body, this when must cover every filter, so a new filter value will not
    // compile until it gets a branch here.
    QuoteFilter.todos -> stringResource(MR.strings.filter_all)
    QuoteFilter.rascunho -> stringResource(MR.strings.quote_status_rascunho)
    QuoteFilter.enviado -> stringResource(MR.strings.quote_status_enviado)
    QuoteFilter.aprovado -> stringResource(MR.strings.quote_status_aprovado)
    QuoteFilter.recusado -> stringResource(MR.strings.quote_status_recusado)
}
