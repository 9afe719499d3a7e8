/*
 * Validates one quote line in create and returns a Result. The checks run in order: blank
 * description, then non-positive quantity, then the text limit, and the first failure is returned.
 */
package org.dalvefen.domain.model

data class NewQuoteItem(
    val descricao: String,
    val quantidade: Double,
    val precoUnitario: Double,
    val horas: Double = 0.0,
) {
    companion object {
        fun create(
            descricao: String,
            quantidade: Double,
            precoUnitario: Double,
            horas: Double = 0.0,
        ): Result<NewQuoteItem> {
            if (descricao.isBlank()) return domainFailure(
                DomainError.ValidationError("descricao", ValidationReason.REQUIRED)
            )
            // Zero and negative quantities both fail, while 0.5 passes, so fractional quantities
            // are allowed.
            if (quantidade <= 0.0) return domainFailure(
                DomainError.ValidationError("quantidade", ValidationReason.INVALID_FORMAT)
            )
            // The limit check runs on the trimmed text, and getOrElse returns any failure from it
            // unchanged.
            TextLimits.validate("descricao", descricao.trim(), 2000)
                .getOrElse { return Result.failure(it) }

            return Result.success(
                NewQuoteItem(
                    descricao = descricao.trim(),
                    quantidade = quantidade,
                    precoUnitario = precoUnitario,
                    horas = horas,
                )
            )
        }
    }
}
