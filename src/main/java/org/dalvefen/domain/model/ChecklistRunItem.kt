package org.dalvefen.domain.model

/**
 * Item de uma instância de checklist.
 */
data class ChecklistRunItem(
    val id: String,
    val runId: String,
    val descricao: String,
    val feito: Boolean = false,
    val observacao: String = "",
    val ordem: Int = 0,
)
