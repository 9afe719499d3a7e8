/*
 * Converts checklist template and item DTOs into domain models, and template input into create or
 * update DTOs. The detail builder sorts items by ordem, and items with equal ordem keep their
 * input order.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.ChecklistItem
import org.dalvefen.domain.model.ChecklistTemplate
import org.dalvefen.domain.model.ChecklistTemplateDetail
import org.dalvefen.domain.model.ChecklistTemplateInput

fun ChecklistTemplateDto.toDomain(): ChecklistTemplate =
    ChecklistTemplate(id = id, orgId = orgId, nome = nome)

/** Monta a aggregate: cabeçalho + itens em ordem. */
fun toChecklistTemplateDetail(
    template: ChecklistTemplateDto,
    items: List<ChecklistItemDto>,
): ChecklistTemplateDetail = ChecklistTemplateDetail(
    template = template.toDomain(),
    items = items.sortedBy { it.ordem }.map { it.toDomain() },
)

fun ChecklistItemDto.toDomain(): ChecklistItem =
    ChecklistItem(id = id, templateId = templateId, descricao = descricao, ordem = ordem)

/**
 * The caller supplies orgId, and only nome is taken from the input.
 */
fun ChecklistTemplateInput.toNewDto(orgId: String): NewChecklistTemplateDto =
    NewChecklistTemplateDto(orgId = orgId, nome = nome)

/**
 * Only nome is copied into the update payload.
 */
fun ChecklistTemplateInput.toUpdateDto(): UpdateChecklistTemplateDto =
    UpdateChecklistTemplateDto(nome = nome)
