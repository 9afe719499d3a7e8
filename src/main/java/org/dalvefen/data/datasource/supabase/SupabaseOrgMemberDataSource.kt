/*
 * Reads and edits organization membership through Supabase PostgREST: an RPC lists one
 * organization's members, and two table updates change a member row's role or status. Each method
 * catches failures with runCatching and rethrows them through mapError, so callers get a failed
 * Result instead of an exception.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.OrgMemberRemoteDataSource
import org.dalvefen.data.dto.OrgMemberDto
import org.dalvefen.data.mapError

class SupabaseOrgMemberDataSource(
    private val supabaseClient: SupabaseClient,
) : OrgMemberRemoteDataSource {
    /**
     * As a getter, this looks up the postgrest plugin from the shared client on every access
     * instead of storing it.
     */
    private val postgrest get() = supabaseClient.client.postgrest

    override suspend fun getMembers(orgId: String): Result<List<OrgMemberDto>> = runCatching {
        val params = buildJsonObject {
            put("p_org_id", orgId)
        }
        val result = postgrest.rpc("org_member_directory", params)
        // Decodes each returned row into OrgMemberDto; a decoding error becomes a failed Result
        // like any call error.
        result.decodeList<OrgMemberDto>()
    }.recoverCatching { throw it.mapError() }

    override suspend fun updateRole(memberId: String, role: String): Result<Unit> = runCatching {
        postgrest.from("org_members").update({
            set("role", role)
        }) {
            filter { eq("id", memberId) }
        }
        Unit
    }.recoverCatching { throw it.mapError() }

    override suspend fun updateStatus(memberId: String, status: String): Result<Unit> = runCatching {
        postgrest.from("org_members").update({
            set("status", status)
        }) {
            filter { eq("id", memberId) }
        }
        Unit
    }.recoverCatching { throw it.mapError() }
}
