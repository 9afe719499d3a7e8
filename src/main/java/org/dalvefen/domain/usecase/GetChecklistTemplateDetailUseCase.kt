/*
 * Loads one checklist template's detail by id, delegating entirely to the template repository and
 * passing its result back untouched.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.ChecklistTemplateRepository

class GetChecklistTemplateDetailUseCase(
    private val checklistTemplateRepository: ChecklistTemplateRepository,
) {
    suspend operator fun invoke(templateId: String) =
        checklistTemplateRepository.getTemplateDetail(templateId)
}
