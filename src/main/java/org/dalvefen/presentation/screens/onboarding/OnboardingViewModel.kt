/*
 * Drives the onboarding form. Edits update a single state flow, and submission calls the
 * organization use case, then writes the outcome to state and emits a one-off effect. The screen
 * reads state as a StateFlow, while effects travel through a buffered channel that holds them
 * until the screen collects them.
 */
package org.dalvefen.presentation.screens.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.CreateOrganizationUseCase
import org.dalvefen.presentation.util.slugify

class OnboardingViewModel(
    private val createOrganizationUseCase: CreateOrganizationUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(OnboardingUiState())
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    /**
     * Buffered so send rarely suspends; receiveAsFlow hands each effect to only one collector, so
     * it is not replayed.
     */
    private val _effect = Channel<OnboardingEffect>(Channel.BUFFERED)
    val effect: Flow<OnboardingEffect> = _effect.receiveAsFlow()

    private fun updateState(transform: (OnboardingUiState) -> OnboardingUiState) {
        _uiState.update(transform)
    }

    fun onEvent(event: OnboardingEvent) {
        when (event) {
            is OnboardingEvent.OnNomeChanged -> updateState {
                // Editing the name regenerates the slug from it, overwriting any manual slug edit,
                // and clears the name error and the last error.
                it.copy(nome = event.value, slug = slugify(event.value), hasNomeError = false, error = null)
            }
            is OnboardingEvent.OnSlugChanged -> updateState {
                it.copy(slug = event.value, hasSlugError = false, error = null)
            }
            is OnboardingEvent.OnSubmit -> handleSubmit()
        }
    }

    private fun handleSubmit() {
        // Inputs are snapshotted before launching, so edits made while the request runs are not
        // submitted.
        val current = _uiState.value
        viewModelScope.launch {
            updateState { it.copy(isLoading = true, error = null) }
            createOrganizationUseCase(current.nome, current.slug)
                .onSuccess {
                    updateState { it.copy(isLoading = false) }
                    _effect.send(OnboardingEffect.NavigateToDashboard)
                }.onFailure { e ->
                    val domainError = e.toDomainError()
                    updateState {
                        it.copy(
                            isLoading = false,
                            hasNomeError = domainError.isFieldError("nome"),
                            hasSlugError = domainError.isFieldError("slug"),
                            error = domainError,
                        )
                    }
                    _effect.send(OnboardingEffect.ShowError(domainError))
                }
        }
    }

    private fun DomainError.isFieldError(field: String): Boolean =
        this is DomainError.ValidationError && this.field == field
}
