/*
 * Reads the signed-in user's id from the Supabase auth plugin and loads their profile, active
 * organization memberships and organization rows through PostgREST queries. Each query method
 * wraps its call in runCatching, and on failure replaces the exception with the result of mapError
 * while passing successes through unchanged. Single-row lookups decode a list and take its first
 * element, so a missing row gives success with null rather than a failure.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.SessionRemoteDataSource
import org.dalvefen.data.dto.OrganizationDto
import org.dalvefen.data.dto.ProfileDto
import org.dalvefen.data.dto.SessionOrgMemberDto
import org.dalvefen.data.mapError

public class SupabaseSessionDataSource(
    private val supabaseClient: SupabaseClient,
) : SessionRemoteDataSource {
    /**
     * The getter reads the plugin from the client on every access instead of caching it.
     */
    private val postgrest: Postgrest get() = supabaseClient.client.postgrest

    /**
     * Null when the auth plugin holds no current user.
     */
    override fun getCurrentUserId(): String? =
        supabaseClient.client.auth.currentUserOrNull()?.id

    override suspend fun getProfile(userId: String): Result<ProfileDto?> = runCatching {
        postgrest.from("profiles")
            .select(Columns.ALL) { filter { eq("id", userId) } }
            .decodeList<ProfileDto>()
            .firstOrNull()
    }.let { result ->
        // Failures are translated into the app's own error types
        val error = result.exceptionOrNull()
        if (error != null) Result.failure(error.mapError()) else result
    }

    override suspend fun getActiveMemberships(userId: String): Result<List<SessionOrgMemberDto>> = runCatching {
        postgrest.from("org_members")
            .select(Columns.ALL) {
                // Both conditions must match, so only this user's rows whose status is exactly
                // "active" come back, and no rows is an empty list, not a failure.
                filter {
                    eq("user_id", userId)
                    eq("status", "active")
                }
            }
            .decodeList<SessionOrgMemberDto>()
    }.let { result ->
        val error = result.exceptionOrNull()
        if (error != null) Result.failure(error.mapError()) else result
    }

    override suspend fun getOrganization(orgId: String): Result<OrganizationDto?> = runCatching {
        postgrest.from("organizations")
            .select(Columns.ALL) { filter { eq("id", orgId) } }
            .decodeList<OrganizationDto>()
            .firstOrNull()
    }.let { result ->
        val error = result.exceptionOrNull()
        if (error != null) Result.failure(error.mapError()) else result
    }
}
