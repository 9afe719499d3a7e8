package org.dalvefen.data.dto

import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.CustomerSummary
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.PaymentCondition
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteItem
import org.dalvefen.domain.model.QuoteJobSummary
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.computeTotal

// --- mappers DTO -> dominio ---

private fun paymentConditionFrom(value: String): PaymentCondition? =
    PaymentCondition.entries.firstOrNull { it.name == value }

/**
 * Matching uses the exact, case-sensitive enum name. An unknown string yields rascunho instead of
 * throwing, while the payment-condition lookup above yields null.
 */
private fun quoteStatusFrom(value: String): QuoteStatus =
    QuoteStatus.entries.firstOrNull { it.name == value } ?: QuoteStatus.rascunho

/**
 * Only the first entry of jobs is kept, so a null or empty list gives a null job. A date string
 * that is not valid ISO format makes LocalDate.parse throw.
 */
fun QuoteDto.toDomain(): Quote = Quote(
    id = id,
    orgId = orgId,
    customerId = customerId,
    numero = numero,
    status = quoteStatusFrom(status),
    validade = validade?.let { LocalDate.parse(it) },
    desconto = desconto,
    condicaoPagamento = condicaoPagamento?.let { paymentConditionFrom(it) },
    totalMode = totalMode,
    totalManual = totalManual,
    motivoPerda = motivoPerda,
    notas = notas,
    customer = customer?.toDomain(),
    job = jobs?.firstOrNull()?.toDomain(),
    total = items?.let { dtos ->
        val domainItems = dtos.map { it.toDomain() }
        // Only the fields needed to compute the total are filled in
        val quote = Quote(
            id = id,
            orgId = orgId,
            numero = numero,
            desconto = desconto,
            totalMode = totalMode,
            totalManual = totalManual,
        )
        // The total stays null when items is null, but an empty list still goes through
        // computeTotal.
        quote.computeTotal(domainItems)
    },
)

fun QuoteItemDto.toDomain(): QuoteItem = QuoteItem(
    id = id,
    quoteId = quoteId,
    descricao = descricao,
    quantidade = quantidade,
    horas = horas,
    precoUnitario = precoUnitario,
    materiais = materiais,
    ordem = ordem,
)

/**
 * An unrecognised status string becomes agendado.
 */
fun QuoteJobDto.toDomain(): QuoteJobSummary = QuoteJobSummary(
    id = id,
    titulo = titulo,
    status = JobStatus.entries.firstOrNull { it.name == status } ?: JobStatus.agendado,
    scheduledFor = scheduledFor?.let { LocalDate.parse(it) },
)
