/*
 * Renders the maintenance plan form from a Koin view model seeded with planId, and turns the view
 * model's one-shot effects into the navigation callbacks passed in by the caller.
 */
package org.dalvefen.presentation.screens.maintenanceplanform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun MaintenancePlanFormScreen(
    planId: String?,
    onNavigateToMaintenanceList: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: MaintenancePlanFormViewModel = koinViewModel(parameters = { parametersOf(planId) })
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so one coroutine collects effects for as long as this screen stays in
    // composition, and recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { e ->
            when (e) {
                is MaintenancePlanFormEffect.NavigateToMaintenanceList -> onNavigateToMaintenanceList()
                is MaintenancePlanFormEffect.NavigateToLogin -> onNavigateToLogin()
                is MaintenancePlanFormEffect.Navigate -> onNavigate(e.route)
            }
        }
    }
    // Reading state.value here makes the content recompose whenever the view model publishes new
    // UI state.
    MaintenancePlanFormContent(state = state.value, onEvent = viewModel::onEvent)
}
