/*
 * Renders one column of the quotes board for a single status. The header shows the status label in
 * upper case and a pill with the number of quotes passed in. Below it is a lazy list of
 * QuoteKanbanCard items in the order given. locale is handed to every card unchanged. Each card's
 * callbacks are rebound to that card's quote id before they reach onQuoteClick and onMove.
 */
package org.dalvefen.presentation.screens.adminquotes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors

/**
 * One kanban column: the status title with its quote count, then a [QuoteKanbanCard] per quote.
 * Tapping a card opens the quote; a card's transition button moves the quote to that status.
 */
@Composable
fun QuoteKanbanColumn(
    status: QuoteStatus,
    quotes: List<Quote>,
    locale: String,
    onQuoteClick: (String) -> Unit,
    onMove: (String, QuoteStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.svColors.surfaceSoft)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // uppercase() applies Kotlin's invariant-locale case rules to the already translated
            // label; the locale parameter plays no part here.
            Text(
                text = stringResource(status.toLabelResource()).uppercase(),
                color = MaterialTheme.svColors.muted,
                style = MaterialTheme.typography.labelSmall,
            )
            // The pill shape comes from clip before background; the small padding sits inside the
            // fill.
            Text(
                text = quotes.size.toString(),
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.svColors.surfaceStrong)
                    .padding(horizontal = 7.dp, vertical = 1.dp),
                color = MaterialTheme.svColors.ink,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keys are quote ids, so each id must be unique in the list or LazyColumn fails. The
            // card's own first argument to onStatusChange is ignored and quote.id is used instead,
            // so a move always targets the quote that card was built for.
            items(quotes, key = { it.id }) { quote ->
                QuoteKanbanCard(
                    quote = quote,
                    locale = locale,
                    onClick = { onQuoteClick(quote.id) },
                    onStatusChange = { _, target -> onMove(quote.id, target) },
                )
            }
        }
    }
}
