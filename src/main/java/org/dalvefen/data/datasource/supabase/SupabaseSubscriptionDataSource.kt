/*
 * Fetches an organization's subscription from the "subscriptions" table through PostgREST,
 * catching any exception from the query or decoding.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.SubscriptionRemoteDataSource
import org.dalvefen.data.dto.SubscriptionDto
import org.dalvefen.data.mapError

public class SupabaseSubscriptionDataSource(
    private val supabaseClient: SupabaseClient,
) : SubscriptionRemoteDataSource {
    private val postgrest: Postgrest get() = supabaseClient.client.postgrest

    /**
     * Filters on org_id and keeps only the first decoded row, so no match gives success with null
     * and any further matching rows are ignored.
     */
    override suspend fun getSubscription(orgId: String): Result<SubscriptionDto?> = runCatching {
        postgrest.from("subscriptions")
            .select(Columns.ALL) { filter { eq("org_id", orgId) } }
            .decodeList<SubscriptionDto>()
            .firstOrNull()
    }.let { result ->
        // Failures are translated into the app's own error types
        val error = result.exceptionOrNull()
        if (error != null) Result.failure(error.mapError()) else result
    }
}
