/*
 * Wraps a password string; create returns a Result and fails with a TOO_SHORT validation error
 * when the string has fewer than eight characters.
 */
package org.dalvefen.domain.model

data class NewPassword(val value: String) {
    companion object {
        fun create(value: String): Result<NewPassword> {
            if (value.length < 8) return domainFailure(
                DomainError.ValidationError("password", ValidationReason.TOO_SHORT)
            )
            return Result.success(NewPassword(value))
        }
    }
}
