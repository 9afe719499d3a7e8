/*
 * Serializable quote line whose total is quantidade times precoUnitario, recomputed per read;
 * horas never enters it.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class QuoteItem(
    val id: String,
    val quoteId: String,
    val descricao: String,
    val quantidade: Double = 1.0,
    val horas: Double = 0.0,
    val precoUnitario: Double = 0.0,
    val materiais: String = "",
    val ordem: Int = 0,
) {
    val total: Double get() = quantidade * precoUnitario
}
