/*
 * Wires the admin checklist templates view model into Compose. UI state is collected with
 * lifecycle awareness and passed to AdminChecklistsContent, which sends user events back through
 * onEvent. One-time effects from the view model become calls to the navigation callbacks that the
 * caller supplies.
 */
package org.dalvefen.presentation.screens.adminchecklists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

@Composable
fun AdminChecklistsScreen(
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    onNavigateToNewTemplate: () -> Unit,
    onNavigateToEditTemplate: (String) -> Unit,
    viewModel: AdminChecklistsViewModel = koinViewModel()
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keying on Unit starts this collector once while the screen stays in composition, so
    // recompositions do not restart it or drop effects.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AdminChecklistsEffect.NavigateToLogin -> onNavigateToLogin()
                is AdminChecklistsEffect.Navigate -> onNavigate(effect.route)
                is AdminChecklistsEffect.NavigateToNewTemplate -> onNavigateToNewTemplate()
                is AdminChecklistsEffect.NavigateToEditTemplate -> onNavigateToEditTemplate(effect.templateId)
            }
        }
    }

    AdminChecklistsContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}
