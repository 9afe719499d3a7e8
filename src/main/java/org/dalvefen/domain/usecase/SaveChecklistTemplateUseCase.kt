/*
 * Validates a checklist template's name and items, then updates the template when an id is given
 * or creates one under the organization otherwise, returning the repository's result unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.ChecklistTemplateDetail
import org.dalvefen.domain.model.ChecklistTemplateInput
import org.dalvefen.domain.repository.ChecklistTemplateRepository

class SaveChecklistTemplateUseCase(
    private val checklistTemplateRepository: ChecklistTemplateRepository,
) {
    suspend operator fun invoke(orgId: String, templateId: String?, nome: String, items: List<String>): Result<ChecklistTemplateDetail> {
        // A validation failure returns early from invoke, so neither repository call runs.
        val input = ChecklistTemplateInput.create(nome, items).getOrElse { return Result.failure(it) }
        return if (templateId != null) {
            checklistTemplateRepository.updateTemplate(templateId, input)
        } else {
            checklistTemplateRepository.createTemplate(orgId, input)
        }
    }
}
