/*
 * Shows the admin settings screen with only the login and generic navigation callbacks. The route
 * holds no controller, so it cannot push or pop destinations itself.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import org.dalvefen.presentation.screens.settings.SettingsScreen

/**
 * Settings screen route for the admin panel.
 */
internal class SettingsRoute(
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Neither the animation scope nor the back stack entry reaches the screen.
        SettingsScreen(
            onNavigateToLogin,
            onNavigate,
        )
    }
}
