package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Job (trabalho) vinculado a um orçamento — minimal (id, title, status, data). */
@Serializable
data class QuoteJobDto(
    val id: String,
    val titulo: String,
    val status: String = "agendado",
    @SerialName("scheduled_for") val scheduledFor: String? = null,
)
