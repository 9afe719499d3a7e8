/*
 * Lists the one-time actions the dashboard can ask the UI to carry out: going to login, a route or
 * a new customer, or opening WhatsApp with a message.
 */
package org.dalvefen.presentation.screens.dashboard

sealed interface DashboardEffect {
    data object NavigateToLogin : DashboardEffect

    data class Navigate(val route: String) : DashboardEffect

    data class OpenWhatsapp(val message: String) : DashboardEffect

    data object NavigateToNewCustomer : DashboardEffect
}
