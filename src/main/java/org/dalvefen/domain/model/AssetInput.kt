/*
 * Holds asset input fields, checked through create, which returns a Result rather than throwing.
 */
package org.dalvefen.domain.model

data class AssetInput(
    val descricao: String,
    val numeroSerie: String,
    val numeroNf: String,
    val customerId: String?
) {
    companion object {
        fun create(
            descricao: String,
            numeroSerie: String,
            numeroNf: String,
            customerId: String?
        ): Result<AssetInput> {
            // isBlank rejects both empty and whitespace-only text, so "  " gives a REQUIRED error
            // for descricao.
            if (descricao.isBlank()) {
                return domainFailure(DomainError.ValidationError("descricao", ValidationReason.REQUIRED))
            }
            // Only descricao is trimmed; numeroSerie, numeroNf and customerId pass through
            // unchanged.
            return Result.success(AssetInput(descricao.trim(), numeroSerie, numeroNf, customerId))
        }
    }
}
