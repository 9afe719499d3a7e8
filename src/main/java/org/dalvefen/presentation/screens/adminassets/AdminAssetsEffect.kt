/*
 * Sealed set of four navigation effects, so any exhaustive when over it must handle every case.
 */
package org.dalvefen.presentation.screens.adminassets

sealed interface AdminAssetsEffect {
    data object NavigateToLogin : AdminAssetsEffect

    data class Navigate(val route: String) : AdminAssetsEffect

    data object NavigateToNewAsset : AdminAssetsEffect

    data class NavigateToEditAsset(val assetId: String) : AdminAssetsEffect
}
