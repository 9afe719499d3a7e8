/*
 * Shows a quote's details by collecting the view model's UI state and passing it to
 * QuoteDetailContent, which sends user events back to the view model. One-shot effects come from a
 * single collector. Navigation effects call the caller's callbacks, and an email confirmation
 * shows a snackbar. A WhatsApp request is stored in state so that a separate keyed effect can
 * build the localized message and open it.
 */
package org.dalvefen.presentation.screens.quotedetail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.icerock.moko.resources.compose.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.dalvefen.MR
import org.dalvefen.presentation.platform.UrlOpener
import org.dalvefen.presentation.util.encodeUrlComponent

@Composable
fun QuoteDetailScreen(
    quoteId: String,
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: QuoteDetailViewModel = koinViewModel { parametersOf(quoteId) },
    urlOpener: UrlOpener = koinInject(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Read during composition because stringResource cannot be called inside the collecting
    // coroutine.
    val emailSentMessage = stringResource(MR.strings.quote_share_email_sent)

    // WhatsApp share request waiting to be opened; null when there is none.
    var pendingWhatsapp by remember {
        mutableStateOf<QuoteDetailEffect.OpenWhatsapp?>(null)
    }

    // Keyed on Unit, so recomposition does not restart the collector. showSnackbar suspends, so
    // later effects wait until the snackbar is dismissed.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is QuoteDetailEffect.NavigateToLogin -> onNavigateToLogin()
                is QuoteDetailEffect.Navigate -> onNavigate(effect.route)
                is QuoteDetailEffect.OpenWhatsapp -> pendingWhatsapp = effect
                is QuoteDetailEffect.EmailSent -> snackbarHostState.showSnackbar(emailSentMessage)
            }
        }
    }

    // Opens WhatsApp with the prefilled share message, then clears the pending request.
    pendingWhatsapp?.let { whatsapp ->
        val messagePrefix = stringResource(MR.strings.quote_share_whatsapp_message_prefix)
        val poweredBy = stringResource(MR.strings.quote_share_whatsapp_powered_by)

        // Keyed on the request, so a new request runs the effect again.
        LaunchedEffect(whatsapp) {
            // For quote number 42, the text is the prefix, then " 42: ", then the URL, a blank
            // line, and the powered-by line.
            val text = "$messagePrefix ${whatsapp.quoteNumber}: ${whatsapp.shareUrl}\n\n$poweredBy"
            urlOpener.open("https://wa.me/?text=${encodeUrlComponent(text)}")
            // Setting this to null removes this block from composition, so the link is not opened
            // again.
            pendingWhatsapp = null
        }
    }

    QuoteDetailContent(
        state = state,
        snackbarHostState = snackbarHostState,
        onEvent = viewModel::onEvent,
    )
}
