/*
 * Renders the invite screen and wires its two exits. Onboarding goes through a callback supplied
 * by the caller, while the dashboard is reached directly through the controller.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.invite.InviteScreen

internal class AdminAppInviteRoute(
    private val navController: NavHostController,
    private val onNavigateToOnboarding: () -> Unit,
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
                        // Popping up to id 0 inclusively empties the back stack, so pressing back
                        // on the dashboard does not return to the invite screen or to anything
                        // before it.
                        popUpTo(0) { inclusive = true }
                    }
                }
            }

        InviteScreen(
            onNavigateToDashboard = goDashboard,
            onNavigateToOnboarding = onNavigateToOnboarding,
        )
    }
}
