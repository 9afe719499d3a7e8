/*
 * Fetches one quote's details by id, returning the repository's getQuoteDetail result unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.QuoteRepository

class GetQuoteDetailUseCase(private val quoteRepository: QuoteRepository) {
    suspend operator fun invoke(quoteId: String) = quoteRepository.getQuoteDetail(quoteId)
}
