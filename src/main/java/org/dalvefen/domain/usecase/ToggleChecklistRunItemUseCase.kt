package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.ChecklistRunRepository

/**
 * Marca ou desmarca um item da checklist em execucao.
 */
class ToggleChecklistRunItemUseCase(
    private val checklistRunRepository: ChecklistRunRepository,
) {
    /**
     * feito is the target state, passed through as is; ids are not validated.
     */
    suspend operator fun invoke(runId: String, itemId: String, feito: Boolean) =
        checklistRunRepository.toggleItem(runId, itemId, feito)
}
