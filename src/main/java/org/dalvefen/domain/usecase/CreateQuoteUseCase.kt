/*
 * Converts quote item drafts and header fields into a validated NewQuote and saves it for the
 * organization. Each draft becomes a NewQuoteItem in order, and the quote is then built from those
 * items. The first failure at either step is returned, and nothing is saved.
 */
package org.dalvefen.domain.usecase

import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.NewQuote
import org.dalvefen.domain.model.NewQuoteItem
import org.dalvefen.domain.model.PaymentCondition
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteItemDraft
import org.dalvefen.domain.repository.QuoteRepository

class CreateQuoteUseCase(
    private val quoteRepository: QuoteRepository,
) {
    suspend operator fun invoke(
        orgId: String,
        customerId: String,
        validade: LocalDate?,
        desconto: Double,
        condicaoPagamento: PaymentCondition?,
        notas: String,
        itemDrafts: List<QuoteItemDraft>,
    ): Result<Quote> {
        val newItems = mutableListOf<NewQuoteItem>()
        // Drafts with blank descriptions are dropped without an error, so drafts ["Pump", "  ",
        // "Pipe"] yield two items. If every draft is blank, an empty list reaches NewQuote.create.
        for (draft in itemDrafts.filter { it.descricao.isNotBlank() }) {
            val item = NewQuoteItem.create(
                descricao = draft.descricao,
                quantidade = draft.quantidade,
                precoUnitario = draft.precoUnitario,
                horas = draft.horas,
            ).getOrElse { return Result.failure(it) }
            newItems.add(item)
        }
        val newQuote = NewQuote.create(
            customerId = customerId,
            validade = validade,
            desconto = desconto,
            condicaoPagamento = condicaoPagamento,
            notas = notas,
            items = newItems,
        ).getOrElse { return Result.failure(it) }
        return quoteRepository.createQuote(orgId, newQuote)
    }
}
