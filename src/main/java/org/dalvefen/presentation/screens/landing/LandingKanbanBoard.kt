/*
 * Draws a static Kanban preview for the landing screen from plain data. LandingKanbanBoard lays
 * the columns side by side in a Row with equal weights. KanbanColumn draws each one as a header
 * row with the name and a count badge, followed by one bordered card per entry. No state is kept:
 * everything comes from the LandingKanbanColumn list passed in, with colors from svColors and the
 * Material color scheme.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import org.dalvefen.presentation.theme.svColors

/** Kanban board preview for the landing screen: one weighted column per entry. */
@Composable
fun LandingKanbanBoard(columns: List<LandingKanbanColumn>, modifier: Modifier = Modifier) {
    // The 12dp spacing goes only between columns, so the weights share the width left after
    // (n−1)×12dp; for example, 3 columns in 360dp get (360−24)/3 = 112dp each.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Modifier.weight is reachable because this lambda runs in RowScope; an empty list leaves
        // the Row with no children.
        columns.forEach { column -> KanbanColumn(column = column, modifier = Modifier.weight(1f)) }
    }
}

@Composable
private fun KanbanColumn(column: LandingKanbanColumn, modifier: Modifier = Modifier) {
    // Modifier order matters here: clipping before background rounds the cream fill, and padding
    // last insets the content 12dp inside it.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.svColors.brandCream)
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
            Text(
                text = column.name.uppercase(),
                color = MaterialTheme.svColors.muted,
                style = MaterialTheme.typography.labelSmall,
            )
            // The badge shows count as given, independent of how many cards are listed; clip comes
            // before background so the pill is painted rounded.
            Text(
                text = column.count.toString(),
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.svColors.surfaceStrong)
                    .padding(horizontal = 7.dp, vertical = 1.dp),
                color = MaterialTheme.svColors.ink,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        // The bottom padding comes before clip, background and border, so the 8dp gap between
        // cards stays outside the painted area; the last padding insets the text inside the
        // border.
        column.cards.forEach { card ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .clip(RoundedCornerShape(9.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.svColors.hairline,
                        shape = RoundedCornerShape(9.dp),
                    )
                    .padding(horizontal = 11.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = card.client,
                    color = MaterialTheme.svColors.ink,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = card.service,
                    modifier = Modifier.padding(top = 3.dp, bottom = 8.dp),
                    color = MaterialTheme.svColors.muted,
                    style = MaterialTheme.typography.labelSmall,
                )
                // The value is shown verbatim, so any currency sign or number formatting must
                // already be in the string.
                Text(
                    text = card.value,
                    color = MaterialTheme.svColors.brandTeal,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
