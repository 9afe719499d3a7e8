package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Payload para inserir um item de run. */
@Serializable
data class NewChecklistRunItemDto(
    @SerialName("run_id") val runId: String,
    val descricao: String,
    val ordem: Int,
)
