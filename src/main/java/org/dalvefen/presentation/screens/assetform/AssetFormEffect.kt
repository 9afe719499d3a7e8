/*
 * Names the actions the asset form asks its host to carry out: navigation, photo picking and
 * opening a URL.
 */
package org.dalvefen.presentation.screens.assetform

sealed interface AssetFormEffect {
    data object NavigateToAssetsList : AssetFormEffect
    data object NavigateToLogin : AssetFormEffect
    data object RequestPhotoPick : AssetFormEffect
    data class OpenUrl(val url: String) : AssetFormEffect
    data class Navigate(val route: String) : AssetFormEffect
}
