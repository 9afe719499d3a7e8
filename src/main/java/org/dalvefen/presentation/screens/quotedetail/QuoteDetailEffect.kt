/*
 * Declares the closed set of effects for the quote detail screen: route navigation, WhatsApp share
 * with quote number and URL, email sent, login redirect.
 */
package org.dalvefen.presentation.screens.quotedetail

sealed interface QuoteDetailEffect {
    data class Navigate(val route: String) : QuoteDetailEffect
    data class OpenWhatsapp(val quoteNumber: Int, val shareUrl: String) : QuoteDetailEffect
    data object EmailSent : QuoteDetailEffect
    data object NavigateToLogin : QuoteDetailEffect
}
