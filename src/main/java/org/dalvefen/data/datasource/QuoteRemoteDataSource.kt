/*
 * Declares quote calls. A quote and its items are created in separate calls, with the items sent
 * as one batch list.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewQuoteDto
import org.dalvefen.data.dto.NewQuoteItemDto
import org.dalvefen.data.dto.QuoteDto
import org.dalvefen.data.dto.QuoteItemDto

interface QuoteRemoteDataSource {

    suspend fun getQuotes(orgId: String): Result<List<QuoteDto>>

    suspend fun getQuote(quoteId: String): Result<QuoteDto>

    suspend fun getQuoteItems(quoteId: String): Result<List<QuoteItemDto>>

    suspend fun createQuote(dto: NewQuoteDto): Result<QuoteDto>

    suspend fun createQuoteItems(items: List<NewQuoteItemDto>): Result<List<QuoteItemDto>>

    suspend fun updateStatus(quoteId: String, status: String): Result<Unit>

    /**
     * Yields an Int for the given orgId, wrapped in Result like every other call here.
     */
    suspend fun nextQuoteNumber(orgId: String): Result<Int>
}
