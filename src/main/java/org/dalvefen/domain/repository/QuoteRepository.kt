package org.dalvefen.domain.repository

import org.dalvefen.domain.model.NewQuote
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteDetailData
import org.dalvefen.domain.model.QuoteStatus

interface QuoteRepository {
    suspend fun getQuotes(orgId: String): Result<List<Quote>>
    suspend fun getQuoteDetail(quoteId: String): Result<QuoteDetailData>
    /**
     * Create returns the same detail type as getQuoteDetail.
     */
    suspend fun createQuote(orgId: String, input: NewQuote): Result<QuoteDetailData>
    suspend fun updateStatus(quoteId: String, status: QuoteStatus): Result<Unit>
    /**
     * Sharing yields a String. emailQuote yields Unit and takes the recipient.
     */
    suspend fun shareQuote(quoteId: String): Result<String>
    suspend fun emailQuote(quoteId: String, to: String): Result<Unit>
}
