package org.dalvefen.domain.model

/**
 * Criar uma organizacao. [nome] e obrigatorio.
 *
 * [slug]: minusculas, digitos e hifens, 2-63 chars, comeca com alfanumerico.
 */
data class NewOrganization(val nome: String, val slug: String) {
    companion object {
        /**
         * The total length is 2-63, so "ab" and "a-" match. "a", "-ab" and "Ab" do not.
         */
        private val SLUG_REGEX = Regex("^[a-z0-9][a-z0-9-]{1,62}$")
        fun create(nome: String, slug: String): Result<NewOrganization> {
            if (nome.isBlank()) return domainFailure(DomainError.ValidationError("nome", ValidationReason.REQUIRED))
            // The slug is not trimmed, so " ab" fails.
            if (!SLUG_REGEX.matches(slug)) return domainFailure(DomainError.ValidationError("slug", ValidationReason.INVALID_FORMAT))
            return Result.success(NewOrganization(nome.trim(), slug))
        }
    }
}
