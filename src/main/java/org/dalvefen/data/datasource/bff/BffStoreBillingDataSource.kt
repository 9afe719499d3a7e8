/*
 * Calls three billing endpoints of the backend-for-frontend through the shared BffClient and wraps
 * each outcome in a Result. Every method follows the same order: fetch the current access token,
 * then post to a path under bffClient.baseUrl with a Bearer header, then decode the body according
 * to the status. A missing token ends the call with an Unauthorized DomainException before any
 * request is sent. Network and decoding exceptions become failures rather than being thrown.
 * Non-success statuses go to toBffErrorResult along with whatever JSON error body could be read.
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
import org.dalvefen.data.datasource.StoreBillingRemoteDataSource
import org.dalvefen.data.dto.BillingRedirectDto
import org.dalvefen.data.dto.StoreAccountTokenRequestDto
import org.dalvefen.data.dto.StoreAccountTokenResponseDto
import org.dalvefen.data.dto.VerifyStorePurchaseRequestDto
import org.dalvefen.data.dto.VerifyStorePurchaseResponseDto
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException

class BffStoreBillingDataSource(
    private val bffClient: BffClient,
) : StoreBillingRemoteDataSource {

    override suspend fun getAccountToken(
        orgId: String,
        provider: String,
    ): Result<StoreAccountTokenResponseDto> {
        // The request DTO carries the organization and store provider for which the account token
        // is requested.
        val body = StoreAccountTokenRequestDto(orgId = orgId, provider = provider)
        // The token is fetched on each call rather than kept in this class, so whatever BffClient
        // currently holds is the one that gets sent.
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        val response = try {
            bffClient.httpClient.post("${bffClient.baseUrl}/api/billing/store/account-token") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        } catch (e: Exception) {
            // Returning from inside the catch skips all status handling, so response is bound only
            // when post returned normally.
            return Result.failure(e)
        }
        // A 2xx status with a body that does not match the DTO still yields a failure, because
        // decoding is wrapped separately from the request.
        return if (response.status.isSuccess()) {
            try {
                Result.success(response.body<StoreAccountTokenResponseDto>())
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            // The error body is optional; an unreadable one is passed on as null.
            val errorBody = runCatching { response.body<JsonObject>() }.getOrNull()
            response.toBffErrorResult(errorBody)
        }
    }

    override suspend fun getManagementUrl(
        orgId: String,
        provider: String,
        productId: String,
    ): Result<BillingRedirectDto> {
        // A plain map holds the three string request fields here instead of a request DTO.
        val body = mapOf(
            "orgId" to orgId,
            "provider" to provider,
            "productId" to productId,
        )
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        val response = try {
            bffClient.httpClient.post("${bffClient.baseUrl}/api/billing/store/manage-url") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return if (response.status.isSuccess()) {
            try {
                Result.success(response.body<BillingRedirectDto>())
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            // This is the same fallback as in getAccountToken: an unreadable error body becomes
            // null rather than a second failure.
            val errorBody = runCatching { response.body<JsonObject>() }.getOrNull()
            response.toBffErrorResult(errorBody)
        }
    }

    override suspend fun verifyPurchase(
        request: VerifyStorePurchaseRequestDto?,
    ): Result<VerifyStorePurchaseResponseDto> {
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        val response = try {
            bffClient.httpClient.post("${bffClient.baseUrl}/api/billing/store/verify") {
                header(HttpHeaders.Authorization, "Bearer $token")
                // With a null request, the POST goes out with neither a body nor a JSON content
                // type header.
                if (request != null) {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return if (response.status.isSuccess()) {
            try {
                Result.success(response.body<VerifyStorePurchaseResponseDto>())
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            val errorBody = runCatching { response.body<JsonObject>() }.getOrNull()
            response.toBffErrorResult(errorBody)
        }
    }
}
