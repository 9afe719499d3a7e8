/*
 * User actions the admin quotes screen can send: filter and board view changes, per-quote status
 * changes, opening a quote, route navigation, help, adding, refresh and sign-out.
 */
package org.dalvefen.presentation.screens.adminquotes

import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.QuoteFilter
import org.dalvefen.domain.model.QuoteStatus

sealed interface AdminQuotesEvent {
    data class OnFilterChanged(val filter: QuoteFilter) : AdminQuotesEvent
    data class OnViewModeChanged(val mode: BoardViewMode) : AdminQuotesEvent
    /**
     * Carries both the quote id and its new status, so one event names the quote and its target.
     */
    data class OnStatusChange(val quoteId: String, val status: QuoteStatus) : AdminQuotesEvent
    data class OnQuoteClicked(val quoteId: String) : AdminQuotesEvent
    data class OnNavigate(val route: String) : AdminQuotesEvent
    data object OnHelpToggle : AdminQuotesEvent
    data object OnAddClicked : AdminQuotesEvent
    data object OnRefresh : AdminQuotesEvent
    data object OnSignOut : AdminQuotesEvent
}
