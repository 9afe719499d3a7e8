/*
 * Loads an organization's quotes by passing the org id straight to the repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.QuoteRepository

class GetQuotesUseCase(private val quoteRepository: QuoteRepository) {
    suspend operator fun invoke(orgId: String) = quoteRepository.getQuotes(orgId)
}
