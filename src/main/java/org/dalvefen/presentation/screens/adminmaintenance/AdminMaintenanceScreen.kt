/*
 * Connects the admin maintenance view model to the caller's navigation. UI state is collected for
 * rendering, and one-off effects are mapped onto the four navigation lambdas.
 */
package org.dalvefen.presentation.screens.adminmaintenance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AdminMaintenanceScreen(
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    onNavigateToNewPlan: () -> Unit,
    onNavigateToEditPlan: (String) -> Unit,
    viewModel: AdminMaintenanceViewModel = koinViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the collector starts once on entering composition and is cancelled on
    // leaving; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AdminMaintenanceEffect.NavigateToLogin   -> onNavigateToLogin()
                is AdminMaintenanceEffect.Navigate          -> onNavigate(effect.route)
                is AdminMaintenanceEffect.NavigateToNewPlan -> onNavigateToNewPlan()
                is AdminMaintenanceEffect.NavigateToEditPlan -> onNavigateToEditPlan(effect.planId)
            }
        }
    }

    AdminMaintenanceContent(state = uiState, onEvent = viewModel::onEvent)
}
