/*
 * Converts the serialized receivable into the domain model, parsing date strings and matching enum
 * names; the display date prefers the job's scheduled date over the creation timestamp.
 */
package org.dalvefen.data.dto

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import org.dalvefen.domain.model.PaymentMethod
import org.dalvefen.domain.model.Receivable
import org.dalvefen.domain.model.ReceivableStatus

/**
 * Unmatched status names become aberto and unmatched methods null; malformed vencimento, pagoEm or
 * scheduledFor strings throw, unlike createdAt.
 */
fun ReceivableDto.toDomain(): Receivable = Receivable(
    id = id,
    orgId = orgId,
    jobId = jobId,
    valor = valor,
    vencimento = vencimento?.let { LocalDate.parse(it) },
    status = ReceivableStatus.entries.firstOrNull { it.name == status } ?: ReceivableStatus.aberto,
    metodo = metodo?.let { name ->
        PaymentMethod.entries.firstOrNull { it.name == name }
    },
    pagoEm = pagoEm?.let {
        // Converted in the system default zone, so the wall time depends on where this runs.
        Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault())
    },
    notas = notas,
    clienteNome = job?.customer?.nome,
    servicoTitulo = job?.titulo,
    data = job?.scheduledFor?.let { LocalDate.parse(it) }
        ?: createdAt?.toLocalDateOrNull(),
)

// Parses an ISO instant into the local date in the system time zone; null if it cannot be parsed.
private fun String.toLocalDateOrNull(): LocalDate? = runCatching {
    Instant.parse(this).toLocalDateTime(TimeZone.currentSystemDefault()).date
}.getOrNull()
