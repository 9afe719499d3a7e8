/*
 * Renders the onboarding screen and, once it reports completion, navigates to the dashboard with
 * the given controller. The lambda is remembered per controller, so recomposition does not create
 * a new callback.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.onboarding.OnboardingScreen

internal class AdminAppOnboardingRoute(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val goDashboard =
            remember(navController) {
                {
                    // Clear the whole back stack before showing the dashboard
                    navController.navigate("dashboard") {
                        // The inclusive pop also removes onboarding itself, so back cannot reopen
                        // it.
                        popUpTo(0) { inclusive = true }
                    }
                }
            }

        OnboardingScreen(
            onNavigateToDashboard = goDashboard,
        )
    }
}
