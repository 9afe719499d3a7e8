/*
 * Immutable screen state holding pending invites, a selected organization id, password input and
 * its error flag, plus progress, error and accepted markers.
 */
package org.dalvefen.presentation.screens.invite

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.PendingInvite

/**
 * Defaults describe the first render: still loading, nothing selected, empty password.
 */
data class InviteUiState(
    val isLoading: Boolean = true,
    val isAccepting: Boolean = false,
    val isSavingPassword: Boolean = false,
    val invites: List<PendingInvite> = emptyList(),
    val selectedOrgId: String? = null,
    val password: String = "",
    val hasPasswordError: Boolean = false,
    val error: DomainError? = null,
    val accepted: Boolean = false,
)
