/*
 * Writes a profile's locale to the Supabase "profiles" table through Postgrest, returning
 * Result.success(Unit), or a failure carrying mapError's conversion of any thrown exception.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.ProfileRemoteDataSource
import org.dalvefen.data.mapError

class SupabaseProfileDataSource(
    private val supabaseClient: SupabaseClient,
) : ProfileRemoteDataSource {

    private val postgrest: Postgrest get() = supabaseClient.client.postgrest

    override suspend fun updateLocale(profileId: String, locale: String): Result<Unit> =
        runCatching {
            postgrest.from("profiles").update({ set("locale", locale) }) {
                // The eq filter limits the update to the row whose id equals profileId.
                filter { eq("id", profileId) }
            }
            Unit
        }.let { result ->
            result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
        }
}
