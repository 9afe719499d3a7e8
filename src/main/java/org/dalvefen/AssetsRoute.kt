/*
 * Puts the admin assets screen into navigation. The route keeps the login callback, the generic
 * navigation callback and the controller. When composed, it gives the screen two more lambdas, one
 * that opens the new-asset form and one that opens the asset-edit form. The companion helpers take
 * the controller as an argument, so they work without a route instance.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.screens.adminassets.AdminAssetsScreen

/**
 * Assets screen route; opens the asset form for new and existing assets.
 */
internal class AssetsRoute(
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val navController: NavHostController,
) {
    companion object {
        /**
         * Navigate to new asset form.
         */
        fun navigateToNewAsset(navController: NavHostController) {
            // A plain navigate with no pop options pushes the form on top, so Back from the form
            // returns to the assets entry.
            navController.navigate("assets/new")
        }

        /**
         * Navigate to asset edit form.
         */
        fun navigateToAssetEdit(navController: NavHostController, assetId: String) {
            // The destination string is built from the id by AdminRoutes.assetEdit.
            navController.navigate(AdminRoutes.assetEdit(assetId))
        }

    }

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Arguments are positional. The two trailing lambdas have the same types as
        // onNavigateToLogin and onNavigate, so reordering AdminAssetsScreen's parameters would
        // still compile but would swap behaviours.
        AdminAssetsScreen(
            onNavigateToLogin,
            onNavigate,
            { navigateToNewAsset(navController) },
            { assetId: String -> navigateToAssetEdit(navController, assetId) },
        )
    }
}
