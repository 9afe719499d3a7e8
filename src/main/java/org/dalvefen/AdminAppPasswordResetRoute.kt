/*
 * Renders the password reset screen and, when it reports completion, sends the user to the login
 * destination with a fresh back stack.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.passwordreset.PasswordResetScreen

internal class AdminAppPasswordResetRoute(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val goLogin =
            remember(navController) {
                {
                    // Clear the whole back stack before showing the login
                    navController.navigate("login") {
                        // Without this pop, back from login would reopen the finished reset screen
                        // and the screens beneath it.
                        popUpTo(0) { inclusive = true }
                    }
                }
            }

        PasswordResetScreen(
            onCompleted = goLogin,
        )
    }
}
