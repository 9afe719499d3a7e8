/*
 * Renders administrative job lists: jobFilterLabel turns a filter choice into its localized label,
 * and JobListRow draws one tappable card per job. The row picks a customer name or job title as
 * its heading and a scheduled time or a "no date" string as its subtitle. A status badge at the
 * end shows the job's status as a label and a colour.
 */
package org.dalvefen.presentation.screens.adminjobs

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
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobFilter
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor

@Composable
fun jobFilterLabel(filter: JobFilter): String =
    when (filter) {
        JobFilter.todos -> stringResource(MR.strings.filter_all)
        JobFilter.agendado -> stringResource(MR.strings.job_status_agendado)
        JobFilter.feito -> stringResource(MR.strings.job_status_feito)
        JobFilter.aguardando_pagamento -> stringResource(MR.strings.job_status_aguardando_pagamento)
        JobFilter.pago -> stringResource(MR.strings.job_status_pago)
    }

@Composable
fun JobListRow(job: Job, locale: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val cust = job.customer
    // The customer name is used only when both customer and nome are non-null; otherwise the job's
    // own titulo is shown.
    val title = cust?.nome ?: job.titulo
    val sub =
        job.scheduledFor?.toString()
            ?: stringResource(MR.strings.job_no_date)

    // Modifier order matters: clip comes before background and clickable, so the fill and ripple
    // follow the 10dp corners. Padding comes after clickable, so the padded margin is also
    // tappable.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.svColors.surfaceCard)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.svColors.hairline,
                    shape = RoundedCornerShape(10.dp),
                ).clickable { onClick() }
                .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column all width the badge leaves, so long titles ellipsize
        // instead of pushing the badge off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.svColors.brandInk,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // With maxLines 1 and no overflow setting, a long subtitle is cut off without an
            // ellipsis.
            Text(
                text = sub,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.muted,
                maxLines = 1,
            )
        }
        SvStatusBadge(
            stringResource(job.status.toLabelResource()),
            job.status.toStatusColor(),
        )
    }
}
