/*
 * Renders onboarding state collected with lifecycle awareness and turns one-off view-model effects
 * into navigation.
 */
package org.dalvefen.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OnboardingScreen(
    onNavigateToDashboard: () -> Unit,
    model: OnboardingViewModel = koinViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so the effect collector starts once and survives recompositions; ShowError
    // does nothing here because the error is also kept in state.
    LaunchedEffect(Unit) {
        model.effect.collect { eff ->
            when (eff) {
                is OnboardingEffect.NavigateToDashboard -> onNavigateToDashboard()
                is OnboardingEffect.ShowError -> Unit
            }
        }
    }
    OnboardingContent(state = state, onEvent = model::onEvent)
}
