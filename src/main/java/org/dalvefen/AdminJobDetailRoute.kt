/*
 * Serves as the content of the destination for a single admin job. It reads the "jobId" argument
 * from the back stack entry and shows AdminJobDetailScreen for that job, where going back pops the
 * controller's stack.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.adminjobdetail.AdminJobDetailScreen

class AdminJobDetailRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // If jobId is missing, the code pops this destination and returns before any screen is
        // composed, so the detail screen never appears without an id.
        val jobId = entry.arguments?.getString("jobId") ?: run {
            navController.popBackStack()
            return
        }
        AdminJobDetailScreen(
            jobId = jobId,
            onNavigateBack = { navController.popBackStack() },
            onNavigateToLogin = onNavigateToLogin,
            onNavigate = onNavigate,
        )
    }
}
