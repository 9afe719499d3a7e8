/*
 * Loads receivables for an organization by handing the given org id directly to the receivable
 * repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.ReceivableRepository

class GetReceivablesUseCase(private val receivableRepository: ReceivableRepository) {
    suspend operator fun invoke(orgId: String) = receivableRepository.getReceivables(orgId)
}
