/*
 * Validates raw plan fields into an input object. The primary constructor checks nothing, and only
 * create applies the checks and trims the title. Failures are returned as a Result rather than
 * thrown.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

data class MaintenancePlanInput(
    val assetId: String,
    val customerId: String,
    val titulo: String,
    val intervaloDias: Int,
    val proximaExecucao: LocalDate,
    val contratoFim: LocalDate?,
    val checklistTemplateId: String?,
    val ativo: Boolean,
) {
    companion object {
        // Validates the fields and returns the input with a trimmed title, or a validation failure.
        fun create(
            assetId: String,
            customerId: String,
            titulo: String,
            intervaloDias: Int,
            proximaExecucao: LocalDate,
            contratoFim: LocalDate?,
            checklistTemplateId: String?,
            ativo: Boolean,
        ): Result<MaintenancePlanInput> = when {
            // The checks run top to bottom and the first failure decides the error. An input with
            // both ids blank reports only assetId. The ids are checked but never trimmed.
            assetId.isBlank() -> domainFailure(
                DomainError.ValidationError("assetId", ValidationReason.REQUIRED),
            )
            customerId.isBlank() -> domainFailure(
                DomainError.ValidationError("customerId", ValidationReason.REQUIRED),
            )
            // A whitespace-only title fails here, before trimming, so a trimmed title is never
            // empty.
            titulo.isBlank() -> domainFailure(
                DomainError.ValidationError("titulo", ValidationReason.REQUIRED),
            )
            // Zero or negative intervals fail, so 1 is the smallest accepted interval.
            intervaloDias <= 0 -> domainFailure(
                DomainError.ValidationError("intervaloDias", ValidationReason.INVALID_FORMAT),
            )
            // A null end skips this check. An end on the same day as the next execution passes,
            // and only an end strictly earlier fails.
            contratoFim != null && contratoFim < proximaExecucao -> domainFailure(
                DomainError.ValidationError("contratoFim", ValidationReason.INVALID_FORMAT),
            )
            else -> Result.success(
                MaintenancePlanInput(
                    assetId = assetId,
                    customerId = customerId,
                    titulo = titulo.trim(),
                    intervaloDias = intervaloDias,
                    proximaExecucao = proximaExecucao,
                    contratoFim = contratoFim,
                    checklistTemplateId = checklistTemplateId,
                    ativo = ativo,
                ),
            )
        }
    }
}
