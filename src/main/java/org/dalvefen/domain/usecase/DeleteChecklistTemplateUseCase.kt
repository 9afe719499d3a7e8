/*
 * Deletes a checklist template by ID by delegating straight to the repository. Any failure comes
 * back unchanged in the Result.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.ChecklistTemplateRepository

class DeleteChecklistTemplateUseCase(
    private val checklistTemplateRepository: ChecklistTemplateRepository,
) {
    suspend operator fun invoke(templateId: String): Result<Unit> =
        checklistTemplateRepository.deleteTemplate(templateId)
}
