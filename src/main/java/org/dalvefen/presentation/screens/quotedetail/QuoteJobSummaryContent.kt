/*
 * Shows the job created from a quote: a heading, the job title, a status badge, an optional
 * scheduled date and a button to open the job. The summary is fixed when the class is constructed.
 * The open button does not navigate itself but sends an OnNavigate event carrying the job's detail
 * route, leaving routing to whoever handles QuoteDetailEvent.
 */
package org.dalvefen.presentation.screens.quotedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.QuoteJobSummary
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor

internal class QuoteJobSummaryContent(
    private val job: QuoteJobSummary,
    private val onEvent: (QuoteDetailEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(MR.strings.quote_job_created),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(job.titulo, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.svColors.muted)
            // Label text and badge color both come from the same status value, so they always
            // describe the same status.
            SvStatusBadge(
                label = stringResource(job.status.toLabelResource()),
                color = job.status.toStatusColor(),
            )
            // The scheduled line is omitted when scheduledFor is null; otherwise the value's
            // toString() text goes unformatted into the localized template.
            job.scheduledFor?.let { date ->
                Text(
                    stringResource(MR.strings.quote_job_scheduled_for, date.toString()),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.muted,
                )
            }
            SvButton(
                text = stringResource(MR.strings.quote_job_open),
                onClick = { navigateToJobDetail(onEvent, job) },
                variant = SvButtonVariant.Secondary,
            )
        }
    }

    companion object {
        /**
         * Builds the route from the summary's id through AdminRoutes.jobDetail and wraps it in
         * OnNavigate for the event handler.
         */
        private fun navigateToJobDetail(
            onEvent: (QuoteDetailEvent) -> Unit,
            summary: QuoteJobSummary,
        ) {
            onEvent(
                QuoteDetailEvent.OnNavigate(
                    AdminRoutes.jobDetail(summary.id)
                )
            )
        }
    }
}
