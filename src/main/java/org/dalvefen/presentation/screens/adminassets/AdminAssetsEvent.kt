/*
 * Sealed set of user inputs, so exhaustive when handlers must cover all eight cases.
 */
package org.dalvefen.presentation.screens.adminassets

import org.dalvefen.domain.model.Asset

sealed interface AdminAssetsEvent {
    data class OnNavigate(val route: String) : AdminAssetsEvent

    data object OnRefresh : AdminAssetsEvent

    data object OnCreateClicked : AdminAssetsEvent

    data class OnAssetClicked(val assetId: String) : AdminAssetsEvent

    data class OnDeleteClicked(val asset: Asset) : AdminAssetsEvent

    /**
     * Carries no asset, so it pairs with the Asset passed earlier in OnDeleteClicked.
     */
    data object OnConfirmDelete : AdminAssetsEvent

    data object OnCancelDelete : AdminAssetsEvent

    data object OnSignOut : AdminAssetsEvent
}
