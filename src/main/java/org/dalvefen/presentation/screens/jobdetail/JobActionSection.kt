/*
 * Renders the action buttons for a job's detail screen based on the job's current status. Each tap
 * either starts the completion flow through onCompleteJob or asks for a direct status change
 * through onStatusChange. Every button is disabled while isSubmitting is true, and a pago job
 * shows no actions at all.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant

@Composable
fun JobActionSection(
    status: JobStatus,
    isSubmitting: Boolean,
    onStatusChange: (JobStatus) -> Unit,
    onCompleteJob: () -> Unit,
) {
    when (status) {
        // In the agendado status the only action starts the completion flow through onCompleteJob.
        // It does not change the status directly.
        JobStatus.agendado -> {
            SvButton(
                text = stringResource(MR.strings.job_complete),
                onClick = onCompleteJob,
                fullWidth = true,
                enabled = !isSubmitting,
            )
        }
        JobStatus.feito -> {
            // FlowRow wraps the second button onto a new line when the width is too small. It
            // keeps an 8 dp gap both across and down.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Generating billing reuses onCompleteJob, the same callback the agendado branch
                // uses, so both statuses enter one completion flow.
                SvButton(
                    text = stringResource(MR.strings.job_generate_billing),
                    onClick = onCompleteJob,
                    variant = SvButtonVariant.Secondary,
                    enabled = !isSubmitting,
                )
                // Marking paid bypasses the completion flow and requests JobStatus.pago straight
                // through onStatusChange.
                SvButton(
                    text = stringResource(MR.strings.job_mark_paid),
                    onClick = { onStatusChange(JobStatus.pago) },
                    enabled = !isSubmitting,
                )
            }
        }
        JobStatus.aguardando_pagamento -> {
            SvButton(
                text = stringResource(MR.strings.job_mark_paid),
                onClick = { onStatusChange(JobStatus.pago) },
                fullWidth = true,
                enabled = !isSubmitting,
            )
        }
        // A pago job has no further actions, so this branch draws nothing and the section stays
        // empty.
        JobStatus.pago -> Unit
    }
}
