/*
 * Runs the login screen. UI events edit one state flow, and submit either sends a password reset
 * email or logs in. After a login it reads the session and pending invites to pick one navigation
 * effect. State is held in a MutableStateFlow that is exposed read-only. Effects go through a
 * buffered channel read with receiveAsFlow, so each effect reaches one collector. Failures become
 * a DomainError that sets field flags, fills the state and emits an error effect. The invite,
 * tracking and identify use cases are optional and skipped when null.
 */
package org.dalvefen.presentation.screens.login

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.dalvefen.domain.model.AnalyticsUser
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.loginCompleted
import org.dalvefen.domain.model.loginFailed
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.GetPendingInvitesUseCase
import org.dalvefen.domain.usecase.GetSessionUseCase
import org.dalvefen.domain.usecase.IdentifyUserUseCase
import org.dalvefen.domain.usecase.LoginUseCase
import org.dalvefen.domain.usecase.SendPasswordResetEmailUseCase
import org.dalvefen.domain.usecase.TrackEventUseCase
import org.dalvefen.presentation.analytics.kind

@StabilityInferred(parameters = 0)
public class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val sendPasswordResetEmailUseCase: SendPasswordResetEmailUseCase,
    private val getPendingInvitesUseCase: GetPendingInvitesUseCase? = null,
    private val trackEventUseCase: TrackEventUseCase? = null,
    private val identifyUserUseCase: IdentifyUserUseCase? = null,
    emailConfirmationPending: Boolean = false,
    recoveryMode: Boolean = false,
) : ViewModel() {

    /**
     * The constructor flags seed the first state, and isRecoveryMode decides which branch submit
     * takes.
     */
    private val _uiState = MutableStateFlow(
        LoginUiState(
            emailConfirmationPending = emailConfirmationPending,
            isRecoveryMode = recoveryMode,
        ),
    )
    public val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets effects sent before the screen collects wait in the buffer instead
     * of being lost.
     */
    private val _effect = Channel<LoginEffect>(BUFFERED)
    public val effect: Flow<LoginEffect> = _effect.receiveAsFlow()

    /**
     * Editing a field clears only that field's flag and the shared error. The other field's flag
     * stays as it was.
     */
    public fun onEvent(event: LoginEvent): Unit = when (event) {
        is LoginEvent.OnEmailChanged ->
            updateState { it.copy(email = event.value, hasEmailError = false, error = null) }
        is LoginEvent.OnPasswordChanged ->
            updateState { it.copy(password = event.value, hasPasswordError = false, error = null) }
        is LoginEvent.OnSubmit -> handleSubmit()
        is LoginEvent.OnNavigateToSignup -> sendEffect(LoginEffect.NavigateToSignup)
        is LoginEvent.OnNavigateToRecovery -> sendEffect(LoginEffect.NavigateToRecovery)
        is LoginEvent.OnNavigateToLogin -> sendEffect(LoginEffect.NavigateToLogin)
    }

    private fun handleSubmit() {
        // The snapshot is read before launch, so this request uses the email, password and mode
        // from the moment of submit.
        val current = _uiState.value
        viewModelScope.launch {
            updateState { it.copy(isLoading = true) }
            if (current.isRecoveryMode) {
                // In recovery mode only the email is used and no login is tried. A failure still
                // goes to handleFailure.
                sendPasswordResetEmailUseCase(current.email).fold(
                    onSuccess = {
                        updateState { it.copy(isLoading = false, passwordResetEmailSent = true) }
                        _effect.send(LoginEffect.PasswordResetEmailSent)
                    },
                    onFailure = ::handleFailure,
                )
                return@launch
            }
            val result = loginUseCase(current.email, current.password)
            if (result.isFailure) {
                result.exceptionOrNull()?.let { handleFailure(it) }
                return@launch
            }
            // A failed session read gives null, which means no onboarding and no identify call.
            val session = getSessionUseCase().getOrNull()
            val needsOnboarding = session?.needsOnboarding == true
            // A missing use case, a failed call or an empty list all count as no invites.
            val hasInvites =
                getPendingInvitesUseCase?.invoke()?.getOrNull()?.isNotEmpty() == true
            trackEventUseCase?.invoke(loginCompleted(LOGIN_METHOD_PASSWORD))
            identifySession(session)
            updateState { it.copy(isLoading = false) }
            // Pending invites take precedence over onboarding.
            when {
                hasInvites -> _effect.send(LoginEffect.NavigateToInvite)
                needsOnboarding -> _effect.send(LoginEffect.NavigateToOnboarding)
                else -> _effect.send(LoginEffect.LoginSucceeded)
            }
        }
    }

    /**
     * Turns any failure from either branch into state and an error effect. It is a plain function,
     * so it cannot suspend.
     */
    private fun handleFailure(throwable: Throwable) {
        val error = throwable.toDomainError()
        // The loginFailed event is tracked for login attempts only, not for reset requests.
        if (!_uiState.value.isRecoveryMode) {
            trackEventUseCase?.invoke(loginFailed(error.kind()))
        }
        updateState { state ->
            state.copy(
                isLoading = false,
                hasEmailError = error.isFieldError("email"),
                hasPasswordError = error.isFieldError("password"),
                error = error,
            )
        }
        // trySend does not suspend. If the buffer were full, this error effect would be dropped
        // rather than waited on.
        _effect.trySend(LoginEffect.ShowError(error))
    }

    private fun identifySession(session: UserSession?) {
        if (session == null) return
        identifyUserUseCase?.invoke(
            AnalyticsUser(
                distinctId = session.profile.id,
                nome = session.profile.nome,
                orgId = session.activeOrg?.id,
                orgNome = session.activeOrg?.nome,
                role = session.activeRole?.name,
                locale = session.profile.locale,
            ),
        )
    }

    /**
     * Only a ValidationError whose field equals the given name counts. For example, a
     * ValidationError on "email" gives hasEmailError true and hasPasswordError false, and any
     * other error type gives false for both.
     */
    private fun DomainError.isFieldError(field: String): Boolean =
        (this as? DomainError.ValidationError)?.field == field

    /**
     * send can suspend and onEvent is not suspending, so the send runs in its own coroutine on
     * viewModelScope.
     */
    private fun sendEffect(effect: LoginEffect): Unit {
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun updateState(transform: (LoginUiState) -> LoginUiState): Unit {
        // update re-runs the transform if another change lands at the same time, so concurrent
        // edits are not lost.
        _uiState.update { transform(it) }
    }

    public companion object {
        /**
         * This method name is passed to the loginCompleted analytics event.
         */
        public const val LOGIN_METHOD_PASSWORD: String = "password"
    }
}
