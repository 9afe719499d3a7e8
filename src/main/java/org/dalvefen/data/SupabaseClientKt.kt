/*
 * Translates thrown errors into domain exceptions: domain errors pass through, a missing element
 * becomes not-found, and HTTP failures are classified by status code; runMapping applies this to a
 * block's failure.
 */
@file:JvmName("SupabaseClientKt")

package org.dalvefen.data

import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.plugins.ResponseException
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import java.util.NoSuchElementException

/**
 * A null status means no status code was found and becomes NetworkError(0); unlisted codes keep
 * their number, so 500 gives NetworkError(500).
 */
fun domainErrorForStatus(status: Int?): DomainError = when (status) {
    null -> DomainError.NetworkError(0)
    401 -> DomainError.Unauthorized
    403 -> DomainError.Forbidden
    404 -> DomainError.NotFound("resource")
    409 -> DomainError.Conflict("resource")
    429 -> DomainError.RateLimit
    else -> DomainError.NetworkError(status)
}

fun mapError(t: Throwable): DomainException {
    // Returning domain exceptions unchanged keeps repeated mapping from wrapping them twice.
    if (t is DomainException) return t
    if (t is NoSuchElementException) return DomainException(DomainError.NotFound("resource"))
    val status = when (t) {
        is RestException -> t.statusCode
        is ResponseException -> t.response?.status?.value
        else -> null
    }
    return DomainException(domainErrorForStatus(status))
}

/** Extension form of [mapError], for `e.mapError()` call sites. */
@JvmName("mapErrorOf")
fun Throwable.mapError(): DomainException = mapError(this)

/** Runs [block] and converts any thrown error into a [DomainException] failure. */
fun <T> runMapping(block: () -> T): Result<T> {
    val result = runCatching { block() }
    val error = result.exceptionOrNull()
    return if (error != null) Result.failure(mapError(error)) else result
}
