/*
 * Connects the quote form to its view model: state is collected with lifecycle awareness and drawn
 * by QuoteFormContent, user events go back through onEvent, and one-time effects become calls to
 * the matching navigation callback.
 */
package org.dalvefen.presentation.screens.quoteform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

@Composable
fun QuoteFormScreen(
    onNavigateToQuoteDetail: (String) -> Unit,
    onNavigateToQuotesList: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: QuoteFormViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so effect collection starts once when the screen enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is QuoteFormEffect.NavigateToQuoteDetail -> onNavigateToQuoteDetail(effect.quoteId)
                is QuoteFormEffect.NavigateToQuotesList -> onNavigateToQuotesList()
                is QuoteFormEffect.NavigateToLogin -> onNavigateToLogin()
                is QuoteFormEffect.Navigate -> onNavigate(effect.route)
            }
        }
    }

    QuoteFormContent(
        state = state,
        onEvent = viewModel::onEvent,
    )
}
