/*
 * Shows the maintenance plan form for an existing plan. The plan id comes from the back stack
 * entry's arguments and is passed to the form with a back callback built here. The login and
 * general navigation callbacks come from the constructor unchanged.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.maintenanceplanform.MaintenancePlanFormScreen

internal class EditMaintenancePlanDestination(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Without a plan id there is nothing to edit, so leave the screen.
        val planId = entry.arguments?.getString("planId") ?: run {
            // This pop happens before any remember or composable call, so an entry without the
            // argument returns early and never composes the form.
            navController.popBackStack()
            return
        }
        // Go back to the plan list, replacing the existing list entry.
        val onNavigateBack = remember(navController) {
            {
                navController.navigate("maintenance-plans") {
                    popUpTo("maintenance-plans") { inclusive = true }
                }
            }
        }

        MaintenancePlanFormScreen(
            planId = planId,
            onNavigateToMaintenanceList = onNavigateBack,
            onNavigateToLogin = onNavigateToLogin,
            onNavigate = onNavigate
        )
    }
}
