/*
 * Lists an organisation's checklist templates by delegating to getTemplates; no filtering or
 * mapping happens here.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.ChecklistTemplateRepository

class GetChecklistTemplatesUseCase(private val checklistTemplateRepository: ChecklistTemplateRepository) {
    suspend operator fun invoke(orgId: String) = checklistTemplateRepository.getTemplates(orgId)
}
