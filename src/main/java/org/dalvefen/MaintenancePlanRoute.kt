/*
 * Puts the admin maintenance screen into navigation. The login and generic navigation callbacks
 * are passed straight through. Creating and editing a plan go through companion helpers that push
 * the plan form using the controller held by the route.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.components.organisms.AdminRoutes
import org.dalvefen.presentation.screens.adminmaintenance.AdminMaintenanceScreen

/**
 * Maintenance plans screen route; opens the plan form for new and existing plans.
 */
internal class MaintenancePlanRoute(
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val navController: NavHostController,
) {
    companion object {
        /**
         * Navigate to the new maintenance plan form.
         */
        fun navigateToNewMaintenancePlan(navController: NavHostController) {
            // No popUpTo is set, so the plan list stays below the form and Back returns to it.
            navController.navigate("maintenance-plans/new")
        }

        /**
         * Navigate to the maintenance plan edit form.
         */
        fun navigateToMaintenancePlanEdit(navController: NavHostController, planId: String) {
            // AdminRoutes.maintenancePlanEdit turns the plan id into the destination string.
            navController.navigate(AdminRoutes.maintenancePlanEdit(planId))
        }

    }

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both ()->Unit and both (String)->Unit parameters are passed by position, so the order
        // has to match AdminMaintenanceScreen's signature exactly.
        AdminMaintenanceScreen(
            onNavigateToLogin,
            onNavigate,
            { navigateToNewMaintenancePlan(navController) },
            { planId: String -> navigateToMaintenancePlanEdit(navController, planId) },
        )
    }
}
