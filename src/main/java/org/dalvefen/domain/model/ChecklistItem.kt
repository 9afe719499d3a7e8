package org.dalvefen.domain.model

/**
 * Item de um template de checklist.
 */
data class ChecklistItem(
    val id: String,
    val templateId: String,
    val descricao: String,
    val ordem: Int,
)
