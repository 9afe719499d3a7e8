package org.dalvefen.domain.model

/**
 * Why a field failed validation; carried by [DomainError.ValidationError].
 */
enum class ValidationReason { REQUIRED, INVALID_FORMAT, TOO_SHORT, TOO_LONG }
