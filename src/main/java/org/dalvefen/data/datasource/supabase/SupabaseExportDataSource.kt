/*
 * Builds a JSON export for one org by reading each listed table through Postgrest, one after
 * another, and decoding its rows as raw JsonObjects. It collects the rows under "tables", keyed by
 * table name. It then wraps that with a format tag and version 1 and returns the text
 * pretty-printed. Any exception, including one from a single table, aborts the whole export and
 * returns a failure carrying mapError's result.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.ExportRemoteDataSource
import org.dalvefen.data.mapError

class SupabaseExportDataSource(
    private val supabaseClient: SupabaseClient,
) : ExportRemoteDataSource {
    /**
     * A getter, so the client's postgrest is looked up again on each access.
     */
    private val postgrest get() = supabaseClient.client.postgrest

    private val prettyJson = Json { prettyPrint = true }

    override suspend fun exportOrg(orgId: String): Result<String> = runCatching {
        val tables = buildJsonObject {
            // customers, service_catalog, quotes, jobs, assets, receivables are filtered by org_id directly
            for (table in listOf("customers", "service_catalog", "quotes", "jobs", "assets", "receivables")) {
                // Decoding to JsonObject keeps every column as the server sends it, with no DTO
                // deciding which fields survive.
                val rows = postgrest.from(table)
                    .select { filter { eq("org_id", orgId) } }
                    .decodeList<JsonObject>()
                put(table, JsonArray(rows))
            }
            // child tables are fetched without an org filter
            for (table in listOf("quote_items", "job_materials", "job_notes", "time_entries")) {
                val rows = postgrest.from(table)
                    .select()
                    .decodeList<JsonObject>()
                put(table, JsonArray(rows))
            }
        }
        val payload = buildJsonObject {
            put("format", JsonPrimitive("servicos-org-export"))
            put("version", JsonPrimitive(1))
            put("tables", tables)
        }
        // Indented output makes the export longer than compact JSON.
        prettyJson.encodeToString(JsonObject.serializer(), payload)
    }.let { result ->
        result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
    }
}
