/*
 * Holds, as one immutable value, what the quote detail screen renders: the session, the quote, the
 * share link, the email dialog input, progress flags and any error.
 */
package org.dalvefen.presentation.screens.quotedetail

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.QuoteDetail
import org.dalvefen.domain.model.ShareLink
import org.dalvefen.domain.model.UserSession

/**
 * The defaults give an idle state, with every flag false, every reference null and an empty
 * recipient.
 */
data class QuoteDetailUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val detail: QuoteDetail? = null,
    val isUpdatingStatus: Boolean = false,
    val shareLink: ShareLink? = null,
    val isSharing: Boolean = false,
    val showEmailModal: Boolean = false,
    val emailTo: String = "",
    val isSendingEmail: Boolean = false,
    val emailSent: Boolean = false,
    val error: DomainError? = null,
)
