@file:JvmName("DomainErrorKt")

package org.dalvefen.domain.model

// A DomainError travels inside a failed Result wrapped in a DomainException.

fun domainFailure(error: DomainError): Result<Nothing> =
    Result.failure(DomainException(error))

/**
 * Any other throwable becomes Unknown, and its message and cause are dropped.
 */
fun Throwable.toDomainError(): DomainError = when (this) {
    is DomainException -> error
    else -> DomainError.Unknown
}
