/*
 * Calls the billing endpoints of the backend-for-frontend over Ktor and returns each outcome as a
 * Result instead of throwing. All three operations follow the same path. Each reads the current
 * access token from BffClient and sends a JSON POST with that token as a bearer header. A
 * non-success status is mapped through toBffErrorResult, and a success status is decoded into the
 * response. All requests share BffClient's httpClient and baseUrl.
 */
package org.dalvefen.data.datasource.bff

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import org.dalvefen.data.toBffErrorResult
import kotlinx.serialization.json.JsonObject
import org.dalvefen.data.BffClient
import org.dalvefen.data.datasource.BillingRemoteDataSource
import org.dalvefen.data.dto.BillingRedirectDto
import org.dalvefen.data.dto.CancelSubscriptionRequestDto
import org.dalvefen.data.dto.CheckoutRequestDto
import org.dalvefen.data.dto.PortalRequestDto
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException

class BffBillingDataSource(
    private val bffClient: BffClient,
) : BillingRemoteDataSource {

    override suspend fun startCheckout(orgId: String, plan: String): Result<BillingRedirectDto> {
        // A missing token fails fast with Unauthorized, so no request is sent.
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        return try {
            bffClient.httpClient
                .post("${bffClient.baseUrl}/api/billing/checkout") {
                    header(HttpHeaders.Authorization, "Bearer $token")
                    contentType(ContentType.Application.Json)
                    setBody(CheckoutRequestDto(orgId = orgId, plan = plan))
                }
                .let { r ->
                    if (!r.status.isSuccess()) {
                        // The error body is read best-effort; an unreadable body becomes null.
                        val errorBody = runCatching { r.body<JsonObject>() }.getOrNull()
                        // Because let is inline, this return leaves startCheckout itself and skips
                        // the success decode below.
                        return r.toBffErrorResult(errorBody)
                    }
                    // If a 2xx body does not decode into BillingRedirectDto, the decode throws and
                    // the catch below turns it into a failure.
                    Result.success(r.body<BillingRedirectDto>())
                }
        } catch (e: Exception) {
            // Network, serialization and any other Exception from the call become a failed Result
            // instead of reaching the caller.
            Result.failure(e)
        }
    }

    override suspend fun openPortal(orgId: String): Result<BillingRedirectDto> {
        // This is the same token guard as in startCheckout, but the portal request carries only
        // the org id.
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        return try {
            bffClient.httpClient
                .post("${bffClient.baseUrl}/api/billing/portal") {
                    header(HttpHeaders.Authorization, "Bearer $token")
                    contentType(ContentType.Application.Json)
                    setBody(PortalRequestDto(orgId = orgId))
                }
                .let { r ->
                    if (!r.status.isSuccess()) {
                        val errorBody = runCatching { r.body<JsonObject>() }.getOrNull()
                        // This is a non-local return from openPortal, as in startCheckout.
                        return r.toBffErrorResult(errorBody)
                    }
                    Result.success(r.body<BillingRedirectDto>())
                }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun cancelSubscription(orgId: String, reason: String, feedback: String): Result<Unit> {
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        // Both branches here yield a value that is assigned to result, so the error path needs no
        // non-local return.
        val result: Result<JsonObject> = try {
            bffClient.httpClient
                .post("${bffClient.baseUrl}/api/billing/cancel") {
                    header(HttpHeaders.Authorization, "Bearer $token")
                    contentType(ContentType.Application.Json)
                    setBody(CancelSubscriptionRequestDto(orgId = orgId, reason = reason, feedback = feedback))
                }
                .let { r ->
                    if (!r.status.isSuccess()) {
                        val errorBody = runCatching { r.body<JsonObject>() }.getOrNull()
                        r.toBffErrorResult(errorBody)
                    } else {
                        // The body is still decoded as a JsonObject, so a 2xx reply without a JSON
                        // object body ends in failure.
                        Result.success(r.body<JsonObject>())
                    }
                }
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Mapping with an empty lambda drops the decoded object and keeps Unit on success, while a
        // failure passes through unchanged.
        return result.map { }
    }
}
