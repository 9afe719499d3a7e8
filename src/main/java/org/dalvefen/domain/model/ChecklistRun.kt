package org.dalvefen.domain.model

/**
 * Instância ("run") de um template de checklist atrelada a um job.
 *
 * Se [completedAt] for não-nulo, o checklist está concluído.
 */
data class ChecklistRun(
    val id: String,
    val jobId: String,
    val templateId: String? = null,
    val orgId: String,
    val completedAt: String? = null,
    val items: List<ChecklistRunItem> = emptyList(),
) {
    /**
     * Depends only on completedAt; a run whose items are all feito still reads incomplete.
     */
    val isCompleted: Boolean get() = completedAt != null
}
