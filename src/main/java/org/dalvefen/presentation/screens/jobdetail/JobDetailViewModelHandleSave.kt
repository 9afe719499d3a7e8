/*
 * Saves the note and material drafts through saveJobDraftsUseCase, with the same parsing and
 * outcome flow as job completion. It sends no amount and does not touch the completion dialog
 * flag.
 */
package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError

/**
 * Drafts are read from the passed snapshot current, not from the state after withBusy, so edits
 * made while the call runs are not sent and are then cleared on success.
 */
internal suspend fun JobDetailViewModel.handleSave(current: JobDetailUiState) {
    updateState { it.withBusy() }
    val qty = current.materialQuantidade.replace(",", ".").toDoubleOrNull() ?: 0.0
    val cost = current.materialCusto.replace(",", ".").toDoubleOrNull() ?: 0.0
    saveJobDraftsUseCase(
        jobId,
        current.materialDescricao,
        qty,
        cost,
        current.noteDraft,
    ).fold(
        onSuccess = {
            updateState { it.withDone() }
            refreshSilently()
            _effect.send(JobDetailEffect.ShowSuccess(JobDetailMessage.saved))
        },
        onFailure = { e ->
            val error = e.toDomainError()
            updateState { it.withError(error) }
            _effect.send(JobDetailEffect.ShowError(error))
        },
    )
}

private fun JobDetailUiState.withBusy() = copy(isSubmitting = true, error = null)

// Clears the draft form after a successful save.
private fun JobDetailUiState.withDone() = copy(
    noteDraft = "",
    materialDescricao = "",
    materialQuantidade = "1",
    materialCusto = "0",
    isSubmitting = false,
)

private fun JobDetailUiState.withError(error: DomainError) =
    copy(isSubmitting = false, error = error)
