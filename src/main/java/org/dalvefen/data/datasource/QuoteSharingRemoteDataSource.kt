/*
 * Declares sharing a quote as a ShareLinkDto and emailing it to the single address given by to.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.ShareLinkDto

interface QuoteSharingRemoteDataSource {

    suspend fun shareQuote(
        quoteId: String,
    ): Result<ShareLinkDto>

    suspend fun emailQuote(quoteId: String, to: String): Result<Unit>
}
