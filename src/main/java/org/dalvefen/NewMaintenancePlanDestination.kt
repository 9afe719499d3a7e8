/*
 * Shows the maintenance plan form in create mode by passing a null plan id. It adds a back
 * callback that returns to the plan list and passes on the login and general navigation callbacks
 * from the constructor.
 */
package org.dalvefen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.dalvefen.presentation.screens.maintenanceplanform.MaintenancePlanFormScreen

internal class NewMaintenancePlanDestination(
    private val navController: NavHostController,
    private val onNavigateToLogin: () -> Unit,
    private val onNavigate: (String) -> Unit
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Go back to the plan list, replacing the existing list entry.
        val onNavigateBack = remember(navController) {
            {
                navController.navigate("maintenance-plans") {
                    popUpTo("maintenance-plans") { inclusive = true }
                }
            }
        }

        // Unlike the edit destination, this one reads nothing from the back stack entry, so it has
        // no early pop path.
        MaintenancePlanFormScreen(
            planId = null,
            onNavigateToMaintenanceList = onNavigateBack,
            onNavigateToLogin = onNavigateToLogin,
            onNavigate = onNavigate
        )
    }
}
