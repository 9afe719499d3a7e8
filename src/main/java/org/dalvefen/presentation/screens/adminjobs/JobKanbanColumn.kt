/*
 * Renders one rounded, soft-coloured column for a single job status. The header pairs the
 * localised status label, drawn in that status's colour, with the number of jobs. Below it is a
 * lazy list of JobKanbanCard items. The column neither filters nor sorts, so jobs are drawn in the
 * order given and the count is simply the list size. Card taps and status changes reach onJobClick
 * and onStatusChange as the card reports them, with job id and target status.
 */
package org.dalvefen.presentation.screens.adminjobs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor

/**
 * One board column: the status label with its job count, then a card per job. The caller passes
 * only the jobs of this status; the column forwards every card action to its callbacks.
 */
@Composable
fun JobKanbanColumn(
    status: JobStatus,
    jobs: List<Job>,
    onJobClick: (String) -> Unit,
    onStatusChange: (String, JobStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes first so the background gets the 12dp corners; the 12dp padding then sits inside
    // the coloured area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.svColors.surfaceSoft)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(status.toLabelResource()),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold,
                color = status.toStatusColor(),
            )
            // The count is jobs.size. For example, an empty column reads 0 and shows only this
            // header, with an empty list below it.
            Text(
                text = jobs.size.toString(),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.svColors.muted,
            )
        }
        // Cards
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(bottom = 8.dp),
        ) {
            // Keying by job id lets each card keep its state when the list reorders or a job
            // leaves the column. Ids must be unique within the list, because LazyColumn rejects
            // duplicate keys. The list's 8dp bottom content padding keeps the last card off the
            // column edge.
            items(items = jobs, key = { it.id }) { job ->
                JobKanbanCard(
                    job = job,
                    onClick = onJobClick,
                    onStatusChange = onStatusChange,
                )
            }
        }
    }
}
