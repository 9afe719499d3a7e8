/*
 * Enumerates the user actions the customer detail screen reports. Delete arrives as a click event
 * followed by separate confirm and cancel events. Only OnJobClicked and OnNavigate carry data.
 */
package org.dalvefen.presentation.screens.customerdetail

sealed interface CustomerDetailEvent {
    data object OnBack : CustomerDetailEvent
    data object OnEditClicked : CustomerDetailEvent
    data object OnDeleteClicked : CustomerDetailEvent
    data object OnConfirmDelete : CustomerDetailEvent
    data object OnCancelDelete : CustomerDetailEvent
    data class OnJobClicked(val jobId: String) : CustomerDetailEvent
    data class OnNavigate(val route: String) : CustomerDetailEvent
    data object OnSignOut : CustomerDetailEvent
}
