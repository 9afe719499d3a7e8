/*
 * Validates a job note through create and returns either the trimmed text or the first failure.
 * Blank text fails as REQUIRED before the 10000-character limit is checked on the trimmed value.
 */
package org.dalvefen.domain.model

/**
 * Dados para registrar uma nota num job. [texto] e obrigatorio (<= 10000).
 */
data class NewJobNote(val texto: String) {
    companion object {
        fun create(texto: String): Result<NewJobNote> {
            if (texto.isBlank()) return domainFailure(DomainError.ValidationError("texto", ValidationReason.REQUIRED))

            TextLimits.validate("texto", texto.trim(), 10000)
                .onFailure { return Result.failure(it) }

            return Result.success(NewJobNote(texto.trim()))
        }
    }
}
