package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.ChecklistRunRepository

/**
 * Inicia a checklist de um job a partir de um template.
 */
class StartChecklistRunUseCase(
    private val checklistRunRepository: ChecklistRunRepository,
) {
    /**
     * No validation here; the repository receives the ids exactly as given.
     */
    suspend operator fun invoke(orgId: String, jobId: String, templateId: String) =
        checklistRunRepository.startRun(orgId, jobId, templateId)
}
