/*
 * create validates raw sign-up input and fails on the first bad field in the order nome, email,
 * password, so only one error is reported at a time.
 */
package org.dalvefen.domain.model

/**
 * Validated credentials for `signUp`. Nome and email must not be blank and
 * are trimmed; the password needs at least [MIN_PASSWORD_LENGTH] chars.
 */
data class SignupCredentials(
    val nome: String,
    val email: String,
    val password: String,
) {
    companion object {
        private const val MIN_PASSWORD_LENGTH = 8

        fun create(
            nome: String,
            email: String,
            password: String,
        ): Result<SignupCredentials> =
            when {
                // Blank checks run on the untrimmed values, so a whitespace-only nome fails here
                // instead of becoming empty after trimming.
                nome.isBlank() -> {
                    domainFailure(
                        DomainError.ValidationError("nome", ValidationReason.REQUIRED),
                    )
                }

                email.isBlank() -> {
                    domainFailure(
                        DomainError.ValidationError("email", ValidationReason.REQUIRED),
                    )
                }

                // Length is measured on the raw password, which is never trimmed, so spaces count
                // toward the eight characters.
                password.length < MIN_PASSWORD_LENGTH -> {
                    domainFailure(
                        DomainError.ValidationError("password", ValidationReason.TOO_SHORT),
                    )
                }

                else -> {
                    // Trimming happens only after every check passes, so the stored nome and email
                    // are never empty.
                    Result.success(SignupCredentials(nome.trim(), email.trim(), password))
                }
            }
    }
}
