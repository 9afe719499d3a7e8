/*
 * Serializable checklist template header, with JSON key org_id mapped to orgId.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChecklistTemplateDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    val nome: String,
)
