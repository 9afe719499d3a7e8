/*
 * Turns a domain error into the resource of the message users see when an operation fails.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError

fun DomainError.toMessageResource(): StringResource = when (this) {
    is DomainError.ValidationError -> MR.strings.error_validation
    DomainError.Unauthorized -> MR.strings.error_unauthorized
    DomainError.InvalidCredentials -> MR.strings.error_invalid_credentials
    DomainError.Forbidden -> MR.strings.error_forbidden
    is DomainError.NotFound -> MR.strings.error_not_found
    is DomainError.NetworkError -> MR.strings.error_network
    is DomainError.Conflict -> MR.strings.error_conflict
    DomainError.SeatLimitReached -> MR.strings.error_seat_limit_reached
    DomainError.RateLimit -> MR.strings.error_rate_limit
    DomainError.ServiceUnavailable -> MR.strings.error_service_unavailable
    DomainError.EmailDeliveryFailed -> MR.strings.error_email_delivery_failed
    DomainError.EmailUnavailable -> MR.strings.error_email_unavailable
    // With no else branch, a new DomainError case will not compile until it gets a message here.
    DomainError.Unknown -> MR.strings.error_unknown
}
