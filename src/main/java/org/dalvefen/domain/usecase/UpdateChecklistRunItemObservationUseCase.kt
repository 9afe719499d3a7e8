/*
 * Passes a checklist run item's observation text straight to the repository with no checks here,
 * and returns the repository's Result holding the updated run.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.repository.ChecklistRunRepository

class UpdateChecklistRunItemObservationUseCase(
    private val checklistRunRepository: ChecklistRunRepository,
) {
    suspend operator fun invoke(
        runId: String,
        itemId: String,
        observacao: String,
    ): Result<ChecklistRun> = checklistRunRepository.updateItemObservation(runId, itemId, observacao)
}
