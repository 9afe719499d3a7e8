/*
 * Provides a section wrapper: a header row with the title in brand ink and a small pill holding
 * the count, followed by whatever content draws. It never reads the content, so the count and the
 * number of rows can differ, and a zero count still shows as 0.
 */
package org.dalvefen.presentation.screens.adminreceivables

import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

/**
 * A titled block of the receivables list: the title with the given count beside it, then the
 * rows the caller draws in [content], stacked 8dp apart.
 */
@Composable
fun ReceivablesSection(
    title: String,
    count: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header's 4dp bottom padding adds to the column's 8dp spacing, giving 12dp between
        // the header and the first row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.svColors.brandInk,
            )
            // The count is shown as passed in; the caller decides what it counts.
            Text(
                text = count.toString(),
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.svColors.surfaceStrong)
                    .padding(horizontal = 7.dp, vertical = 1.dp),
                color = MaterialTheme.svColors.ink,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // content() runs directly in this Column's scope, so each composable it emits is a
        // separate child and gets the 8dp spacing. Rows that content wraps in its own layout get
        // no spacing from here.
        content()
    }
}
