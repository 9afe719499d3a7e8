package org.dalvefen.presentation.screens.quoteform

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.PaymentCondition
import org.dalvefen.domain.model.QuoteItemDraft
import org.dalvefen.domain.model.UserSession

/**
 * The form starts with one blank item row (id "draft-0") and a discount of "0".
 */
data class QuoteFormUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val orgId: String? = null,
    val customers: List<Customer> = emptyList(),
    val selectedCustomer: Customer? = null,
    val validade: String = "",
    val desconto: String = "0",
    val condicaoPagamento: PaymentCondition? = null,
    val notas: String = "",
    val items: List<QuoteItemDraft> = listOf(
        QuoteItemDraft(
            id = "draft-0",
        )
    ),
    val isSaving: Boolean = false,
    val error: DomainError? = null,
) {
    /**
     * Subtotal and total are computed on every read, never stored, so they always follow items and
     * desconto.
     */
    val subtotal: Double get() = items.sumOf { it.total }

    // An unparsable discount counts as zero; the total never goes below zero.
    val total: Double get() = (subtotal - (desconto.toDoubleOrNull() ?: 0.0)).coerceAtLeast(0.0)
}
