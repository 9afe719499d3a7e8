package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.model.PaymentMethod
import org.dalvefen.domain.model.Receivable
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.repository.ReceivableRepository

class MarkReceivableAsPaidUseCase(
    private val receivableRepository: ReceivableRepository,
) {
    /**
     * Only receivableId is checked here; metodo goes through unchanged.
     */
    suspend operator fun invoke(receivableId: String, metodo: PaymentMethod): Result<Unit> {
        // Validação de domínio: ID é obrigatório.
        if (receivableId.isBlank()) {
            // A whitespace-only ID also counts as blank and returns before the repository is
            // called.
            return domainFailure(DomainError.ValidationError("receivableId", ValidationReason.REQUIRED))
        }
        // O Use Case repassa o método de pagamento ao repositório sem lógica de negócio adicional.
        return receivableRepository.markAsPaid(receivableId, metodo)
    }
}
