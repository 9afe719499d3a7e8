/*
 * Connects the invite view model to the UI: state is collected with lifecycle awareness,
 * InviteContent renders it, and user events go back through onEvent.
 */
package org.dalvefen.presentation.screens.invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun InviteScreen(
    onNavigateToDashboard: () -> Unit,
    onNavigateToOnboarding: () -> Unit,
    viewModel: InviteViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once and is not restarted on recomposition; ShowError
    // effects are received but do nothing here.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect: InviteEffect ->
            when (effect) {
                is InviteEffect.NavigateToDashboard -> onNavigateToDashboard()
                is InviteEffect.NavigateToOnboarding -> onNavigateToOnboarding()
                is InviteEffect.ShowError -> Unit
            }
        }
    }

    InviteContent(state = state, onEvent = viewModel::onEvent)
}
