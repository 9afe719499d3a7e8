/*
 * Connects the login view model to Compose. Koin builds the view model with the pending-email and
 * recover-mode flags. Its state is collected with lifecycle awareness and drawn by LoginContent,
 * and its one-off effects become the caller's navigation callbacks. User events go back through
 * onEvent, so both state and effects come from the view model.
 */
package org.dalvefen.presentation.screens.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun LoginScreen(
    onLoginSucceeded: () -> Unit,
    onNavigateToOnboarding: () -> Unit = {},
    onNavigateToInvite: () -> Unit = {},
    onNavigateToSignup: () -> Unit = {},
    onNavigateToRecovery: () -> Unit = {},
    onNavigateToLogin: () -> Unit = {},
    showSignupLink: Boolean = true,
    isEmailPending: Boolean = false,
    isRecoverMode: Boolean = false,
    viewModel: LoginViewModel = koinViewModel {
        // The flags are read only when Koin creates the view model, so an instance that is already
        // held keeps its earlier values.
        parametersOf(LoginViewModelParams(isEmailPending, isRecoverMode))
    },
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, the collector starts once and is not restarted on recomposition, so it keeps
    // the callbacks from the first composition.
    LaunchedEffect(Unit) {
        // The when must cover every effect type. PasswordResetEmailSent and ShowError lead to no
        // navigation here.
        viewModel.effect.collect { effect ->
            when (effect) {
                is LoginEffect.LoginSucceeded -> onLoginSucceeded()
                is LoginEffect.NavigateToOnboarding -> onNavigateToOnboarding()
                is LoginEffect.NavigateToInvite -> onNavigateToInvite()
                is LoginEffect.NavigateToSignup -> onNavigateToSignup()
                is LoginEffect.NavigateToRecovery -> onNavigateToRecovery()
                is LoginEffect.NavigateToLogin -> onNavigateToLogin()
                is LoginEffect.PasswordResetEmailSent,
                is LoginEffect.ShowError,
                -> Unit
            }
        }
    }

    LoginContent(
        state = uiState,
        onEvent = viewModel::onEvent,
        showSignupLink = showSignupLink,
    )
}
