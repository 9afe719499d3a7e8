/*
 * One-off navigation events from the customer form: go to a given route, the customer list, or
 * login.
 */
package org.dalvefen.presentation.screens.customerform

sealed interface CustomerFormEffect {
    data class Navigate(val route: String) : CustomerFormEffect

    data object NavigateToCustomersList : CustomerFormEffect

    data object NavigateToLogin : CustomerFormEffect
}
