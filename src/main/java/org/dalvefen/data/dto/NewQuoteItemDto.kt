/*
 * Holds one line of a new quote as a kotlinx serializable value, linked to its quote through
 * quoteId.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewQuoteItemDto(
    @SerialName("quote_id") val quoteId: String,
    val descricao: String,
    val quantidade: Double,
    val horas: Double,
    @SerialName("preco_unitario") val precoUnitario: Double,
    val ordem: Int,
)
