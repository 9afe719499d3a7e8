/*
 * Validates a checklist template's name and items in create, returning a Result that fails with a
 * ValidationError for a blank name or no usable items.
 */
package org.dalvefen.domain.model

/** Validated input for creating a checklist template. */
data class ChecklistTemplateInput(
    val nome: String,
    val items: List<String>
) {
    companion object {
        fun create(nome: String, items: List<String>): Result<ChecklistTemplateInput> {
            if (nome.isBlank()) {
                return domainFailure(DomainError.ValidationError("nome", ValidationReason.REQUIRED))
            }
            // Trims each item and drops blank ones, so [" a ", "  "] becomes ["a"].
            val cleanItems = items.map { it.trim() }.filter { it.isNotBlank() }
            if (cleanItems.isEmpty()) {
                return domainFailure(DomainError.ValidationError("items", ValidationReason.REQUIRED))
            }
            return Result.success(ChecklistTemplateInput(nome = nome.trim(), items = cleanItems))
        }
    }
}
