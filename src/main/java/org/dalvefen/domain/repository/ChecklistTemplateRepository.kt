/*
 * Declares suspending checklist template operations, each returning a Result. Listing yields plain
 * ChecklistTemplate values, while fetching, creating and updating yield ChecklistTemplateDetail.
 */
package org.dalvefen.domain.repository

import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.ChecklistTemplateDetail
import org.dalvefen.domain.model.ChecklistTemplateInput

interface ChecklistTemplateRepository {
    suspend fun getTemplates(orgId: String): Result<List<ChecklistTemplate>>
    suspend fun getTemplateDetail(templateId: String): Result<ChecklistTemplateDetail>
    /**
     * Create takes an org id and update takes a template id. Both take the same
     * ChecklistTemplateInput.
     */
    suspend fun createTemplate(orgId: String, input: ChecklistTemplateInput): Result<ChecklistTemplateDetail>
    suspend fun updateTemplate(templateId: String, input: ChecklistTemplateInput): Result<ChecklistTemplateDetail>
    suspend fun deleteTemplate(templateId: String): Result<Unit>
}
