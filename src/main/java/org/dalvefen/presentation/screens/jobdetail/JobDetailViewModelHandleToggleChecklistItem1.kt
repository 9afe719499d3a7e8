package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError

internal class JobDetailViewModelHandleToggleChecklistItem1(
    private val viewModel: JobDetailViewModel,
    private val runId: String,
    private val itemId: String,
    private val feito: Boolean,
) {

    suspend fun execute() {
        // Clears any earlier error when saving starts, so a failure from a previous toggle is not
        // still shown while this one is in flight.
        viewModel.updateState { withToggleSaving(it) }
        // On success the returned run replaces checklistRun as a whole. No item is patched
        // locally.
        viewModel.toggleChecklistRunItemUseCase(runId, itemId, feito)
            .onSuccess { run -> viewModel.updateState { withToggleRun(run, it) } }
            .onFailure { throwable ->
                val error = throwable.toDomainError()
                // The state update runs before the one-shot ShowError effect, so isChecklistBusy is
                // already false when the effect is sent.
                viewModel.updateState { withToggleError(error, it) }
                viewModel._effect.send(JobDetailEffect.ShowError(error))
            }
    }

    companion object {
        /** Reduz o estado para o modo “salvando alteração de item” */
        private fun withToggleSaving(state: JobDetailUiState): JobDetailUiState =
            state.copy(isChecklistBusy = true, error = null)

        /** Reduz o estado após alternar o item, com a execução atualizada */
        private fun withToggleRun(
            run: ChecklistRun,
            state: JobDetailUiState,
        ): JobDetailUiState =
            state.copy(isChecklistBusy = false, checklistRun = run)

        /** Reduz o estado após falha ao alterar item */
        private fun withToggleError(
            error: DomainError,
            state: JobDetailUiState,
        ): JobDetailUiState =
            state.copy(isChecklistBusy = false, error = error)
    }
}
