/*
 * Supplies the composable content for the signup destination and passes three callbacks to
 * SignupScreen. Going back from signup calls the constructor's onboarding callback rather than
 * popping the stack. The two login callbacks differ only in their query flags, which
 * AdminAppLoginRoute reads.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import org.dalvefen.presentation.screens.signup.SignupScreen

/**
 * Content of the signup destination. Both ways on to login clear the whole
 * back stack first.
 */
class AdminAppSignupRoute(
    private val onNavigateToOnboarding: () -> Unit,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Back is not a pop. It runs the onboarding callback as given.
        val onNavigateBack = onNavigateToOnboarding
        val onNavigateToLoginPending = remember(navController) { { navController.navigateToLoginPending() } }
        val onNavigateToLogin = remember(navController) { { navController.navigateToLogin() } }

        // The arguments are positional: back, pending login, then plain login.
        SignupScreen(
            onNavigateBack,
            onNavigateToLoginPending,
            onNavigateToLogin,
        )
    }

    private companion object {
        private fun NavHostController.navigateToLogin() =
            navigate("login") {
                popUpTo(0) { inclusive = true }
            }

        /**
         * emailPending=true makes the login destination read isEmailPending as true. Recovery mode
         * stays off.
         */
        private fun NavHostController.navigateToLoginPending() =
            navigate("login?emailPending=true&recovery=false") {
                popUpTo(0) { inclusive = true }
            }
    }
}
