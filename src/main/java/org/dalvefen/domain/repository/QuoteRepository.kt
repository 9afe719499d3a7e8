package org.dalvefen.domain.repository

import org.dalvefen.domain.model.NewQuote
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteDetailData
import org.dalvefen.domain.model.QuoteStatus

interface QuoteRepository {
    suspend fun getQuotes(orgId: String): DalvefenResult<List<Quote>>
    suspend fun getQuoteDetail(quoteId: String): DalvefenResult<QuoteDetailData>
    /**
     * Create returns the same detail type as getQuoteDetail.
     */
    suspend fun createQuote(orgId: String, input: NewQuote): DalvefenResult<QuoteDetailData>
    suspend fun updateStatus(quoteId: String, status: QuoteStatus): DalvefenResult<Unit>
    /**
     * Sharing yields a String. emailQuote yields Unit and takes the recipient.
     */
    suspend fun shareQuote(quoteId: String): DalvefenResult<String>
    suspend fun emailQuote(quoteId: String, to: String): DalvefenResult<Unit>
}
