package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

// Deletar conta

@Serializable
data class DeleteAccountRequestDto(
    val confirmation: String,
)
