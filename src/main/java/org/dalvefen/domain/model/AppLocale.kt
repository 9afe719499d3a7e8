/*
 * Maps the supported locale tags to enum constants, and turns a raw tag into a Result instead of
 * throwing.
 */
package org.dalvefen.domain.model

enum class AppLocale(val code: String) {
    PT_BR("pt-BR"), EN("en"), ES("es");

    companion object {
        fun create(code: String): Result<AppLocale> {
            val locale = entries.find { it.code == code }
                ?: return domainFailure(DomainError.ValidationError("locale", ValidationReason.INVALID_FORMAT))
            return Result.success(locale)
        }
    }
}
