/*
 * Renders the quote detail screen as a full-size box holding the app shell, with a snackbar host
 * layered above it at the bottom. Every user action, from navigation to sign-out, is forwarded to
 * the single onEvent callback as a QuoteDetailEvent. The shell's content slot is filled by
 * invoking the value that QuoteDetailContentBody returns, which receives the state, the callback
 * and the clipboard manager.
 */
package org.dalvefen.presentation.screens.quotedetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems

@Composable
fun QuoteDetailContent(
    state: QuoteDetailUiState,
    snackbarHostState: SnackbarHostState,
    onEvent: (QuoteDetailEvent) -> Unit,
) {
    val session = state.session
    // Read here in composition and passed down to the body as a parameter.
    val clipboardManager = LocalClipboardManager.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // While detail is null the generic quotes title is shown; once detail is present the title
        // carries the quote's number.
        val title = state.detail?.let {
            stringResource(MR.strings.quote_number, it.quote.numero)
        } ?: stringResource(MR.strings.quotes_title)
        AppShell(
            title = title,
            appName = stringResource(MR.strings.app_name),
            navItems = adminNavItems(session?.activeRole),
            currentRoute = "quotes",
            orgName = session?.activeOrg?.nome,
            role = session?.activeRole,
            userName = session?.profile?.nome,
            onNavigate = { route -> onEvent(QuoteDetailEvent.OnNavigate(route)) },
            onSignOut = { onEvent(QuoteDetailEvent.OnSignOut) },
        ) {
            // The trailing () invokes whatever this call returns, inside the shell's content slot.
            QuoteDetailContentBody(
                state = state,
                onEvent = onEvent,
                clipboardManager = clipboardManager,
            )()
        }

        // Declared after AppShell in the Box so it draws on top, raised 88dp above the bottom
        // edge.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 88.dp),
        )
    }
}
