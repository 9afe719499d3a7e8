/*
 * Closed set of six user actions for the admin maintenance screen, so an exhaustive when over it
 * must handle every case.
 */
package org.dalvefen.presentation.screens.adminmaintenance

sealed interface AdminMaintenanceEvent {
    data object OnCreateClicked : AdminMaintenanceEvent
    data class OnPlanClicked(val planId: String) : AdminMaintenanceEvent
    data object OnRefresh : AdminMaintenanceEvent
    data class OnNavigate(val route: String) : AdminMaintenanceEvent
    data object OnSignOut : AdminMaintenanceEvent
    data object OnHelpToggle : AdminMaintenanceEvent
}
