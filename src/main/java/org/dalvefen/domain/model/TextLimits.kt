/*
 * Defines three length caps and checks a string against a caller-chosen cap.
 */
package org.dalvefen.domain.model

object TextLimits {
    const val SHORT = 200
    const val MEDIUM = 2_000
    const val LONG = 10_000

    fun validate(
        field: String,
        value: String,
        max: Int,
    ): Result<String> = when {
        // Fails with TOO_LONG only when the length exceeds max, so a length equal to max passes.
        value.length > max -> domainFailure(DomainError.ValidationError(field, ValidationReason.TOO_LONG))
        else -> Result.success(value)
    }
}
