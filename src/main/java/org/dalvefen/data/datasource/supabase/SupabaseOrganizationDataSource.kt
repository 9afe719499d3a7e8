/*
 * Creates and deletes organizations through Supabase PostgREST. Creation takes two steps: an RPC
 * inserts the organization and returns its id, then a select on the organizations table fetches
 * that row as an OrganizationDto. A failure in either step, including the lookup, comes back as a
 * failed Result mapped by mapError.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.OrganizationRemoteDataSource
import org.dalvefen.data.dto.OrganizationDto
import org.dalvefen.data.mapError

class SupabaseOrganizationDataSource(
    private val supabaseClient: SupabaseClient,
) : OrganizationRemoteDataSource {
    private val postgrest get() = supabaseClient.client.postgrest

    override suspend fun createOrganization(nome: String, slug: String): Result<OrganizationDto> = runCatching {
        val params = buildJsonObject {
            put("p_nome", nome)
            put("p_slug", slug)
        }
        // The RPC returns the id of the created organization as a plain string.
        val createdOrgId = postgrest.rpc("create_organization", params).decodeAs<String>()

        // If the select returns no rows, first() throws NoSuchElementException, which also becomes
        // a failed Result through mapError.
        postgrest.from("organizations")
            .select {
                filter { eq("id", createdOrgId) }
            }
            .decodeList<OrganizationDto>()
            .first()
    }.recoverCatching { throw it.mapError() }

    override suspend fun deleteOrganization(orgId: String): Result<Unit> = runCatching {
        postgrest.from("organizations").delete {
            filter { eq("id", orgId) }
        }
        Unit
    }.recoverCatching { throw it.mapError() }
}
