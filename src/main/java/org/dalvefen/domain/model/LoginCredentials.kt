package org.dalvefen.domain.model

/**
 * Login input.
 *
 * Call [create] to validate it: email and password must not be blank,
 * and the email is trimmed.
 */
data class LoginCredentials(
    val email: String,
    val password: String
) {
    companion object {
        /**
         * Email is checked before password, so only the first failure is reported. The primary
         * constructor skips these checks.
         */
        fun create(email: String, password: String): Result<LoginCredentials> {
            if (email.isBlank()) {
                return domainFailure(DomainError.ValidationError("email", ValidationReason.REQUIRED))
            }
            if (password.isBlank()) {
                return domainFailure(DomainError.ValidationError("password", ValidationReason.REQUIRED))
            }
            // Password is kept as given, spaces included; only the email is trimmed.
            return Result.success(LoginCredentials(email = email.trim(), password = password))
        }
    }
}
