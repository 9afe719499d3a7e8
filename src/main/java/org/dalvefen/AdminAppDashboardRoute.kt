/*
 * Adapts the dashboard destination to the navigation host: the caller supplies the generic and
 * login navigation callbacks, and the route adds a new-customer action built on the controller.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.dashboard.DashboardScreen

internal class AdminAppDashboardRoute(
    private val onNavigate: (String) -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Keyed on navController, so the same lambda is reused across recompositions and is
        // rebuilt only when the controller changes.
        val goCreateCustomer = remember(navController) { { navController.navigate("customers/create") } }

        DashboardScreen(
            onNavigate = onNavigate,
            onNavigateToLogin = onNavigateToLogin,
            onNavigateToNewCustomer = goCreateCustomer,
        )
    }
}
