package org.dalvefen.presentation.screens.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import kotlinx.coroutines.channels.Channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.SignUpOutcome
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.SignUpUseCase

/**
 * ViewModel da tela de cadastro de agentes — implementa MVI.
 *
 * ## Padrão MVI usado aqui
 * Fluxo unidirecional obrigatório:
 * ```
 * UI → Event → ViewModel → UiState (atualiza _uiState) → UI reage
 * ```
 * A UI NUNCA atualiza o estado diretamente.
 *
 * ## Resultado do cadastro
 *
 * O sucesso do cadastro tem DOIS estados distintos que levam a destinos de navegação diferentes:
 * - sessão ativa → [SignupEffect.NavigateToOnboarding]
 * - confirmação de e-mail pendente → [SignupEffect.NavigateToLoginWithEmailPending]
 *
 * Os erros chegam como falha do [Result] devolvido pelo [SignUpUseCase].
 */
class SignupViewModel(
    private val signUpUseCase: SignUpUseCase,
) : ViewModel() {

    // ------------------------------------------------------------------
    // ESTADO
    // ------------------------------------------------------------------

    private val _uiState = MutableStateFlow(SignupUiState())
    val uiState: StateFlow<SignupUiState> = _uiState.asStateFlow()

    // Channel garante entrega única de efeitos (toasts, navegação).
    // O Channel bufferiza o efeito se não houver coletor ativo e o entrega
    // assim que um coletor voltar a consumir.
    private val _effect = Channel<SignupEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to only one collector, so two collectors would split the
     * effects between them.
     */
    val effect: Flow<SignupEffect> = _effect.receiveAsFlow()

    // ------------------------------------------------------------------
    // ENTRADA DE EVENTOS
    // ------------------------------------------------------------------

    fun onEvent(event: SignupEvent) {
        when (event) {
            is SignupEvent.OnNomeChanged -> updateState { applyNomeChange(event) }
            is SignupEvent.OnEmailChanged -> updateState { applyEmailChange(event) }
            is SignupEvent.OnPasswordChanged -> updateState { applyPasswordChange(event) }
            is SignupEvent.OnSubmit -> handleSubmit()
            is SignupEvent.OnNavigateToLogin -> sendEffect(SignupEffect.NavigateToLogin)
        }
    }

    // ------------------------------------------------------------------
    // TRANSFORMADORES DE ESTADO — cada função altera um campo e zera
    // a flag de erro desse campo e o erro geral.
    // ------------------------------------------------------------------

    private fun SignupUiState.applyNomeChange(event: SignupEvent.OnNomeChanged) =
        copy(nome = event.value, hasNomeError = false, error = null)

    private fun SignupUiState.applyEmailChange(event: SignupEvent.OnEmailChanged) =
        copy(email = event.value, hasEmailError = false, error = null)

    private fun SignupUiState.applyPasswordChange(event: SignupEvent.OnPasswordChanged) =
        copy(password = event.value, hasPasswordError = false, error = null)

    // ------------------------------------------------------------------
    // SUBMISSÃO
    // ------------------------------------------------------------------

    private fun handleSubmit() {
        // The request uses the field values captured when submit is handled, so edits typed while
        // it runs are not sent.
        val snapshot = _uiState.value

        viewModelScope.launch {
            updateState { copy(isLoading = true, error = null) }

            val outcome = signUpUseCase(
                nome = snapshot.nome,
                email = snapshot.email,
                password = snapshot.password,
            )

            // Sucesso: SignUpOutcome indica o destino de navegação correto.
            outcome.onSuccess { signUpOutcome ->
                updateState { copy(isLoading = false) }
                // State is updated before the effect is sent, so loading has already stopped when
                // navigation happens.
                _effect.send(signUpOutcome.toEffect())
            }

            // Falha: marca a flag de erro de cada campo inválido.
            outcome.onFailure { throwable ->
                val domainError = throwable.toDomainError()
                // Field flags are recomputed on every failure: a non-validation error clears all
                // three, and at most one can be true because each compares against a single field
                // name.
                updateState {
                    copy(
                        isLoading = false,
                        hasNomeError = domainError.isFieldError("nome"),
                        hasEmailError = domainError.isFieldError("email"),
                        hasPasswordError = domainError.isFieldError("password"),
                        error = domainError,
                    )
                }
                _effect.send(SignupEffect.ShowError(domainError))
            }
        }
    }

    // ------------------------------------------------------------------
    // AUXILIARES
    // ------------------------------------------------------------------

    /**
     * Converte o [SignUpOutcome] no [SignupEffect] de navegação correspondente.
     */
    private fun SignUpOutcome.toEffect(): SignupEffect = when (this) {
        is SignUpOutcome.Authenticated -> SignupEffect.NavigateToOnboarding
        // This when is an expression, so a new SignUpOutcome case stops compiling until it gets a
        // destination.
        SignUpOutcome.EmailConfirmationRequired -> SignupEffect.NavigateToLoginWithEmailPending
    }

    /**
     * The names passed here must equal the field strings the use case puts in ValidationError, for
     * example "nome".
     */
    private fun DomainError.isFieldError(field: String) =
        this is DomainError.ValidationError && this.field == field

    /**
     * Atualiza [_uiState] de forma atômica via CAS loop, eliminando o risco de writes
     * concorrentes.
     */
    private fun updateState(transform: SignupUiState.() -> SignupUiState) {
        // update may run the transform more than once if another write lands first, so transforms
        // must stay free of side effects.
        _uiState.update(transform)
    }

    private fun sendEffect(effect: SignupEffect) {
        // send suspends and onEvent does not, so the effect is sent from a coroutine.
        viewModelScope.launch { _effect.send(effect) }
    }
}
