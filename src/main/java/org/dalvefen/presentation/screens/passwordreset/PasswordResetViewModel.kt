/*
 * Keeps the reset form state in a StateFlow and sends the entered password through
 * UpdatePasswordUseCase on submit. Edits and results both go through update, so each change is a
 * copy of the latest state.
 */
package org.dalvefen.presentation.screens.passwordreset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.dalvefen.domain.model.toDomainError
import org.dalvefen.domain.usecase.UpdatePasswordUseCase

class PasswordResetViewModel(
    private val updatePasswordUseCase: UpdatePasswordUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(PasswordResetState())
    val state: StateFlow<PasswordResetState> = _state.asStateFlow()

    fun onPasswordChanged(password: String) {
        _state.update { it.copy(password = password, error = null) }
    }

    fun submit(onCompleted: () -> Unit) {
        // Read before launching, so the password sent is the one present at the tap.
        val password = _state.value.password
        viewModelScope.launch {
            _state.update { it.copy(loading = true, error = null) }
            // On success only onCompleted runs and loading stays true. On failure loading is
            // cleared and the throwable is mapped to a DomainError for the screen.
            updatePasswordUseCase(password)
                .onSuccess { onCompleted() }
                .onFailure { e ->
                    _state.update { it.copy(loading = false, error = e.toDomainError()) }
                }
        }
    }
}
