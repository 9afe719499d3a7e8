package org.dalvefen.data.datasource

/**
 * emailQuote sends to the address in to. shareQuote needs only the quote.
 */
interface QuoteSharingRemoteDataSource {

    suspend fun shareQuote(
        quoteId: String,
    ): Result<Any?>

    suspend fun emailQuote(quoteId: String, to: String): Result<Any?>
}
