/*
 * Holds a serializable new checklist item whose templateId is written as template_id, alongside
 * descricao and ordem.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewChecklistItemDto(
    @SerialName("template_id") val templateId: String,
    val descricao: String,
    val ordem: Int
)
