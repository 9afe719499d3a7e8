/*
 * Closed set of user actions for the quote form: picking a customer, editing, adding or removing
 * line items, setting discount, payment condition, validity and notes, then submitting,
 * cancelling, navigating or signing out.
 */
package org.dalvefen.presentation.screens.quoteform

sealed interface QuoteFormEvent {
    data class OnCustomerSelected  (val customer: org.dalvefen.domain.model.Customer) : QuoteFormEvent
    /**
     * Item edits name their line by itemId and carry the raw typed text, so quantity and price
     * arrive unparsed as String.
     */
    data class OnItemDescricaoChanged (val itemId: String, val value: String) : QuoteFormEvent
    data class OnItemQuantidadeChanged(val itemId: String, val value: String) : QuoteFormEvent
    data class OnItemPrecoChanged     (val itemId: String, val value: String) : QuoteFormEvent
    data object OnAddItem : QuoteFormEvent
    data class OnRemoveItem(val itemId: String) : QuoteFormEvent
    data class OnDescontoChanged               (val value: String) : QuoteFormEvent
    /**
     * The value is nullable, so handlers must accept no payment condition.
     */
    data class OnCondicaoPagamentoSelected     (val value: org.dalvefen.domain.model.PaymentCondition?) : QuoteFormEvent
    data class OnValidadeChanged               (val value: String) : QuoteFormEvent
    data class OnNotasChanged                  (val value: String) : QuoteFormEvent
    data object OnSubmit : QuoteFormEvent
    data object OnCancel : QuoteFormEvent
    data class  OnNavigate(val route: String) : QuoteFormEvent
    data object OnSignOut                     : QuoteFormEvent
}
