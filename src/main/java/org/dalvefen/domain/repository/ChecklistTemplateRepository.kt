package org.dalvefen.domain.repository

import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.ChecklistTemplateDetail
import org.dalvefen.domain.model.ChecklistTemplateInput

interface ChecklistTemplateRepository {
    suspend fun getTemplates(orgId: String): DalvefenResult<List<ChecklistTemplate>>
    suspend fun getTemplateDetail(templateId: String): DalvefenResult<ChecklistTemplateDetail>
    /**
     * Create and update return the full detail type, not the summary type that getTemplates lists.
     */
    suspend fun createTemplate(orgId: String, input: ChecklistTemplateInput): DalvefenResult<ChecklistTemplateDetail>
    suspend fun updateTemplate(templateId: String, input: ChecklistTemplateInput): DalvefenResult<ChecklistTemplateDetail>
    suspend fun deleteTemplate(templateId: String): DalvefenResult<Unit>
}
