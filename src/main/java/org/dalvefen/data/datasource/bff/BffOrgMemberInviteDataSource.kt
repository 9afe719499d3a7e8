package org.dalvefen.data.datasource.bff

import io.ktor.client.call.body
import io.ktor.client.request.get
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
import org.dalvefen.data.datasource.OrgMemberInviteRemoteDataSource
import org.dalvefen.data.dto.AcceptInviteRequestDto
import org.dalvefen.data.dto.InviteMemberRequestDto
import org.dalvefen.data.dto.OrgMemberDto
import org.dalvefen.data.dto.PendingInviteDto
import org.dalvefen.data.dto.PendingInvitesResponseDto
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException

/**
 * Implements the remote invite operations against the BFF; each method reads the current access
 * token first and wraps every outcome, including thrown exceptions, in a Result instead of
 * throwing.
 */
class BffOrgMemberInviteDataSource(
    private val bffClient: BffClient,
) : OrgMemberInviteRemoteDataSource {

    override suspend fun inviteMember(
        orgId: String,
        nome: String,
        email: String,
        role: String,
    ): Result<OrgMemberDto> {
        // With no token no request is sent; the caller gets a failure carrying
        // DomainError.Unauthorized.
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        // Any exception from the request or from decoding the success body is returned as a
        // failure, so callers never see it thrown.
        return try {
            val response = bffClient.httpClient.post("${bffClient.baseUrl}/api/org/members") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                // The DTO is serialized as JSON, which is why the content type is set just above.
                setBody(InviteMemberRequestDto(orgId = orgId, nome = nome, email = email, role = role))
            }
            // Only a 2xx status decodes the body as a member; any other status is handed to
            // toBffErrorResult, whose Result is returned as is.
            if (response.status.isSuccess()) {
                Result.success(response.body<OrgMemberDto>())
            } else {
                // The error body is optional; a missing or malformed one is passed on as null
                val errorBody = runCatching { response.body<JsonObject>() }.getOrNull()
                response.toBffErrorResult(errorBody)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same token check and error handling as inviteMember, but the GET carries no request body.
     */
    override suspend fun getPendingInvites(): Result<List<PendingInviteDto>> {
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        // Typed as the wrapper DTO so the success and error paths share one Result before the list
        // is taken out.
        val result: Result<PendingInvitesResponseDto> = try {
            val response = bffClient.httpClient.get("${bffClient.baseUrl}/api/org/invites/pending") {
                header(HttpHeaders.Authorization, "Bearer $token")
            }
            if (response.status.isSuccess()) {
                Result.success(response.body<PendingInvitesResponseDto>())
            } else {
                // The error body is optional; a missing or malformed one is passed on as null
                val errorBody = runCatching { response.body<JsonObject>() }.getOrNull()
                response.toBffErrorResult(errorBody)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The wrapper is unwrapped to its invites list; a failure passes through unchanged.
        return result.map { it.invites }
    }

    /**
     * Sends orgId as the invite to accept, authenticated by the current token.
     */
    override suspend fun acceptInvite(orgId: String): Result<Unit> {
        val token = bffClient.currentAccessTokenOrNull()
            ?: return Result.failure(DomainException(DomainError.Unauthorized))
        val result: Result<JsonObject> = try {
            val response = bffClient.httpClient.post("${bffClient.baseUrl}/api/org/members/accept") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(AcceptInviteRequestDto(orgId = orgId))
            }
            if (response.status.isSuccess()) {
                // The success body must still parse as a JSON object, or the exception lands in
                // the catch below; its contents are otherwise ignored.
                Result.success(response.body<JsonObject>())
            } else {
                // The error body is optional; a missing or malformed one is passed on as null
                val errorBody = runCatching { response.body<JsonObject>() }.getOrNull()
                response.toBffErrorResult(errorBody)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The decoded object is dropped, so a success carries only Unit.
        return result.map { Unit }
    }
}
