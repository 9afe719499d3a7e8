/*
 * Editable item state; total uses the same quantidade times precoUnitario rule as QuoteItem,
 * ignoring horas.
 */
package org.dalvefen.domain.model

data class QuoteItemDraft(
    val id: String,
    val descricao: String = "",
    val quantidade: Double = 1.0,
    val precoUnitario: Double = 0.0,
    val horas: Double = 0.0,
) {
    val total: Double get() = quantidade * precoUnitario
}
