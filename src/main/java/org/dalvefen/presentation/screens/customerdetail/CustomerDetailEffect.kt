/*
 * Lists the one-off navigation outcomes the customer detail screen can emit; the data classes
 * carry the customer id, job id or route the destination needs, and the objects carry nothing.
 */
package org.dalvefen.presentation.screens.customerdetail

sealed interface CustomerDetailEffect {
    data object NavigateBack : CustomerDetailEffect
    data object NavigateToCustomersList : CustomerDetailEffect
    data class NavigateToEdit(val customerId: String) : CustomerDetailEffect
    data class NavigateToJobDetail(val jobId: String) : CustomerDetailEffect
    data object NavigateToLogin : CustomerDetailEffect
    data class Navigate(val route: String) : CustomerDetailEffect
}
