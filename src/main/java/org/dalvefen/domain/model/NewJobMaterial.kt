/*
 * Validates raw input for a job material and builds the entry through create. create returns a
 * Result with the trimmed entry or the first rule that failed.
 */
package org.dalvefen.domain.model

/**
 * Dados para registrar um material num job. [descricao] e obrigatoria
 * (<= 2000); [quantidade] deve ser > 0 e [custo] >= 0.
 */
data class NewJobMaterial(
    val descricao: String,
    val quantidade: Double,
    val custo: Double,
) {
    companion object {
        fun create(descricao: String, quantidade: Double, custo: Double): Result<NewJobMaterial> {
            if (descricao.isBlank()) return domainFailure(DomainError.ValidationError("descricao", ValidationReason.REQUIRED))
            // Zero quantity is rejected, but zero cost is accepted. For example, quantidade 0.0
            // fails while custo 0.0 succeeds. Both report INVALID_FORMAT.
            if (quantidade <= 0.0) return domainFailure(DomainError.ValidationError("quantidade", ValidationReason.INVALID_FORMAT))
            if (custo < 0.0) return domainFailure(DomainError.ValidationError("custo", ValidationReason.INVALID_FORMAT))

            // Length is measured after trimming. Text that is only whitespace never reaches this
            // check, because the blank check already failed it.
            TextLimits.validate("descricao", descricao.trim(), 2000)
                .onFailure { return Result.failure(it) }

            return Result.success(
                NewJobMaterial(
                    descricao = descricao.trim(),
                    quantidade = quantidade,
                    custo = custo,
                )
            )
        }
    }
}
