/*
 * Lists the failure kinds the domain layer can report: data classes carry details such as an
 * entity name, field with reason, or numeric code, while data objects need none.
 */
package org.dalvefen.domain.model

/**
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
sealed interface DomainError {
    data class NotFound(val entity: String) : DomainError
    data class Conflict(val entity: String) : DomainError
    data class ValidationError(val field: String, val reason: ValidationReason) : DomainError
    data class NetworkError(val code: Int) : DomainError
    data object Forbidden : DomainError
    data object SeatLimitReached : DomainError
    data object Unauthorized : DomainError
    data object InvalidCredentials : DomainError
    data object RateLimit : DomainError
    data object ServiceUnavailable : DomainError
    data object EmailDeliveryFailed : DomainError
    data object EmailUnavailable : DomainError
    data object Unknown : DomainError
}
