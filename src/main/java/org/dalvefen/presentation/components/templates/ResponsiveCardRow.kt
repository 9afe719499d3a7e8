package org.dalvefen.presentation.components.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

private val CardGap = 10.dp

/**
 * Lays out [items] in rows of equal-width cards, fitting as many cards of at least
 * [minCardWidth] per row as the width allows and spreading the items evenly across the rows
 * so no row is left mostly empty. Each row takes the height of its tallest card, so cards in
 * a row stay the same height. Nothing is shown when [items] is empty.
 */
@Composable
fun <T> ResponsiveCardRow(
    items: List<T>,
    minCardWidth: Dp,
    modifier: Modifier = Modifier,
    gap: Dp = CardGap,
    card: @Composable (item: T, modifier: Modifier) -> Unit,
) {
    // Returning early also keeps coerceIn below off the empty range 1..0, which throws.
    if (items.isEmpty()) return

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // n cards fit when n*minCardWidth + (n-1)*gap <= maxWidth: 330dp wide, 100dp cards and a
        // 10dp gap give 340/110, so 3.
        val maxPerRow =
            (((maxWidth + gap) / (minCardWidth + gap)).toInt()).coerceIn(1, items.size)
        val rowCount = ceil(items.size.toDouble() / maxPerRow).toInt()
        // Balances the rows: 5 items with room for 4 per row become rows of 3 and 2, not 4 and 1.
        val perRow = ceil(items.size.toDouble() / rowCount).toInt()

        Column(verticalArrangement = Arrangement.spacedBy(gap)) {
            items.chunked(perRow).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(gap),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The row's min intrinsic height is its tallest card, which fillMaxHeight then
                    // matches. Weights split the width only among this row's items, so a shorter
                    // last row has wider cards.
                    rowItems.forEach { item ->
                        Box(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            card(item, Modifier.fillMaxSize())
                        }
                    }
                }
            }
        }
    }
}
