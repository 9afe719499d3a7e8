/*
 * create returns a Result that holds a format ValidationError instead of an instance when the
 * input is malformed.
 */
package org.dalvefen.domain.model

/** Recipient email address, validated against a simple address pattern. */
data class RecipientEmail(
    val value: String,
) {
    companion object {
        /**
         * Requires whitespace-free text around a single @ and a dot inside the domain part;
         * surrounding spaces are rejected, not trimmed.
         */
        private val EMAIL_REGEX: Regex = "^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$".toRegex()

        fun create(value: String): Result<RecipientEmail> =
            when {
                !EMAIL_REGEX.matches(value) -> {
                    domainFailure(DomainError.ValidationError("email", ValidationReason.INVALID_FORMAT))
                }

                else -> {
                    Result.success(RecipientEmail(value))
                }
            }
    }
}
