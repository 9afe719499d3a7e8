/*
 * Screen effects: a WhatsApp reminder with a nullable client name and an amount, navigation to a
 * route, or login.
 */
package org.dalvefen.presentation.screens.adminreceivables

sealed interface AdminReceivablesEffect {
    data class OpenWhatsappReminder(
        val clientName: String?,
        val amount: Double
    ) : AdminReceivablesEffect

    data class Navigate(val route: String) : AdminReceivablesEffect
    data object NavigateToLogin : AdminReceivablesEffect
}
