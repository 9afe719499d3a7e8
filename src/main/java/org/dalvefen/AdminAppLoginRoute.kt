/*
 * Supplies the composable content for the login destination. It reads two boolean flags from the
 * entry's arguments and builds remembered navigation callbacks on the NavHostController. It passes
 * those callbacks, the constructor's onboarding and invite callbacks, and the flags to
 * LoginScreen. Recovery goes back to this same login route with recovery=true, so the screen
 * reopens itself in recovery mode.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import org.dalvefen.presentation.screens.login.LoginScreen

/**
 * Content of the login destination, reading the emailPending and recovery
 * flags from the route arguments.
 */
class AdminAppLoginRoute(
    private val navController: NavHostController,
    private val onNavigateToOnboarding: () -> Unit,
    private val onNavigateToInvite: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Bundle.getBoolean gives false for a missing key. The elvis covers a null arguments
        // bundle, so each flag defaults to false.
        val isEmailPending = entry.arguments?.getBoolean("emailPending") ?: false
        val isRecoverMode = entry.arguments?.getBoolean("recovery") ?: false

        val onNavigateToDashboard = remember(navController) { { navController.navigateToDashboard() } }
        val onNavigateToSignup = remember(navController) { { navController.navigateToSignup() } }
        val onNavigateToRecovery = remember(navController) { { navController.navigateToRecovery() } }
        // This uses the plain "login" route with no query string, so the fresh login entry is
        // built without this entry's flags.
        val onNavigateToLogin = remember(navController) { { navController.navigateToLogin() } }

        LoginScreen(
            onNavigateToDashboard,
            onNavigateToOnboarding,
            onNavigateToInvite,
            onNavigateToSignup,
            onNavigateToRecovery,
            onNavigateToLogin,
            isEmailPending = isEmailPending,
            isRecoverMode = isRecoverMode,
        )
    }

    private companion object {
        /**
         * No popUpTo is given, so the recovery login is pushed on top of the current one, and
         * going back returns to it.
         */
        private fun NavHostController.navigateToRecovery() =
            navigate("login?emailPending=false&recovery=true")

        private fun NavHostController.navigateToSignup() = navigate("signup")

        // Replaces the login entry with the dashboard.
        private fun NavHostController.navigateToDashboard() =
            navigate("dashboard") {
                // Both the dashboard navigation and this pop happen in one navigate call, so going
                // back from the dashboard does not reach login.
                popUpTo("login") { inclusive = true }
            }

        // Clears the whole back stack before showing a fresh login.
        private fun NavHostController.navigateToLogin() =
            navigate("login") {
                popUpTo(0) { inclusive = true }
            }
    }
}
