/*
 * Gives the resource of the explanatory hint shown for a job status, alongside the short label
 * from toLabelResource.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.JobStatus

fun JobStatus.toHintResource(): StringResource = when (this) {
    JobStatus.agendado -> MR.strings.job_status_agendado_hint
    JobStatus.feito -> MR.strings.job_status_feito_hint
    JobStatus.aguardando_pagamento -> MR.strings.job_status_aguardando_pagamento_hint
    JobStatus.pago -> MR.strings.job_status_pago_hint
}
