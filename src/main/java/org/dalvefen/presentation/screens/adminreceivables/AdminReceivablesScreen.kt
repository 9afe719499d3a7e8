/*
 * Shows the admin receivables screen by collecting the view model's UI state with lifecycle
 * awareness and drawing it through AdminReceivablesContent, which sends user events back to the
 * model. A single long-running effect collector turns one-shot effects into login navigation,
 * route navigation or opening a WhatsApp reminder link. Reminder links come from a remembered
 * factory that joins localized greeting and body strings with the amount formatted for the session
 * locale.
 */
package org.dalvefen.presentation.screens.adminreceivables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.icerock.moko.resources.compose.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.dalvefen.MR
import org.dalvefen.domain.model.WhatsAppUrlBuilder
import org.dalvefen.presentation.i18n.formatTemplate
import org.dalvefen.presentation.platform.UrlOpener
import org.dalvefen.presentation.util.formatCurrency

private const val DEFAULT_WHATSAPP_NUMBER = "5511999999999"

@Composable
fun AdminReceivablesScreen(
    onNavigateToLogin: () -> Unit,
    onNavigate: (String) -> Unit,
    onOpenUrl: (String) -> Unit = koinInject<UrlOpener>()::open,
    model: AdminReceivablesViewModel = koinViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // Falls back to "pt-BR" when there is no session or no profile locale.
    val locale = state.session?.profile?.locale ?: "pt-BR"
    // rememberUpdatedState lets the effect collector, started only once, call the newest factory
    // after the locale or strings change.
    val reminderUrlFor by rememberUpdatedState(rememberReminderUrlFactory(locale))

    // The Unit key keeps the collector from restarting on recomposition, and it is cancelled when
    // the screen leaves composition.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                is AdminReceivablesEffect.NavigateToLogin -> onNavigateToLogin()
                is AdminReceivablesEffect.Navigate -> onNavigate(effect.route)
                is AdminReceivablesEffect.OpenWhatsappReminder -> {
                    onOpenUrl(reminderUrlFor(effect.clientName, effect.amount))
                }
            }
        }
    }

    AdminReceivablesContent(state = state, onEvent = model::onEvent)
}

@Composable
private fun rememberReminderUrlFactory(locale: String): (String?, Double) -> String {
    val hello = stringResource(MR.strings.receivable_reminder_hello)
    val helloGeneric = stringResource(MR.strings.receivable_reminder_hello_generic)
    val body = stringResource(MR.strings.receivable_reminder_body)
    // The builder is not keyed, so it is built once per composition.
    val builder = remember { WhatsAppUrlBuilder(DEFAULT_WHATSAPP_NUMBER) }
    // The lambda is rebuilt only when the locale or one of the three strings changes.
    return remember(locale, hello, helloGeneric, body) {
        { clientName: String?, amount: Double ->
            // Personal greeting when a client name is known, generic greeting otherwise
            val clientGreeting = clientName
                ?.takeIf { !it.isBlank() }
                ?.let { formatTemplate(hello, it) }
                ?: helloGeneric
            // For example, the name "Ana" and the amount 150.0 give the hello template filled with
            // "Ana", a space, then the body template filled with 150.0 formatted for the locale.
            val message = "$clientGreeting ${formatTemplate(body, formatCurrency(amount, locale))}"
            builder.build(DEFAULT_WHATSAPP_NUMBER, message)
        }
    }
}
