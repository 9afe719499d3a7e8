/*
 * Turns checklist template requests from the domain layer into remote data source calls and maps
 * the replies back to domain models. Create and update convert the input into a form DTO and pass
 * the input's items alongside it. Replies carrying a template DTO with its items are combined by
 * toChecklistTemplateDetail. Only success values are mapped, so failures pass through untouched.
 */
package org.dalvefen.data

import org.dalvefen.data.datasource.ChecklistTemplateRemoteDataSource
import org.dalvefen.data.dto.toChecklistTemplateDetail
import org.dalvefen.data.dto.toDomain
import org.dalvefen.data.dto.toNewDto
import org.dalvefen.data.dto.toUpdateDto
import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.ChecklistTemplateDetail
import org.dalvefen.domain.model.ChecklistTemplateInput
import org.dalvefen.domain.repository.ChecklistTemplateRepository

class ChecklistTemplateRepositoryImpl(
    private val remoteDataSource: ChecklistTemplateRemoteDataSource,
) : ChecklistTemplateRepository {

    override suspend fun getTemplates(orgId: String): Result<List<ChecklistTemplate>> {
        return remoteDataSource.getTemplates(orgId).map { dtos -> dtos.map { it.toDomain() } }
    }

    override suspend fun getTemplateDetail(templateId: String): Result<ChecklistTemplateDetail> {
        return remoteDataSource.getTemplateDetail(templateId).map { (templateDto, items) ->
            toChecklistTemplateDetail(templateDto, items)
        }
    }

    override suspend fun createTemplate(orgId: String, input: ChecklistTemplateInput): Result<ChecklistTemplateDetail> {
        // Only creation binds orgId into the form. Updates identify the template by templateId,
        // and toUpdateDto takes no organization.
        val form = input.toNewDto(orgId)
        return remoteDataSource.createTemplate(form, input.items).map { (templateDto, items) ->
            toChecklistTemplateDetail(templateDto, items)
        }
    }

    override suspend fun updateTemplate(templateId: String, input: ChecklistTemplateInput): Result<ChecklistTemplateDetail> {
        val form = input.toUpdateDto()
        return remoteDataSource.updateTemplate(templateId, form, input.items).map { (templateDto, items) ->
            toChecklistTemplateDetail(templateDto, items)
        }
    }

    override suspend fun deleteTemplate(templateId: String): Result<Unit> {
        // The data source's Result is returned as is, because a Unit value needs no conversion.
        return remoteDataSource.deleteTemplate(templateId)
    }
}
