package org.dalvefen.presentation.analytics

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.errorOccurred
import org.dalvefen.domain.usecase.TrackErrorUseCase

/**
 * Stable analytics `errorType` string for a [DomainError]. The explicit `when` keeps
 * the mapping exhaustive, so a renamed subtype breaks the build here instead of
 * silently changing the reported value.
 */
internal fun DomainError.kind(): String = when (this) {
    is DomainError.ValidationError -> "ValidationError"
    is DomainError.NetworkError -> "NetworkError"
    is DomainError.NotFound -> "NotFound"
    is DomainError.Conflict -> "Conflict"
    // These subtypes are matched by equality, without `is`, so each must stay a single object;
    // editing any string changes the reported value.
    DomainError.Unauthorized -> "Unauthorized"
    DomainError.InvalidCredentials -> "InvalidCredentials"
    DomainError.Forbidden -> "Forbidden"
    DomainError.SeatLimitReached -> "SeatLimitReached"
    DomainError.RateLimit -> "RateLimit"
    DomainError.ServiceUnavailable -> "ServiceUnavailable"
    DomainError.EmailDeliveryFailed -> "EmailDeliveryFailed"
    DomainError.EmailUnavailable -> "EmailUnavailable"
    // Unknown keeps its own label, so unclassified errors stay countable apart from the named
    // kinds.
    DomainError.Unknown -> "Unknown"
}

/**
 * Reports a [DomainError] as an error event with its area, error type and the
 * optional screen it happened on.
 */
fun TrackErrorUseCase.reportDomainError(area: String, error: DomainError, screen: String? = null) =
    reportEvent(errorOccurred(area, error.kind(), false, screen, null))
