/*
 * Hands quote sharing to the repository, returning its ShareLink or failure unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.ShareLink
import org.dalvefen.domain.repository.QuoteRepository

class ShareQuoteUseCase(
    private val quoteRepository: QuoteRepository,
) {
    suspend operator fun invoke(quoteId: String): Result<ShareLink> = quoteRepository.shareQuote(quoteId)
}
