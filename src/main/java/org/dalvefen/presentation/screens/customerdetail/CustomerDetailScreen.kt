/*
 * Connects the customer detail view model to its composable content, with state flowing down and
 * user events flowing back through onEvent. One-shot effects from the view model are turned into
 * calls on the navigation callbacks the caller passes in.
 */
package org.dalvefen.presentation.screens.customerdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Koin builds the default view model with customerId as its parameter, so a caller can supply its
 * own instance instead.
 */
@Composable
fun CustomerDetailScreen(
    customerId: String,
    onNavigate: (String) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToEdit: (String) -> Unit,
    onNavigateToJobDetail: (String) -> Unit,
    onNavigateToCustomersList: () -> Unit,
    onNavigateToLogin: () -> Unit,
    viewModel: CustomerDetailViewModel =
        koinViewModel(parameters = { parametersOf(customerId) }),
) {
    // This collector pauses while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so effect collection starts once on entering composition and is not restarted
    // by recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is CustomerDetailEffect.NavigateBack -> onNavigateBack()
                is CustomerDetailEffect.NavigateToEdit -> onNavigateToEdit(effect.customerId)
                is CustomerDetailEffect.NavigateToJobDetail -> onNavigateToJobDetail(effect.jobId)
                is CustomerDetailEffect.NavigateToCustomersList -> onNavigateToCustomersList()
                is CustomerDetailEffect.NavigateToLogin -> onNavigateToLogin()
                is CustomerDetailEffect.Navigate -> onNavigate(effect.route)
            }
        }
    }

    CustomerDetailContent(
        state = state,
        onEvent = viewModel::onEvent,
        onNavigate = onNavigate,
    )
}
