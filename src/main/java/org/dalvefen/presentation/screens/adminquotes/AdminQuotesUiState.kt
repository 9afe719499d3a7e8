package org.dalvefen.presentation.screens.adminquotes

import org.dalvefen.domain.model.BoardViewMode
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.Quote
import org.dalvefen.domain.model.QuoteFilter
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.filterBy

data class AdminQuotesUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val quotes: List<Quote> = emptyList(),
    val isHelpOpen: Boolean = false,
    val viewMode: BoardViewMode = BoardViewMode.lista,
    val filter: QuoteFilter = QuoteFilter.todos,
    val error: DomainError? = null,
) {
    /**
     * Recomputed on every read rather than stored, so it always matches the current quotes and
     * filter after copy().
     */
    val filtered: List<Quote> get() = quotes.filterBy(filter)
}
