/*
 * Serializable job statuses; the allowed moves between them are defined by validNextStatuses,
 * where pago is terminal.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class JobStatus {
    agendado,
    feito,
    aguardando_pagamento,
    pago
}
