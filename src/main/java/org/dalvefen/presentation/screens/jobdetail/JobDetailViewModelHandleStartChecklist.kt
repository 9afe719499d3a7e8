package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError

/**
 * Both outcomes clear isChecklistLoading. A failure leaves checklistRun unchanged and reports the
 * error in state and as a one-shot effect.
 */
internal suspend fun JobDetailViewModel.handleStartChecklist(orgId: String, templateId: String) {
    updateState { withBusy() }
    startChecklistRunUseCase(orgId, jobId, templateId).fold(
        onSuccess = { run -> updateState { withRun(run) } },
        onFailure = { e ->
            val error = e.toDomainError()
            updateState { withError(error) }
            _effect.send(JobDetailEffect.ShowError(error))
        },
    )
}

private fun JobDetailUiState.withRun(run: ChecklistRun) = copy(isChecklistLoading = false, checklistRun = run)

private fun JobDetailUiState.withBusy() = copy(isChecklistLoading = true, error = null)

private fun JobDetailUiState.withError(error: DomainError) =
    copy(isChecklistLoading = false, error = error)
