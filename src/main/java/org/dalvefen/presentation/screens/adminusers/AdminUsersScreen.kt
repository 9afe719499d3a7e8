/*
 * Hosts the admin users screen by rendering the view model's state, sending user events back to
 * it, and turning one-off effects into navigation callbacks.
 */
package org.dalvefen.presentation.screens.adminusers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AdminUsersScreen(
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: AdminUsersViewModel = koinViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen only updates while
    // visible.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, the collector starts once on entering composition and survives
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AdminUsersEffect.Navigate -> onNavigate(effect.route)
                is AdminUsersEffect.NavigateToLogin -> onNavigateToLogin()
                is AdminUsersEffect.ShowError -> { }
            }
        }
    }

    AdminUsersContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}
