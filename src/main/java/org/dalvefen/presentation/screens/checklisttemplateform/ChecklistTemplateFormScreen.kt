/*
 * Connects the template form view model to its content. The view model is resolved by Koin with
 * templateId as its parameter. Its state is rendered, its one-shot effects become navigation
 * callbacks, and user events go back through onEvent.
 */
package org.dalvefen.presentation.screens.checklisttemplateform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ChecklistTemplateFormScreen(
    templateId: String?,
    onNavigateToChecklistsList: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: ChecklistTemplateFormViewModel = koinViewModel(
        parameters = { parametersOf(templateId) },
    ),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so effects are collected once for the screen's lifetime and collection is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is ChecklistTemplateFormEffect.NavigateToChecklistsList -> onNavigateToChecklistsList()
                is ChecklistTemplateFormEffect.NavigateToLogin -> onNavigateToLogin()
                is ChecklistTemplateFormEffect.Navigate -> onNavigate(effect.route)
            }
        }
    }

    ChecklistTemplateFormContent(
        state = state,
        onEvent = viewModel::onEvent,
    )
}
