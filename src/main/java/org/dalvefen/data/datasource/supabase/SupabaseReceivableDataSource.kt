/*
 * Reads and updates rows of the Supabase "receivables" table through Postgrest for
 * ReceivableRemoteDataSource. Every method wraps its query in runCatching and, on failure,
 * replaces the exception with mapError's result, so callers receive a Result instead of a thrown
 * error. Reads are scoped by org_id; writes target one id.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.ReceivableRemoteDataSource
import org.dalvefen.data.dto.ReceivableDto
import org.dalvefen.data.mapError

class SupabaseReceivableDataSource(
    private val supabaseClient: SupabaseClient,
) : ReceivableRemoteDataSource {

    private val postgrest: Postgrest get() = supabaseClient.client.postgrest

    override suspend fun getReceivables(orgId: String): Result<List<ReceivableDto>> =
        runCatching {
            // Columns include a nested select that embeds each receivable's job title and
            // scheduled_for, and the job's customer nome, decoded into ReceivableDto.
            postgrest.from("receivables")
                .select(
                    columns = Columns.list(
                        "id", "org_id", "job_id", "valor", "vencimento",
                        "status", "metodo", "pago_em", "created_at", "notas",
                        "job:jobs(titulo, scheduled_for, customer:customers(nome))",
                    ),
                ) {
                    filter { eq("org_id", orgId) }
                    // Newest created_at first.
                    order("created_at", Order.DESCENDING)
                }
                .decodeList<ReceivableDto>()
        }.let { result ->
            result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
        }

    override suspend fun markAsPaid(
        receivableId: String,
        metodo: String,
        pagoEm: String,
    ): Result<Unit> =
        runCatching {
            // The status literal "pago" and the given metodo and pagoEm strings are written
            // together in one update; the current status is not checked first.
            postgrest.from("receivables").update(
                {
                    set("status", "pago")
                    set("metodo", metodo)
                    set("pago_em", pagoEm)
                },
            ) {
                filter { eq("id", receivableId) }
            }
            Unit
        }.let { result ->
            result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
        }

    override suspend fun updateReceivable(
        receivableId: String,
        valor: Double,
        vencimento: String,
    ): Result<Unit> =
        runCatching {
            // Only valor and vencimento change; status and payment fields stay as they are.
            postgrest.from("receivables").update(
                {
                    set("valor", valor)
                    set("vencimento", vencimento)
                },
            ) {
                filter { eq("id", receivableId) }
            }
            Unit
        }.let { result ->
            result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result
        }
}
