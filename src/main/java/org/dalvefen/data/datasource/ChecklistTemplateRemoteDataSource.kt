package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewChecklistTemplateDto
import org.dalvefen.data.dto.UpdateChecklistTemplateDto

/**
 * Item texts are passed separately from the dto. An update sends the full item list.
 */
interface ChecklistTemplateRemoteDataSource {

    suspend fun getTemplates(orgId: String): Result<Any?>

    suspend fun getTemplateDetail(templateId: String): Result<Any?>

    suspend fun createTemplate(dto: NewChecklistTemplateDto, items: List<String>): Result<Any?>

    suspend fun updateTemplate(
        templateId: String,
        dto: UpdateChecklistTemplateDto,
        items: List<String>,
    ): Result<Any?>

    suspend fun deleteTemplate(templateId: String): Result<Any?>
}
