@file:JvmName("JobStatusKt")

package org.dalvefen.domain.model

/**
 * Returns the statuses a job can transition **to** from this status.
 *
 * Transition rules:
 *
 * - `agendado`             → `feito` only.
 * - `feito`                → `aguardando_pagamento` or (directly) `pago`.
 * - `aguardando_pagamento` → `pago`.
 * - `pago`                 → ∅ (terminal).
 */
fun JobStatus.validNextStatuses(): List<JobStatus> = when (this) {
    JobStatus.agendado -> listOf(JobStatus.feito)
    // Payment can be recorded directly, skipping aguardando_pagamento.
    JobStatus.feito -> listOf(JobStatus.aguardando_pagamento, JobStatus.pago)
    JobStatus.aguardando_pagamento -> listOf(JobStatus.pago)
    // The when is exhaustive, so a new JobStatus won't compile until its transitions are listed
    // here.
    JobStatus.pago -> emptyList()
}
