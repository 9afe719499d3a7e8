/*
 * Reads and writes checklist templates and their items in the Postgrest tables checklist_templates
 * and checklist_items, through the shared Supabase client. Every public call wraps its queries in
 * runCatching and passes any failure through mapError, so callers get a Result instead of a thrown
 * exception. Items are linked to a template by template_id. They are read back sorted by ordem.
 * Updating a template renames it, deletes all of its items, then inserts the new list.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.ChecklistTemplateRemoteDataSource
import org.dalvefen.data.dto.ChecklistItemDto
import org.dalvefen.data.dto.ChecklistTemplateDto
import org.dalvefen.data.dto.NewChecklistItemDto
import org.dalvefen.data.dto.NewChecklistTemplateDto
import org.dalvefen.data.dto.UpdateChecklistTemplateDto
import org.dalvefen.data.mapError

class SupabaseChecklistTemplateDataSource(
    private val supabaseClient: SupabaseClient,
) : ChecklistTemplateRemoteDataSource {

    /**
     * The client is looked up on every access, not stored once.
     */
    private val postgrest get() = supabaseClient.client.postgrest

    override suspend fun getTemplates(orgId: String): Result<List<ChecklistTemplateDto>> = runCatching {
        postgrest.from("checklist_templates").select {
            filter { eq("org_id", orgId) }
            order("nome", Order.ASCENDING)
        }.decodeList<ChecklistTemplateDto>()
    }.mapFailure()

    override suspend fun getTemplateDetail(
        templateId: String,
    ): Result<Pair<ChecklistTemplateDto, List<ChecklistItemDto>>> = runCatching {
        // decodeSingle fails, making the whole Result a failure, when the id matches no row.
        val template = postgrest.from("checklist_templates").select {
            filter { eq("id", templateId) }
        }.decodeSingle<ChecklistTemplateDto>()
        Pair(template, fetchItems(templateId))
    }.mapFailure()

    override suspend fun createTemplate(
        dto: NewChecklistTemplateDto,
        items: List<String>,
    ): Result<Pair<ChecklistTemplateDto, List<ChecklistItemDto>>> = runCatching {
        // select() makes the insert return the stored row. first() throws if no row comes back,
        // and runCatching turns that into a failure.
        val template = postgrest.from("checklist_templates").insert(listOf(dto)) {
            select()
        }.decodeList<ChecklistTemplateDto>().first()
        Pair(template, insertItems(template.id, items))
    }.mapFailure()

    override suspend fun updateTemplate(
        templateId: String,
        dto: UpdateChecklistTemplateDto,
        items: List<String>,
    ): Result<Pair<ChecklistTemplateDto, List<ChecklistItemDto>>> = runCatching {
        // Only nome is changed. If no row matches templateId, first() fails before any items are
        // deleted.
        val template = postgrest.from("checklist_templates").update({ set("nome", dto.nome) }) {
            select()
            filter { eq("id", templateId) }
        }.decodeList<ChecklistTemplateDto>().first()

        // Old items are removed before the new ones are inserted, so the result holds only the
        // items passed in, numbered from 0.
        postgrest.from("checklist_items").delete {
            filter { eq("template_id", templateId) }
        }

        Pair(template, insertItems(templateId, items))
    }.mapFailure()

    override suspend fun deleteTemplate(templateId: String): Result<Unit> = runCatching {
        postgrest.from("checklist_templates").delete {
            filter { eq("id", templateId) }
        }
        // Unit makes the lambda's value Unit rather than the delete call's return value.
        Unit
    }.mapFailure()

    private suspend fun fetchItems(templateId: String): List<ChecklistItemDto> =
        postgrest.from("checklist_items").select {
            filter { eq("template_id", templateId) }
            order("ordem", Order.ASCENDING)
        }.decodeList<ChecklistItemDto>()

    private suspend fun insertItems(
        templateId: String,
        items: List<String>,
    ): List<ChecklistItemDto> {
        // An empty list sends no request.
        if (items.isEmpty()) return emptyList()
        // The list position is passed as the third argument, so ["a", "b"] gives 0 and 1.
        val dtos = items.mapIndexed { index, content ->
            NewChecklistItemDto(templateId, content, index)
        }
        return postgrest.from("checklist_items").insert(dtos) {
            select()
        }.decodeList<ChecklistItemDto>()
    }

    // Replaces a failure's exception with the one produced by mapError.
    private fun <T> Result<T>.mapFailure(): Result<T> =
        exceptionOrNull()?.let { Result.failure<T>(mapError(it)) } ?: this
}
