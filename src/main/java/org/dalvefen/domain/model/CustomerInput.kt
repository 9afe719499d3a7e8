/*
 * Turns raw customer fields into a validated input, returning a Result failure at the first broken
 * rule instead of throwing. The name is trimmed before both its length check and storage. Phone,
 * email and notes are stored exactly as given. The document is replaced by TaxId's validated
 * output.
 */
package org.dalvefen.domain.model

data class CustomerInput(
    val nome: String,
    val documento: String,
    val telefone: String,
    val email: String,
    val endereco: CustomerAddress,
    val notas: String,
    val ativo: Boolean,
) {
    companion object {
        /**
         * Valida os dados do cliente: nome obrigatório (aparado), limites de tamanho via TextLimits e
         * documento normalizado via TaxId.
         */
        fun create(
            nome: String,
            documento: String,
            telefone: String,
            email: String,
            endereco: CustomerAddress,
            notas: String,
            ativo: Boolean,
        ): Result<CustomerInput> {
            // The blank check runs on the untrimmed name, so "   " fails here as REQUIRED before
            // any length check.
            if (nome.isBlank()) return domainFailure(DomainError.ValidationError("nome", ValidationReason.REQUIRED))
            // Length is measured after trimming, so surrounding spaces do not count toward the 200
            // limit.
            TextLimits.validate("nome", nome.trim(), 200).getOrElse { return Result.failure(it) }
            TextLimits.validate("telefone", telefone, 200).getOrElse { return Result.failure(it) }
            TextLimits.validate("email", email, 200).getOrElse { return Result.failure(it) }
            // Notas têm teto próprio, maior que o dos demais campos.
            TextLimits.validate("notas", notas, 10_000).getOrElse { return Result.failure(it) }
            // The document is checked last, and its validated result, not the raw input, is what
            // gets stored.
            val documentoValidado = TaxId.validate("documento", documento).getOrElse { return Result.failure(it) }
            // The address is passed through without any check.
            return Result.success(
                CustomerInput(
                    nome = nome.trim(),
                    documento = documentoValidado,
                    telefone = telefone,
                    email = email,
                    endereco = endereco,
                    notas = notas,
                    ativo = ativo,
                ),
            )
        }
    }
}
