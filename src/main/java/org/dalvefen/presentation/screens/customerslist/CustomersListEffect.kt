/*
 * One-shot navigation requests, where only the detail target carries data: the customer id.
 */
package org.dalvefen.presentation.screens.customerslist

sealed interface CustomersListEffect {
    data object NavigateToLogin : CustomersListEffect
    data object NavigateToNewCustomer : CustomersListEffect
    data class NavigateToCustomerDetail(val customerId: String) : CustomersListEffect
}
