/*
 * Closed set of navigation outcomes for the quote form: quote list, one quote's detail, login, or
 * any route.
 */
package org.dalvefen.presentation.screens.quoteform

sealed interface QuoteFormEffect {
    data object NavigateToQuotesList  : QuoteFormEffect
    data class  NavigateToQuoteDetail(val quoteId: String) : QuoteFormEffect
    data object NavigateToLogin       : QuoteFormEffect
    data class  Navigate(val route: String) : QuoteFormEffect
}
