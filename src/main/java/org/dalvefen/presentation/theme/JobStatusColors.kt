/*
 * Maps each job status to a foreground color and a matching background color, both read from
 * MaterialTheme.svColors so they follow the active theme.
 */
package org.dalvefen.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.dalvefen.domain.model.JobStatus

/**
 * Exhaustive when without else, so a new JobStatus value will not compile until it gets a color.
 */
@Composable
public fun JobStatus.toStatusColor(): Color = when (this) {
    JobStatus.agendado             -> MaterialTheme.svColors.info
    JobStatus.feito                -> MaterialTheme.svColors.draft
    JobStatus.aguardando_pagamento -> MaterialTheme.svColors.wait
    JobStatus.pago                 -> MaterialTheme.svColors.done
}

@Composable
public fun JobStatus.toStatusBackgroundColor(): Color = when (this) {
    JobStatus.agendado             -> MaterialTheme.svColors.infoBg
    JobStatus.feito                -> MaterialTheme.svColors.draftBg
    JobStatus.aguardando_pagamento -> MaterialTheme.svColors.waitBg
    JobStatus.pago                 -> MaterialTheme.svColors.doneBg
}
