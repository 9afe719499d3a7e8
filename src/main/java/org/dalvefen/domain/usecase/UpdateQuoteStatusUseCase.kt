/*
 * Rejects a blank quote id with a REQUIRED validation error before delegating the status change to
 * the repository; the status itself is passed on without checks.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.QuoteStatus
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.QuoteRepository

class UpdateQuoteStatusUseCase(
    private val quoteRepository: QuoteRepository,
) {
    suspend operator fun invoke(
        quoteId: String,
        status: QuoteStatus,
    ): Result<Unit> {
        // Whitespace-only ids also count as blank and never reach the repository.
        if (quoteId.isBlank()) {
            return domainFailure(DomainError.ValidationError("quoteId", ValidationReason.REQUIRED))
        }

        return quoteRepository.updateStatus(quoteId, status)
    }
}
