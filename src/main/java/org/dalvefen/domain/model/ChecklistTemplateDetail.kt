/*
 * Pairs a template with its items, defaulting to no items.
 */
package org.dalvefen.domain.model

data class ChecklistTemplateDetail(
    val template: ChecklistTemplate,
    val items: List<ChecklistItem> = emptyList()
)
