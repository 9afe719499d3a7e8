/*
 * Hosts the asset form with no asset id. When the form exits, it goes to assets through a chain of
 * helpers: navigateToAssets sets popUpTo assets, and setPopUpToInclusive marks that pop as
 * inclusive. The old assets entry and everything above it are removed before a fresh assets entry
 * is pushed.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import org.dalvefen.presentation.screens.assetform.AssetFormScreen

/**
 * New asset form screen route.
 *
 * Leaving the form navigates to assets, replacing the existing assets entry.
 */
internal class NewAssetFormRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    companion object {
        fun setPopUpToInclusive(
            options: PopUpToBuilder,
        ) {
            // Inclusive also pops the matching assets entry itself. For example, the stack [home,
            // assets, assets/new] becomes [home, assets], not [home, assets, assets].
            options.inclusive = true
        }

        /**
         * Navigate to assets (pop up to assets, inclusive).
         */
        fun navigateToAssets(navController: NavHostController) {
            navController.navigate("assets") { popUpToAssets(this) }
        }

        fun popUpToAssets(navOptions: NavOptionsBuilder) {
            // This builder lambda runs with the PopUpToBuilder as receiver, and this passes it on
            // to the helper.
            navOptions.popUpTo("assets") { setPopUpToInclusive(this) }
        }

    }

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Null stands where the edit route passes an asset id.
        AssetFormScreen(
            null,
            { navigateToAssets(navController) },
            onNavigateToLogin,
            onNavigate,
        )
    }
}
