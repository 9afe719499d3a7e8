/*
 * Declares checklist template calls. Detail, create and update each return the template paired
 * with its ChecklistItemDto list.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewChecklistTemplateDto
import org.dalvefen.data.dto.UpdateChecklistTemplateDto
import org.dalvefen.data.dto.ChecklistItemDto
import org.dalvefen.data.dto.ChecklistTemplateDto

interface ChecklistTemplateRemoteDataSource {

    suspend fun getTemplates(orgId: String): Result<List<ChecklistTemplateDto>>

    suspend fun getTemplateDetail(templateId: String): Result<Pair<ChecklistTemplateDto, List<ChecklistItemDto>>>

    /**
     * Items are passed as plain strings alongside the dto, while the returned Pair carries full
     * ChecklistItemDto records.
     */
    suspend fun createTemplate(dto: NewChecklistTemplateDto, items: List<String>): Result<Pair<ChecklistTemplateDto, List<ChecklistItemDto>>>

    /**
     * Takes the complete items list as strings next to the update dto, and yields the template
     * paired with its items.
     */
    suspend fun updateTemplate(
        templateId: String,
        dto: UpdateChecklistTemplateDto,
        items: List<String>,
    ): Result<Pair<ChecklistTemplateDto, List<ChecklistItemDto>>>

    suspend fun deleteTemplate(templateId: String): Result<Unit>
}
