package org.dalvefen.presentation.screens.adminmaintenance

/**
 * Side effects of the admin maintenance screen.
 */
sealed interface AdminMaintenanceEffect {
    data class Navigate(val route: String) : AdminMaintenanceEffect
    /**
     * Carries the id of the plan to open for editing.
     */
    data class NavigateToEditPlan(val planId: String) : AdminMaintenanceEffect
    /** Navigate to the new-plan creation screen. */
    data object NavigateToNewPlan : AdminMaintenanceEffect
    data object NavigateToLogin : AdminMaintenanceEffect
}
