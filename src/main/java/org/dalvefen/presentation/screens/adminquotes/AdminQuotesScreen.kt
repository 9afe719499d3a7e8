/*
 * Connects the admin quotes view model to the screen: state is collected with lifecycle awareness
 * and drawn by AdminQuotesContent, while one-off effects become calls to the navigation callbacks
 * the caller supplies.
 */
package org.dalvefen.presentation.screens.adminquotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AdminQuotesScreen(
    onNavigateToNewQuote: () -> Unit,
    onQuoteClicked: (String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: AdminQuotesViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; each effect fires exactly one callback.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is AdminQuotesEffect.NavigateToNewQuote -> onNavigateToNewQuote()
                is AdminQuotesEffect.NavigateToQuoteDetail -> onQuoteClicked.invoke(effect.quoteId)
                is AdminQuotesEffect.NavigateToLogin -> onNavigateToLogin()
                is AdminQuotesEffect.Navigate -> onNavigate.invoke(effect.route)
            }
        }
    }

    AdminQuotesContent(state = state, onEvent = viewModel::onEvent)
}
