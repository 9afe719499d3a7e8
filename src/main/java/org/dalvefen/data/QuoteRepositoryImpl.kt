package org.dalvefen.data

import org.dalvefen.data.datasource.QuoteRemoteDataSource
import org.dalvefen.data.datasource.QuoteSharingRemoteDataSource
import org.dalvefen.data.dto.NewQuoteDto
import org.dalvefen.data.dto.NewQuoteItemDto
import org.dalvefen.data.dto.toDomain
import org.dalvefen.domain.model.NewQuote
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteDetail
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.repository.QuoteRepository
import org.dalvefen.domain.model.ShareLink

class QuoteRepositoryImpl(
    private val remoteDataSource: QuoteRemoteDataSource,
    private val sharingDataSource: QuoteSharingRemoteDataSource
) : QuoteRepository {

    override suspend fun getQuotes(orgId: String): Result<List<Quote>> =
        remoteDataSource.getQuotes(orgId).map { quotes -> quotes.map { it.toDomain() } }

    /**
     * The quote is fetched before its items, so if the quote fetch fails, the items are never
     * requested.
     */
    override suspend fun getQuoteDetail(quoteId: String): Result<QuoteDetail> = runCatching {
        val quote = remoteDataSource.getQuote(quoteId).getOrThrow().toDomain()
        val items = remoteDataSource.getQuoteItems(quoteId).getOrThrow().map { it.toDomain() }
        QuoteDetail(quote, items)
    }

    override suspend fun createQuote(orgId: String, input: NewQuote): Result<Quote> = runCatching {
        // The quote number comes from the remote side before anything is created, so this method
        // does no numbering itself.
        val number = remoteDataSource.nextQuoteNumber(orgId).getOrThrow()
        val quoteDto = NewQuoteDto(
            orgId = orgId,
            customerId = input.customerId,
            numero = number,
            validade = input.validade?.toString(),
            desconto = input.desconto,
            condicaoPagamento = input.condicaoPagamento?.name,
            notas = input.notas,
        )
        val created = remoteDataSource.createQuote(quoteDto).getOrThrow()
        // Items are written only after the quote exists, because each one needs created.id.
        if (input.items.isNotEmpty()) {
            // The ordem field takes the list index: three input items get 0, 1 and 2, which keeps
            // their input order.
            val itemDtos = input.items.mapIndexed { i, item ->
                NewQuoteItemDto(
                    quoteId = created.id,
                    descricao = item.descricao,
                    quantidade = item.quantidade,
                    horas = item.horas,
                    precoUnitario = item.precoUnitario,
                    ordem = i,
                )
            }
            remoteDataSource.createQuoteItems(itemDtos).getOrThrow()
        }
        created.toDomain()
    }

    /**
     * The status is sent as its enum constant name.
     */
    override suspend fun updateStatus(quoteId: String, status: QuoteStatus): Result<Unit> =
        remoteDataSource.updateStatus(quoteId, status.name)

    override suspend fun shareQuote(quoteId: String): Result<ShareLink> =
        sharingDataSource.shareQuote(quoteId).map { it.toDomain() }

    override suspend fun emailQuote(quoteId: String, to: String): Result<Unit> =
        sharingDataSource.emailQuote(quoteId, to)
}
