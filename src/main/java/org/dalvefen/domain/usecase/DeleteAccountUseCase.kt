/*
 * Deletes the account only after an exact confirmation word is supplied.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.AccountRepository

class DeleteAccountUseCase(
    private val accountRepository: AccountRepository,
) {
    suspend operator fun invoke(confirmation: String): Result<Unit> {
        // The match is case-sensitive, so "delete" or " DELETE" fails as a REQUIRED error on the
        // confirmation field. The accepted word is also forwarded to the repository.
        if (confirmation != "DELETE") {
            return domainFailure(DomainError.ValidationError("confirmation", ValidationReason.REQUIRED))
        }
        return accountRepository.deleteAccount(confirmation)
    }
}
