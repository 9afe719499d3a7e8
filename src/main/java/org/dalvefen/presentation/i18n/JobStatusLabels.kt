/*
 * Maps a job status to the resource of its short label, while the longer explanation for the same
 * status comes from toHintResource.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.JobStatus

fun JobStatus.toLabelResource(): StringResource = when (this) {
    JobStatus.agendado -> MR.strings.job_status_agendado
    JobStatus.feito -> MR.strings.job_status_feito
    JobStatus.aguardando_pagamento -> MR.strings.job_status_aguardando_pagamento
    JobStatus.pago -> MR.strings.job_status_pago
}
