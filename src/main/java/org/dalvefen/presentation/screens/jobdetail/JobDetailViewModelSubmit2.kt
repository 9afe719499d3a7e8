package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError

/**
 * Fluxo de submissão de uma ação remota.
 *
 * Ele coloca a UI em modo "enviando", executa a ação, traduz a falha em [DomainError]
 * e, em caso de sucesso, dispara uma recarga silenciosa para refletir o novo estado.
 */
internal class JobDetailViewModelSubmit2(
    private val viewModel: JobDetailViewModel,
    private val action: suspend () -> Result<Unit>,
    private val onSuccess: () -> Unit,
) {

    suspend fun execute() {
        viewModel.updateState { state -> state.copy(isSubmitting = true, error = null) }
        val result = action()
        // On success, onSuccess runs before submitting is cleared, and the silent refresh runs
        // last. On success the onFailure block below does nothing.
        if (result.isSuccess) {
            onSuccess()
            viewModel.updateState { state -> state.copy(isSubmitting = false) }
            viewModel.refreshSilently()
        }
        result
            .onFailure { throwable ->
                val error = throwable.toDomainError()
                // The state update runs before the ShowError effect, so submitting is already
                // false when the error is shown.
                viewModel.updateState { state -> state.copy(isSubmitting = false, error = error) }
                viewModel._effect.send(JobDetailEffect.ShowError(error))
            }
    }
}
