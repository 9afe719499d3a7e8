/*
 * Navigation effects for the admin quotes screen, either fixed targets or carrying a quote id or
 * route.
 */
package org.dalvefen.presentation.screens.adminquotes

sealed interface AdminQuotesEffect {
    data object NavigateToLogin : AdminQuotesEffect
    data object NavigateToNewQuote : AdminQuotesEffect
    data class NavigateToQuoteDetail(val quoteId: String) : AdminQuotesEffect
    data class Navigate(val route: String) : AdminQuotesEffect
}
