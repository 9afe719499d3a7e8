/*
 * Shows the dashboard by passing the view model's UI state to DashboardContent, with onEvent as
 * the callback. Events go up through onEvent. One-shot effects come back through the view model's
 * effect flow, and a single collector turns them into calls on the navigation and WhatsApp
 * callbacks.
 */
package org.dalvefen.presentation.screens.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.dalvefen.presentation.platform.UrlOpener
import org.dalvefen.presentation.util.encodeUrlComponent

@Composable
fun DashboardScreen(
    onNavigate: (String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToNewCustomer: () -> Unit,
    onOpenWhatsapp: (String) -> Unit = rememberWhatsappOpener(),
    viewModel: DashboardViewModel = koinViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. The callbacks used are the ones captured in the first composition.
    LaunchedEffect(Unit) {
        // With the default onOpenWhatsapp, OpenWhatsapp effects open WhatsApp through the UrlOpener.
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

/**
 * Opens WhatsApp through the app's [UrlOpener] with the message prefilled and no chat chosen, so
 * the user picks the contact.
 */
@Composable
private fun rememberWhatsappOpener(urlOpener: UrlOpener = koinInject()): (String) -> Unit =
    remember(urlOpener) { { message -> urlOpener.open("https://wa.me/?text=${encodeUrlComponent(message)}") } }
