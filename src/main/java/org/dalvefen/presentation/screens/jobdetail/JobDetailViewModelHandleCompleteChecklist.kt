package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError

/**
 * Every path ends with isChecklistBusy false. Success stores the returned run, and failure
 * keeps the previous run and records the error.
 */
internal suspend fun JobDetailViewModel.handleCompleteChecklist(runId: String) {
    updateState { it.withBusy() }
    completeChecklistRunUseCase(runId).fold(
        onSuccess = { run -> updateState { it.withRun(run) } },
        onFailure = { e ->
            val error = e.toDomainError()
            updateState { it.withError(error) }
            _effect.send(JobDetailEffect.ShowError(error))
        },
    )
}

/**
 * Clearing error here stops an earlier failure from showing during a retry.
 */
private fun JobDetailUiState.withBusy() = copy(isChecklistBusy = true, error = null)

private fun JobDetailUiState.withRun(run: ChecklistRun) = copy(isChecklistBusy = false, checklistRun = run)

private fun JobDetailUiState.withError(error: DomainError) =
    copy(isChecklistBusy = false, error = error)
