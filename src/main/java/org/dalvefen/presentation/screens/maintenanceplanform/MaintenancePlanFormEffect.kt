/*
 * One-shot navigation outcomes of the maintenance plan form: maintenance list, login, or any route
 * string.
 */
package org.dalvefen.presentation.screens.maintenanceplanform

sealed interface MaintenancePlanFormEffect {
    data object NavigateToMaintenanceList : MaintenancePlanFormEffect
    data object NavigateToLogin : MaintenancePlanFormEffect
    data class Navigate(val route: String) : MaintenancePlanFormEffect
}
