/*
 * Connects the customers list UI to its view model. State is collected in a lifecycle-aware way,
 * and user events go straight to model.onEvent. One-off effects from model.effect become calls to
 * the navigation callbacks passed in by the caller.
 */
package org.dalvefen.presentation.screens.customerslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun CustomersListScreen(
    onNavigate: (String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onCustomerClicked: (String) -> Unit,
    onAddCustomerClicked: () -> Unit,
    model: CustomersListViewModel = koinViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the effect collector starts once when the screen enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                is CustomersListEffect.NavigateToCustomerDetail -> onCustomerClicked(effect.customerId)
                is CustomersListEffect.NavigateToNewCustomer -> onAddCustomerClicked()
                is CustomersListEffect.NavigateToLogin -> onNavigateToLogin()
            }
        }
    }

    CustomersListContent(
        state = state,
        onEvent = model::onEvent,
        onNavigate = onNavigate,
    )
}
