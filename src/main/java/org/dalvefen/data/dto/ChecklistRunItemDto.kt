/*
 * Holds one item of a checklist run as read from or written to JSON.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoded, any of feito, observacao or ordem missing from the input takes its default.
 */
@Serializable
data class ChecklistRunItemDto(
    val id: String,
    @SerialName("run_id") val runId: String,
    val descricao: String,
    val feito: Boolean = false,
    val observacao: String = "",
    val ordem: Int = 0,
)
