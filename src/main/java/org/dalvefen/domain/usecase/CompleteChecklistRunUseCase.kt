/*
 * Hands completion of a checklist run straight to the repository and returns the run or failure it
 * yields, with no checks of its own.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.repository.ChecklistRunRepository

/**
 * Finaliza uma execução de checklist (run).
 */
class CompleteChecklistRunUseCase(
    private val checklistRunRepository: ChecklistRunRepository,
) {
    suspend operator fun invoke(runId: String): Result<ChecklistRun> =
        checklistRunRepository.completeRun(runId)
}
