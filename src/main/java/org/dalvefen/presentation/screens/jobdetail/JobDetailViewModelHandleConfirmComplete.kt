/*
 * Completes the job by marking state as submitting, parsing the material quantity and cost drafts,
 * and calling completeJobUseCase with the amount and drafts. On success it resets the draft
 * fields, closes the dialog, refreshes silently and then sends a success effect. On failure it
 * keeps the drafts, stores the error and sends it as an error effect.
 */
package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.toDomainError

internal suspend fun JobDetailViewModel.handleConfirmComplete(amount: Double, current: JobDetailUiState) {
    updateState { it.withBusy() }
    // A decimal comma is accepted, so "2,5" becomes 2.5. Empty or unparseable text becomes 0.0
    // instead of failing, even though the quantity draft resets to "1".
    val qty = current.materialQuantidade.replace(",", ".").toDoubleOrNull() ?: 0.0
    val cost = current.materialCusto.replace(",", ".").toDoubleOrNull() ?: 0.0
    completeJobUseCase(
        jobId,
        amount,
        current.materialDescricao,
        qty,
        cost,
        current.noteDraft,
    ).fold(
        onSuccess = {
            updateState { it.withDone() }
            refreshSilently()
            _effect.send(JobDetailEffect.ShowSuccess(JobDetailMessage.completed))
        },
        onFailure = { e ->
            val error = e.toDomainError()
            updateState { it.withError(error) }
            _effect.send(JobDetailEffect.ShowError(error))
        },
    )
}

private fun JobDetailUiState.withBusy() = copy(isSubmitting = true, error = null)

// Clears the draft form and closes the completion dialog.
private fun JobDetailUiState.withDone() = copy(
    noteDraft = "",
    materialDescricao = "",
    materialQuantidade = "1",
    materialCusto = "0",
    isSubmitting = false,
    showCompleteDialog = false,
)

private fun JobDetailUiState.withError(error: DomainError) =
    copy(isSubmitting = false, error = error)
