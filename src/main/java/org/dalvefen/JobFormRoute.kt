/*
 * Supplies the job form destination by rendering JobFormScreen and mapping its completion
 * callbacks to controller navigation.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.screens.jobform.JobFormScreen

class JobFormRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // When a "jobs" entry is on the stack, opening the saved job pops back to it but keeps it,
        // so back from the detail returns to the list, not the form. Returning to the list pops
        // "jobs" inclusive and pushes a new one, leaving one list entry.
        JobFormScreen(
            onNavigateToJobDetail = { id ->
                navController.navigate(AdminRoutes.jobDetail(id)) { popUpTo("jobs") }
            },
            onNavigateToJobsList = {
                navController.navigate("jobs") { popUpTo("jobs") { inclusive = true } }
            },
            onNavigateToLogin = onNavigateToLogin,
            onNavigate = onNavigate,
        )
    }
}
