/*
 * Holds the input for a new quote, validated by create, which returns a Result rather than
 * throwing. Only customerId is checked there; discount, dates, payment condition and items pass
 * through as given.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

data class NewQuote(
    val customerId: String,
    val validade: LocalDate?,
    val desconto: Double,
    val condicaoPagamento: PaymentCondition?,
    val notas: String,
    val items: List<NewQuoteItem>,
) {
    companion object {
        fun create(
            customerId: String,
            validade: LocalDate?,
            desconto: Double,
            condicaoPagamento: PaymentCondition?,
            notas: String,
            items: List<NewQuoteItem>,
        ): Result<NewQuote> {
            // A blank id, such as "   ", gives a REQUIRED error tagged with the field name
            // customerId.
            if (customerId.isBlank()) return domainFailure(
                DomainError.ValidationError("customerId", ValidationReason.REQUIRED)
            )
            // Notes are stored trimmed, while customerId is kept exactly as passed, including any
            // surrounding whitespace.
            return Result.success(
                NewQuote(
                    customerId = customerId,
                    validade = validade,
                    desconto = desconto,
                    condicaoPagamento = condicaoPagamento,
                    notas = notas.trim(),
                    items = items,
                )
            )
        }
    }
}
