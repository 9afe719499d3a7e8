package org.dalvefen.domain.model

/**
 * Dados de um novo membro da organizacao. [nome] e obrigatorio (<= 200);
 * [email] e validado por [RecipientEmail] apos trim.
 */
data class NewOrgMember(
    val nome: String,
    val email: String,
    val role: OrgRole,
) {
    companion object {
        fun create(nome: String, email: String, role: OrgRole): Result<NewOrgMember> {
            // Nome obrigatorio (em branco e INVALIDO).
            if (nome.isBlank()) return domainFailure(DomainError.ValidationError("nome", ValidationReason.REQUIRED))

            // The 200 limit applies to the trimmed nome, which is the stored value.
            TextLimits.validate("nome", nome.trim(), 200)
                .onFailure { return Result.failure(it) }

            // Email validado por RecipientEmail.
            val recipientEmail = RecipientEmail.create(email.trim()).getOrElse { return Result.failure(it) }

            // O papel owner nao e aceito para um novo membro.
            if (role == OrgRole.owner) {
                // Role is checked after email, so an invalid email is reported even when the role
                // is owner.
                return domainFailure(DomainError.ValidationError("role", ValidationReason.INVALID_FORMAT))
            }

            // The stored email comes from recipientEmail.value, not from the raw input.
            return Result.success(
                NewOrgMember(
                    nome = nome.trim(),
                    email = recipientEmail.value,
                    role = role,
                )
            )
        }
    }
}
