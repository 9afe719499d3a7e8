package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError

/**
 * Both outcomes clear isChecklistBusy. A failure leaves checklistRun unchanged and reports the
 * error in state and as a one-shot effect.
 */
internal suspend fun JobDetailViewModel.handleStartChecklist(orgId: String, templateId: String) {
    updateState { it.withBusy() }
    startChecklistRunUseCase(orgId, jobId, templateId).fold(
        onSuccess = { run -> updateState { it.withRun(run) } },
        onFailure = { e ->
            val error = e.toDomainError()
            updateState { it.withError(error) }
            _effect.send(JobDetailEffect.ShowError(error))
        },
    )
}

private fun JobDetailUiState.withRun(run: ChecklistRun) = copy(isChecklistBusy = false, checklistRun = run)

private fun JobDetailUiState.withBusy() = copy(isChecklistBusy = true, error = null)

private fun JobDetailUiState.withError(error: DomainError) =
    copy(isChecklistBusy = false, error = error)
