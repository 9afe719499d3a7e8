/*
 * Serializable form of one checklist template item, linked to its template through template_id.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChecklistItemDto(
    val id: String,
    @SerialName("template_id") val templateId: String,
    val descricao: String,
    val ordem: Int = 0,
)
