package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewQuoteDto
import org.dalvefen.data.dto.NewQuoteItemDto

/**
 * Quote items are created in a call separate from createQuote. Numbering is per organization.
 */
interface QuoteRemoteDataSource {

    suspend fun getQuotes(orgId: String): Result<Any?>

    suspend fun getQuote(quoteId: String): Result<Any?>

    suspend fun getQuoteItems(quoteId: String): Result<Any?>

    suspend fun createQuote(dto: NewQuoteDto): Result<Any?>

    suspend fun createQuoteItems(items: List<NewQuoteItemDto>): Result<Any?>

    suspend fun updateStatus(quoteId: String, status: String): Result<Any?>

    suspend fun nextQuoteNumber(orgId: String): Result<Any?>
}
