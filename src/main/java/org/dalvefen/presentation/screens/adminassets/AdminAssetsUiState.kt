/*
 * Holds the state shown by the admin assets screen; the defaults describe an idle screen with no
 * session, no assets, no pending deletion and no error.
 */
package org.dalvefen.presentation.screens.adminassets

import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession

data class AdminAssetsUiState(
    val isLoading: Boolean = false,
    val session: UserSession? = null,
    val assets: List<Asset> = emptyList(),
    val assetPendingDelete: Asset? = null,
    val isDeleting: Boolean = false,
    val error: DomainError? = null
)
