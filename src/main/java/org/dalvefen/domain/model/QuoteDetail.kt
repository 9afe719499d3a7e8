/*
 * Combines a quote with its items and recomputes both totals on every read.
 */
package org.dalvefen.domain.model

data class QuoteDetail(
    val quote: Quote,
    val items: List<QuoteItem> = emptyList(),
) {
    val subtotal: Double get() = items.sumOf { it.total }
    /**
     * Example: subtotal 100 with desconto 120 gives 0, not -20.
     */
    val total: Double get() = (subtotal - quote.desconto).coerceAtLeast(0.0)
}
