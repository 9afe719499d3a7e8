/*
 * Emails a quote after checking the recipient address through RecipientEmail.create; only a valid
 * address reaches the repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.RecipientEmail
import org.dalvefen.domain.repository.QuoteRepository

class EmailQuoteUseCase(private val quoteRepository: QuoteRepository) {
    suspend operator fun invoke(quoteId: String, to: String): Result<Unit> {
        // An invalid address returns its failure at once, so emailQuote is never called.
        val email = RecipientEmail.create(to).getOrElse { return Result.failure(it) }
        return quoteRepository.emailQuote(quoteId, email.value)
    }
}
