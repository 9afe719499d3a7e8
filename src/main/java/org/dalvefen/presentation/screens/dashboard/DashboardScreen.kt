package org.dalvefen.presentation.screens.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun DashboardScreen(
    onNavigate: (String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToNewCustomer: () -> Unit,
    onOpenWhatsapp: (String) -> Unit = {},
    viewModel: DashboardViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit so collection starts once and survives recomposition; a changing key would
    // cancel and restart it.
    LaunchedEffect(Unit) {
        // With the default onOpenWhatsapp, OpenWhatsapp effects are consumed and ignored.
        viewModel.effect.collect { effect ->
            when (effect) {
                is DashboardEffect.Navigate -> onNavigate(effect.route)
                is DashboardEffect.NavigateToLogin -> onNavigateToLogin()
                is DashboardEffect.NavigateToNewCustomer -> onNavigateToNewCustomer()
                is DashboardEffect.OpenWhatsapp -> onOpenWhatsapp(effect.message)
            }
        }
    }

    DashboardContent(state = state, onEvent = viewModel::onEvent)
}
