/*
 * Sends quote-emailing and share-link requests to the BFF with Ktor and turns each outcome into a
 * Result. Both methods read the current access token from the shared BffClient and fail with
 * Unauthorized before any request if it is missing. Each builds a POST on the client's base URL
 * with a Bearer header and executes it. Success statuses decode the body, other statuses pass the
 * parsed JSON error body (or null) to toBffErrorResult, and thrown exceptions become failures.
 */
package org.dalvefen.data.datasource.bff

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import org.dalvefen.data.toBffErrorResult
import kotlinx.serialization.json.JsonObject
import org.dalvefen.data.BffClient
import org.dalvefen.data.datasource.QuoteSharingRemoteDataSource
import org.dalvefen.data.dto.EmailQuoteRequestDto
import org.dalvefen.data.dto.ShareLinkDto
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException

/**
 * [QuoteSharingRemoteDataSource] backed by the BFF.
 *
 * Endpoints:
 * - POST /api/quotes/:id/share    → ShareLinkDto
 * - POST /api/quotes/:id/email    → JSON body, ignored
 *
 * Both endpoints need the current access token in `Authorization: Bearer …`.
 */
class BffQuoteSharingDataSource(
    private val bffClient: BffClient,
) : QuoteSharingRemoteDataSource {

    override suspend fun emailQuote(quoteId: String, to: String): Result<Unit> {
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))

        val result: Result<JsonObject> = try {
            val statement = bffClient.httpClient.preparePost(bffClient.baseUrl + "/api/quotes/$quoteId/email") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(EmailQuoteRequestDto(to = to))
            }
            val response: HttpResponse = statement.execute()
            if (response.status.isSuccess()) {
                // The body is read, but the caller only cares about success/failure.
                Result.success(response.body<JsonObject>())
            } else {
                // runCatching turns an empty or non-JSON error body into null rather than letting
                // the parse error replace the status-based failure.
                val err = runCatching { response.body<JsonObject>() }.getOrNull()
                response.toBffErrorResult(err)
            }
        } catch (t: Exception) {
            // Network and decoding errors come back to the caller as a failed Result instead of
            // propagating.
            Result.failure(t)
        }
        // Discards the decoded JsonObject and keeps any failure unchanged, so callers only see
        // success or the error.
        return result.map { }
    }

    override suspend fun shareQuote(quoteId: String): Result<ShareLinkDto> {
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))

        return try {
            val statement = bffClient.httpClient.preparePost(bffClient.baseUrl + "/api/quotes/$quoteId/share") {
                // This request sends no body, so no content type is set.
                header(HttpHeaders.Authorization, "Bearer $token")
            }
            val response: HttpResponse = statement.execute()
            if (response.status.isSuccess()) {
                Result.success(response.body<ShareLinkDto>())
            } else {
                val err = runCatching { response.body<JsonObject>() }.getOrNull()
                response.toBffErrorResult(err)
            }
        } catch (t: Exception) {
            Result.failure(t)
        }
    }
}
