package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import org.dalvefen.presentation.screens.assetform.AssetFormScreen

/**
 * Edit asset form screen route.
 *
 * Pops the back stack when the entry carries no asset id argument; leaving the form
 * navigates to assets, replacing the existing assets entry.
 */
internal class EditAssetFormRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    companion object {
        fun setPopUpToInclusive(
            options: PopUpToBuilder,
        ) {
            options.inclusive = true
        }

        /**
         * Navigate to assets (pop up to assets, inclusive).
         */
        fun navigateToAssets(navController: NavHostController) {
            // Pops up to and including the assets list, removing this form, then pushes a fresh
            // list so back does not reopen the edit form.
            navController.navigate("assets") { popUpToAssets(this) }
        }

        fun popUpToAssets(navOptions: NavOptionsBuilder) {
            navOptions.popUpTo("assets") { setPopUpToInclusive(this) }
        }

    }

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Without an id there is nothing to edit, so the entry is popped before AssetFormScreen is
        // composed instead of passing null, which the new-asset route uses.
        val assetId = backStackEntry.arguments?.getString("assetId")
        if (assetId == null) {
            navController.popBackStack()
            return
        }

        AssetFormScreen(
            assetId,
            { navigateToAssets(navController) },
            onNavigateToLogin,
            onNavigate,
        )
    }
}
