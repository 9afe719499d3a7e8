/*
 * Holds the customer detail screen's whole state as one immutable value.
 */
package org.dalvefen.presentation.screens.customerdetail

import org.dalvefen.domain.model.CustomerDetail
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession

/**
 * The defaults describe the first frame: loading, with no session, detail or error, and no delete
 * dialog.
 */
data class CustomerDetailUiState(
    val isLoading: Boolean = true,
    val session: UserSession? = null,
    val detail: CustomerDetail? = null,
    val showDeleteConfirm: Boolean = false,
    val isDeleting: Boolean = false,
    val error: DomainError? = null,
)
