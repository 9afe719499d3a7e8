/*
 * Deletes the signed-in account by posting a JSON confirmation to the backend with a bearer token
 * from the shared client. Without a token it fails with Unauthorized and sends nothing. Transport
 * errors, unreadable success bodies and error statuses come back as a Result rather than being
 * thrown.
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
import org.dalvefen.data.datasource.AccountRemoteDataSource
import org.dalvefen.data.dto.DeleteAccountRequestDto
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException

class BffAccountDataSource(
    private val bffClient: BffClient,
) : AccountRemoteDataSource {
    override suspend fun deleteAccount(confirmation: String): Result<Unit> {
        val client = bffClient
        val request = DeleteAccountRequestDto(confirmation)
        val token = client.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        val response = try {
            client.httpClient.post(client.baseUrl + "/api/account/delete") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(request)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // Any 2xx status counts, but the body must still parse as a JSON object, so an empty or
        // non-object reply fails even though the server accepted the request.
        if (response.status.isSuccess()) {
            return try {
                response.body<JsonObject>()
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
        // The error body is optional; an unreadable one is passed on as null.
        val errorBody = runCatching { response.body<JsonObject>() }.getOrNull()
        // The shared helper turns the status and optional body into a Result, and map drops its
        // value so callers always get Result<Unit>.
        return response.toBffErrorResult(errorBody).map { }
    }
}
