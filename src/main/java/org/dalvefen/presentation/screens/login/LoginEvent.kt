/*
 * Login screen inputs: the two field changes carry the new text, while submit and the three
 * navigation requests carry nothing.
 */
package org.dalvefen.presentation.screens.login

sealed interface LoginEvent {
    data class OnEmailChanged(val value: String) : LoginEvent
    data class OnPasswordChanged(val value: String) : LoginEvent
    data object OnSubmit : LoginEvent
    data object OnNavigateToSignup : LoginEvent
    data object OnNavigateToRecovery : LoginEvent
    data object OnNavigateToLogin : LoginEvent
}
