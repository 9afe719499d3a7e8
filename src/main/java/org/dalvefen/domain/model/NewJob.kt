/*
 * Validates raw input for a new job and builds a NewJob only through create. create returns a
 * Result that holds either the trimmed, normalized data or the first domain failure it finds. The
 * checks run in a fixed order, so only the earliest failing rule is reported.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

/**
 * Dados para criar um job. [customerId] e [titulo] sao obrigatorios; [titulo]
 * tem no maximo 200 caracteres e [descricao] e opcional (<= 2000). [assignedTo],
 * se em branco, vira null (job sem atribuicao).
 */
data class NewJob(
    val customerId: String,
    val titulo: String,
    val tipo: JobType = JobType.execucao,
    val descricao: String = "",
    val scheduledFor: LocalDate? = null,
    val assignedTo: String? = null,
) {
    companion object {
        fun create(
            customerId: String,
            titulo: String,
            tipo: JobType = JobType.execucao,
            descricao: String = "",
            scheduledFor: LocalDate? = null,
            assignedTo: String? = null,
        ): Result<NewJob> {
            // Both blank checks look at the untrimmed input. titulo is checked before customerId,
            // so when both are blank the error names titulo.
            if (titulo.isBlank()) return domainFailure(DomainError.ValidationError("titulo", ValidationReason.REQUIRED))
            if (customerId.isBlank()) return domainFailure(DomainError.ValidationError("customerId", ValidationReason.REQUIRED))

            // Limits apply to the trimmed text, so surrounding spaces never count toward 200 or
            // 2000. The return inside onFailure exits create itself with the limit error.
            TextLimits.validate("titulo", titulo.trim(), 200)
                .onFailure { return Result.failure(it) }

            TextLimits.validate("descricao", descricao.trim(), 2000)
                .onFailure { return Result.failure(it) }

            return Result.success(
                NewJob(
                    customerId = customerId,
                    titulo = titulo.trim(),
                    tipo = tipo,
                    descricao = descricao.trim(),
                    scheduledFor = scheduledFor,
                    assignedTo = assignedTo?.takeUnless { it.isBlank() },
                )
            )
        }
    }
}
