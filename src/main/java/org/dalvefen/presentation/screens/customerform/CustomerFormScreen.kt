/*
 * Shows the customer form: it gets a view model built with the given customer id, draws its state
 * through CustomerFormContent, and turns navigation effects from the view model into calls to the
 * given callbacks.
 */
package org.dalvefen.presentation.screens.customerform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CustomerFormScreen(
    customerId: String?,
    onNavigateToCustomersList: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: CustomerFormViewModel = koinViewModel(parameters = { parametersOf(customerId) }),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so effect collection starts once on entering composition and stops on leaving
    // it, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is CustomerFormEffect.NavigateToCustomersList -> onNavigateToCustomersList()
                is CustomerFormEffect.NavigateToLogin -> onNavigateToLogin()
                is CustomerFormEffect.Navigate -> onNavigate(effect.route)
            }
        }
    }
    CustomerFormContent(
        state,
        viewModel::onEvent,
    )
}
