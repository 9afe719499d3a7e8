/*
 * Lists the user actions a quote detail screen can emit as cases of one sealed interface, so a
 * when expression over them can be checked for exhaustiveness.
 */
package org.dalvefen.presentation.screens.quotedetail

import org.dalvefen.domain.model.QuoteStatus

sealed interface QuoteDetailEvent {
    data class OnStatusChange(val status: QuoteStatus) : QuoteDetailEvent
    data object OnShareClicked : QuoteDetailEvent
    data object OnShareWhatsappClicked : QuoteDetailEvent
    data object OnOpenEmailModal : QuoteDetailEvent
    data object OnCloseEmailModal : QuoteDetailEvent
    data object OnSendEmail : QuoteDetailEvent
    /**
     * Carries the recipient text unchecked, exactly as typed.
     */
    data class OnEmailToChanged(val value: String) : QuoteDetailEvent
    data class OnNavigate(val route: String) : QuoteDetailEvent
    data object OnSignOut : QuoteDetailEvent
}
