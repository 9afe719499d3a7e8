/*
 * Supplies the admin jobs list destination by rendering AdminJobsScreen and turning its callbacks
 * into controller navigation. A new job goes to "jobs/create", and a clicked job goes to the route
 * AdminRoutes.jobDetail builds from its id. Login and general navigation callbacks pass through
 * unchanged.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.screens.adminjobs.AdminJobsScreen

class AdminJobsRoute(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AdminJobsScreen(
            onNavigateToNewJob = { navController.navigate("jobs/create") },
            onJobClicked = { id -> navController.navigate(AdminRoutes.jobDetail(id)) },
            onNavigateToLogin = onNavigateToLogin,
            onNavigate = onNavigate,
        )
    }
}
