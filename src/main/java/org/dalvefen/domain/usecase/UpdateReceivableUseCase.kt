/*
 * Validates a receivable's id, then its amount, and only then hands id, amount and due date to the
 * repository; the first failing check decides which error is returned.
 */
package org.dalvefen.domain.usecase

import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.ReceivableRepository

class UpdateReceivableUseCase(
    private val receivableRepository: ReceivableRepository,
) {
    suspend operator fun invoke(
        receivableId: String,
        valor: Double,
        vencimento: LocalDate,
    ): Result<Unit> {
        if (receivableId.isBlank()) {
            return domainFailure(
                DomainError.ValidationError("receivableId", ValidationReason.REQUIRED),
            )
        }

        // Zero and negatives fail: valor 0.0 or -10.0 gives INVALID_FORMAT on "valor", while 0.01
        // passes. The due date is not checked at all.
        if (valor <= 0.0) {
            return domainFailure(
                DomainError.ValidationError("valor", ValidationReason.INVALID_FORMAT),
            )
        }

        return receivableRepository.updateReceivable(receivableId, valor, vencimento)
    }
}
