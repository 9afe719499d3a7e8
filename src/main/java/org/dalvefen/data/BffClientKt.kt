/*
 * Turns failed BFF HTTP responses into domain exceptions and sets up the client's JSON decoding.
 * applyBffJson installs content negotiation on a Ktor client config. mapBffError reads an optional
 * error object from a response body and chooses a DomainError. toBffErrorResult wraps that choice
 * in a failed Result.
 */
package org.dalvefen.data

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import org.dalvefen.domain.model.ValidationReason

/**
 * ignoreUnknownKeys makes decoding skip JSON fields the target classes don't declare, instead of
 * throwing.
 */
internal fun applyBffJson(config: HttpClientConfig<*>) {
    config.install(ContentNegotiation) {
        json(Json { ignoreUnknownKeys = true })
    }
}

fun mapBffError(
    status: HttpStatusCode,
    body: JsonObject? = null,
): DomainException {
    // A null body, a missing "error" key, or an "error" that isn't an object all leave kind null,
    // so the status decides. For example, a 404 whose body holds {"error":{"kind":"conflict"}}
    // gives Conflict.
    val errObj = body?.get("error") as? JsonObject
    val kind = (errObj?.get("kind") as? JsonPrimitive)?.contentOrNull
    // Only the "validation" kind uses field, and it falls back to "request" when field is absent.
    val field = (errObj?.get("field") as? JsonPrimitive)?.contentOrNull
    // The error kind in the body takes precedence; the HTTP status is the fallback.
    val error = when (kind) {
        "unauthorized" -> DomainError.Unauthorized
        "forbidden" -> DomainError.Forbidden
        "not_found" -> DomainError.NotFound("resource")
        "conflict" -> DomainError.Conflict("resource")
        "validation" -> DomainError.ValidationError(field ?: "request", ValidationReason.INVALID_FORMAT)

        "rate_limited" -> DomainError.RateLimit
        "service_unavailable" -> DomainError.ServiceUnavailable
        "email_send_failed" -> DomainError.EmailDeliveryFailed
        "email_unavailable" -> DomainError.EmailUnavailable
        else -> when (status) {
            HttpStatusCode.Unauthorized -> DomainError.Unauthorized
            HttpStatusCode.Forbidden -> DomainError.Forbidden
            HttpStatusCode.NotFound -> DomainError.NotFound("resource")
            HttpStatusCode.Conflict -> DomainError.Conflict("resource")
            // No body kind maps to SeatLimitReached, so only a 402 status produces it.
            HttpStatusCode.PaymentRequired -> DomainError.SeatLimitReached
            HttpStatusCode.TooManyRequests -> DomainError.RateLimit
            HttpStatusCode.ServiceUnavailable -> DomainError.ServiceUnavailable
            // Any other status keeps its numeric code, so a 500 gives NetworkError(500).
            HttpStatusCode.BadGateway -> DomainError.ServiceUnavailable
            else -> DomainError.NetworkError(status.value)
        }
    }
    return DomainException(error)
}

/**
 * The failed Result for a non-2xx BFF [HttpResponse]; a null [body] leaves the status alone to pick
 * the error.
 */
fun HttpResponse.toBffErrorResult(body: JsonObject?): Result<Nothing> =
    Result.failure(mapBffError(status, body))
