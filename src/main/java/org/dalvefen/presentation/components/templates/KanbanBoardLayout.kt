package org.dalvefen.presentation.components.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Responsive container that lays out a Kanban board's status columns.
 *
 * Selects one of two modes from the measured available width:
 *  - **Row mode** — when every column fits at its ideal width plus gaps, columns are
 *    distributed evenly across the full width (`Row` with `weight(1f)`).
 *  - **Scroll mode** — when the ideal total width would overflow, each column is sized to the
 *    smaller of [IdealColumnWidth] and [PhoneColumnShare] of the available width, and the board
 *    is hosted in a horizontally scrolling `LazyRow`.
 *
 * The per-column content stays generic — [column] receives a modifier carrying the column's
 * [kanbanColumnTag] test tag and its size, and applies it to whatever it renders.
 */
@Composable
public fun <T> KanbanBoardLayout(
    statuses: List<T>,
    modifier: Modifier = Modifier,
    column: @Composable (T, Modifier) -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        val count = statuses.size
        // An empty list renders nothing and also keeps `count - 1` below from going negative.
        if (count == 0) return@BoxWithConstraints

        // For example, 3 columns need 3 × 260 + 2 × 16 = 812dp; anything narrower switches to
        // scroll mode.
        val idealTotal = IdealColumnWidth * count + ColumnGap * (count - 1)
        if (maxWidth >= idealTotal) {
            // Row mode: every column fits at its ideal width — share the width evenly.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(ColumnGap),
                verticalAlignment = Alignment.Top,
            ) {
                // Since the width passed the ideal-total check, each weighted column gets at least
                // 260dp.
                statuses.forEach { status ->
                    column(
                        status,
                        Modifier.testTag(kanbanColumnTag(status.toString())).weight(1f),
                    )
                }
            }
        } else {
            // Scroll mode: each column gets the smaller of its ideal width and a share of the
            // available width, hosted in a horizontal list.
            val columnWidth = minOf(IdealColumnWidth, maxWidth * PhoneColumnShare)
            // For example, at 360dp the share is 309.6dp, so columns stay 260dp; at 280dp they
            // shrink to 240.8dp, leaving part of the next column visible.
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(ColumnGap),
            ) {
                // Keys come from `toString()`, so statuses must stringify uniquely; `LazyRow`
                // rejects duplicate keys at runtime.
                items(statuses, key = { it.toString() }) { status ->
                    column(
                        status,
                        Modifier.testTag(kanbanColumnTag(status.toString())).width(columnWidth),
                    )
                }
            }
        }
    }
}

/**
 * Both values feed the row/scroll threshold, so changing either moves the switch point.
 */
private val IdealColumnWidth = 260.dp
private val ColumnGap = 16.dp

// When scroll mode applies, each column takes at most this share of the available width.
private const val PhoneColumnShare = 0.86f

/** Test tag for one Kanban column, keyed off the status. */
public fun kanbanColumnTag(status: String): String = "kanban-col-$status"
