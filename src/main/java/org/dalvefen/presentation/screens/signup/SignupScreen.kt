/*
 * Renders signup state through SignupContent and turns one-shot effects into the caller's
 * navigation callbacks; the view model defaults to one resolved by Koin.
 */
package org.dalvefen.presentation.screens.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SignupScreen(
    onNavigateToOnboarding: () -> Unit,
    onNavigateToLoginWithEmailPending: () -> Unit,
    onNavigateToLogin: () -> Unit,
    viewModel: SignupViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, the collector starts once and survives recompositions; leaving composition
    // cancels it.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is SignupEffect.NavigateToOnboarding -> onNavigateToOnboarding()
                is SignupEffect.NavigateToLoginWithEmailPending -> onNavigateToLoginWithEmailPending()
                is SignupEffect.NavigateToLogin -> onNavigateToLogin()
                // Errors are not handled on this screen.
                is SignupEffect.ShowError -> Unit
            }
        }
    }

    SignupContent(
        state = state,
        onEvent = remember(viewModel) { viewModel::onEvent },
    )
}
