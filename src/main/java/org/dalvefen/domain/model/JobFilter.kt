/*
 * Pairs each filter with a job status, or with none, and narrows job lists by that status.
 */
package org.dalvefen.domain.model

enum class JobFilter(val status: JobStatus?) {
    todos(null),
    agendado(JobStatus.agendado),
    feito(JobStatus.feito),
    aguardando_pagamento(JobStatus.aguardando_pagamento),
    pago(JobStatus.pago),
}

fun List<Job>.filterBy(filter: JobFilter): List<Job> =
    if (filter.status == null) this else filter { it.status == filter.status }
