/*
 * Signup screen actions: three field edits carrying the new text, plus submit and a request to
 * open login.
 */
package org.dalvefen.presentation.screens.signup

sealed interface SignupEvent {
    data class OnNomeChanged(val value: String) : SignupEvent
    data class OnEmailChanged(val value: String) : SignupEvent
    data class OnPasswordChanged(val value: String) : SignupEvent
    data object OnSubmit : SignupEvent
    data object OnNavigateToLogin : SignupEvent
}
