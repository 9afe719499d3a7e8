package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Payload para inserir um novo template. */
@Serializable
data class NewChecklistTemplateDto(
    @SerialName("org_id") val orgId: String,
    val nome: String,
)
