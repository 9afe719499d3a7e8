/*
 * Holds a checklist template's identity, owning organization and name.
 */
package org.dalvefen.domain.model

data class ChecklistTemplate(
    val id: String,
    val orgId: String,
    val nome: String
)
