package org.dalvefen.domain.repository

import org.dalvefen.domain.model.NewQuote
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteDetail
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.ShareLink

interface QuoteRepository {
    suspend fun getQuotes(orgId: String): Result<List<Quote>>
    suspend fun getQuoteDetail(quoteId: String): Result<QuoteDetail>
    /**
     * Create returns the Quote, not the detail type of getQuoteDetail.
     */
    suspend fun createQuote(orgId: String, input: NewQuote): Result<Quote>
    suspend fun updateStatus(quoteId: String, status: QuoteStatus): Result<Unit>
    /**
     * Sharing yields a ShareLink. emailQuote yields Unit and takes the recipient.
     */
    suspend fun shareQuote(quoteId: String): Result<ShareLink>
    suspend fun emailQuote(quoteId: String, to: String): Result<Unit>
}
