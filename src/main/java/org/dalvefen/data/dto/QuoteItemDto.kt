/*
 * Serializable row for one quote item. Snake_case JSON keys map through SerialName, and absent
 * fields take defaults, such as quantidade 1.0.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuoteItemDto(
    val id: String,
    @SerialName("quote_id") val quoteId: String,
    val descricao: String,
    val quantidade: Double = 1.0,
    val horas: Double = 0.0,
    @SerialName("preco_unitario") val precoUnitario: Double = 0.0,
    val materiais: String = "",
    val ordem: Int = 0,
)
