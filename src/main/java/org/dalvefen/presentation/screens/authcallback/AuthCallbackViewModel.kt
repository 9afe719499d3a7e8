/*
 * Turns app-start paths and auth deep-link URLs into one-shot navigation effects for the screen.
 * onEvent dispatches to handleAppStarted or handleDeepLink, and each of these launches a coroutine
 * in viewModelScope. That coroutine reads or imports the session through the use cases and sends
 * at most one effect into the buffered channel behind effect. Pending invites take precedence over
 * onboarding, and onboarding takes precedence over the default destination.
 */
package org.dalvefen.presentation.screens.authcallback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.dalvefen.domain.usecase.GetPendingInvitesUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.ImportAuthSessionUseCase
import org.dalvefen.presentation.util.parseAuthCallbackUrl
import org.dalvefen.presentation.util.parseAuthDeepLink
import org.dalvefen.resolveAuthenticatedStartDestination

class AuthCallbackViewModel(
    private val importAuthSessionUseCase: ImportAuthSessionUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val getPendingInvitesUseCase: GetPendingInvitesUseCase? = null,
) : ViewModel() {
    /**
     * The buffer lets send return without waiting for a collector until it fills. Because the
     * channel is exposed with receiveAsFlow, each effect reaches only one collector.
     */
    private val _effect = Channel<AuthCallbackEffect>(Channel.BUFFERED)
    val effect: Flow<AuthCallbackEffect> = _effect.receiveAsFlow()

    fun onEvent(event: AuthCallbackEvent) {
        when (event) {
            is AuthCallbackEvent.OnDeepLink -> handleDeepLink(event.url)
            is AuthCallbackEvent.OnAppStarted -> handleAppStarted(event.initialPath)
        }
    }

    private fun handleAppStarted(initialPath: String?) {
        viewModelScope.launch {
            // Last path segment without the query string, e.g. "/invite?x=1" -> "invite"
            val normalizedInitialPath =
                initialPath
                    ?.substringBefore('?')
                    ?.substringAfterLast('/')
                    ?.lowercase()

            when {
                // The invite path needs only a session to exist. Pending invites and onboarding
                // are not consulted here, and with no session nothing is sent.
                normalizedInitialPath == "invite" -> {
                    val session = getSessionUseCase().getOrNull() ?: return@launch
                    _effect.send(AuthCallbackEffect.NavigateToInvite)
                }
                else -> {
                    val session = getSessionUseCase().getOrNull() ?: return@launch
                    // A missing use case or a failed result both give null, which counts as empty.
                    val pendingInvites = getPendingInvitesUseCase?.invoke()?.getOrNull()
                    when {
                        !pendingInvites.isNullOrEmpty() -> {
                            _effect.send(AuthCallbackEffect.NavigateToInvite)
                        }
                        session.needsOnboarding -> {
                            _effect.send(AuthCallbackEffect.NavigateToOnboarding)
                        }
                        else -> {
                            // The raw initialPath is passed, not the normalized segment.
                            _effect.send(
                                AuthCallbackEffect.NavigateToPath(
                                    resolveAuthenticatedStartDestination(initialPath),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleDeepLink(url: String) {
        val callbackLink = parseAuthCallbackUrl(url)
        // Any tokens in the invite link are imported, but the import result is ignored. Navigation
        // then depends only on whether a session exists afterwards, so an already signed-in user
        // still reaches the invite screen.
        if (callbackLink.isInvitePath) {
            viewModelScope.launch {
                callbackLink.tokens?.let { tokens ->
                    importAuthSessionUseCase(
                        accessToken = tokens.accessToken,
                        refreshToken = tokens.refreshToken,
                    )
                }
                if (getSessionUseCase().getOrNull() != null) {
                    _effect.send(AuthCallbackEffect.NavigateToInvite)
                }
            }
            return
        }

        // If the callback parse has no tokens, parseAuthDeepLink is tried next. If neither yields
        // tokens, the link is dropped without any effect.
        val tokens = callbackLink.tokens ?: parseAuthDeepLink(url) ?: return

        viewModelScope.launch {
            // A failed import ends the coroutine without sending anything. The returned profile
            // itself is not used.
            val profile =
                importAuthSessionUseCase(
                    accessToken = tokens.accessToken,
                    refreshToken = tokens.refreshToken,
                ).getOrElse { return@launch }

            when {
                // The token type is checked before pending invites. For example, a "recovery" link
                // opens password reset even when invites are pending.
                tokens.type == "recovery" -> {
                    _effect.send(AuthCallbackEffect.NavigateToPasswordReset)
                }
                tokens.type == "invite" -> {
                    _effect.send(AuthCallbackEffect.NavigateToInvite)
                }
                else -> {
                    val pendingInvites = getPendingInvitesUseCase?.invoke()?.getOrNull()
                    if (!pendingInvites.isNullOrEmpty()) {
                        _effect.send(AuthCallbackEffect.NavigateToInvite)
                        return@launch
                    }

                    // A failed session lookup gives null, which falls through to the dashboard
                    // rather than onboarding.
                    val session = getSessionUseCase().getOrNull()
                    if (session?.needsOnboarding == true) {
                        _effect.send(AuthCallbackEffect.NavigateToOnboarding)
                    } else {
                        _effect.send(AuthCallbackEffect.NavigateToDashboard)
                    }
                }
            }
        }
    }
}
