/*
 * Wraps an email for a reset request, validated through create.
 */
package org.dalvefen.domain.model

data class PasswordResetRequest(val email: String) {
    companion object {
        /**
         * A blank email gives a REQUIRED error on field email; any other email is trimmed, so " x
         * " becomes "x".
         */
        fun create(email: String): Result<PasswordResetRequest> = when {
            email.isBlank() -> domainFailure(
                DomainError.ValidationError(field = "email", reason = ValidationReason.REQUIRED),
            )
            else -> Result.success(PasswordResetRequest(email = email.trim()))
        }
    }
}
