/*
 * User actions the customer list screen can send: search and filter changes carry their new value,
 * a click carries the customer id, and the others are bare signals.
 */
package org.dalvefen.presentation.screens.customerslist

import org.dalvefen.domain.model.CustomerFilter

sealed interface CustomersListEvent {
    data class OnSearchChanged(val value: String) : CustomersListEvent
    data class OnFilterChanged(val filter: CustomerFilter) : CustomersListEvent
    data class OnCustomerClicked(val customerId: String) : CustomersListEvent
    data object OnAddClicked : CustomersListEvent
    data object OnHelpToggle : CustomersListEvent
    data object OnRefresh : CustomersListEvent
    data object OnSignOut : CustomersListEvent
}
