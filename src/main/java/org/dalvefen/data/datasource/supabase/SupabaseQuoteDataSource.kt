/*
 * Reads and writes quotes and their line items in Supabase through Postgrest, as the
 * QuoteRemoteDataSource implementation. Every method wraps its query in runCatching and then
 * mapFailure, so callers get a Result whose failure carries mapError's exception and never a
 * thrown one. The quote and its items are inserted by separate calls, and a quote's number comes
 * from a server function. The only shared state is the client.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.QuoteRemoteDataSource
import org.dalvefen.data.dto.NewQuoteDto
import org.dalvefen.data.dto.NewQuoteItemDto
import org.dalvefen.data.dto.QuoteDto
import org.dalvefen.data.dto.QuoteItemDto
import org.dalvefen.data.mapError

class SupabaseQuoteDataSource(
    private val supabaseClient: SupabaseClient
) : QuoteRemoteDataSource {

    /**
     * A getter, so the Postgrest plugin is read from supabaseClient on every call rather than
     * captured once.
     */
    private val postgrest get() = supabaseClient.client.postgrest

    // Columns for a single quote, expanding its customer and jobs
    private val quoteColumns = Columns.list(
        "id",
        "org_id",
        "customer_id",
        "numero",
        "status",
        "validade",
        "desconto",
        "condicao_pagamento",
        "total_mode",
        "total_manual",
        "motivo_perda",
        "notas",
        "customer:customers(id, nome, email)",
        "jobs:jobs(id, titulo, status, scheduled_for)"
    )

    // Columns for the quote list, additionally expanding the quote items
    private val quoteListColumns = Columns.list(
        "id",
        "org_id",
        "customer_id",
        "numero",
        "status",
        "validade",
        "desconto",
        "condicao_pagamento",
        "total_mode",
        "total_manual",
        "motivo_perda",
        "notas",
        "customer:customers(id, nome, email)",
        "jobs:jobs(id, titulo, status, scheduled_for)",
        "items:quote_items(id, quote_id, descricao, quantidade, horas, preco_unitario, materiais, ordem)"
    )

    // Replaces a failure's exception with the one mapError gives for it
    private fun <T> Result<T>.mapFailure(): Result<T> {
        val error = exceptionOrNull()
        // Successes pass through unchanged; only the exception of a failure is replaced.
        return if (error != null) Result.failure(mapError(error)) else this
    }

    /**
     * select() inside insert asks the server to return the inserted row, which decodeSingle needs
     * to build the returned QuoteDto.
     */
    override suspend fun createQuote(dto: NewQuoteDto): Result<QuoteDto> = runCatching {
        postgrest
            .from("quotes")
            .insert(dto) { select() }
            .decodeSingle<QuoteDto>()
    }.mapFailure()

    override suspend fun createQuoteItems(items: List<NewQuoteItemDto>): Result<List<QuoteItemDto>> {
        // An empty list succeeds at once with no request, so callers can pass a quote with no
        // items.
        if (items.isEmpty()) return Result.success(emptyList())
        return runCatching {
            postgrest
                .from("quote_items")
                .insert(items) { select(Columns.ALL) }
                .decodeList<QuoteItemDto>()
        }.mapFailure()
    }

    override suspend fun getQuote(quoteId: String): Result<QuoteDto> = runCatching {
        postgrest.from("quotes")
            .select(columns = quoteColumns) {
                // Matches on the primary key, so at most one quote comes back for decodeSingle.
                filter { eq("id", quoteId) }
            }
            .decodeSingle<QuoteDto>()
    }.mapFailure()

    override suspend fun getQuoteItems(quoteId: String): Result<List<QuoteItemDto>> = runCatching {
        postgrest
            .from("quote_items")
            .select {
                filter { eq("quote_id", quoteId) }
                // Sorting by ordem returns items in their stored position, e.g. ordem 1, 2, 3
                // rather than insertion order.
                order(column = "ordem", order = Order.ASCENDING)
            }
            .decodeList<QuoteItemDto>()
    }.mapFailure()

    override suspend fun getQuotes(orgId: String): Result<List<QuoteDto>> = runCatching {
        postgrest.from("quotes")
            .select(columns = quoteListColumns) {
                filter {
                    eq("org_id", orgId)
                    // Only rows with no deleted_at value are listed.
                    exact("deleted_at", null)  // exclude soft-deleted quotes
                }
                // Newest quotes come first.
                order("created_at", Order.DESCENDING)
            }
            .decodeList<QuoteDto>()
    }.mapFailure()

    /**
     * The number is produced by the next_quote_number database function, not counted here, with
     * the org passed as p_org_id and the reply decoded as an Int.
     */
    override suspend fun nextQuoteNumber(orgId: String): Result<Int> = runCatching {
        postgrest.rpc(
            function = "next_quote_number",
            parameters = buildJsonObject {
                put("p_org_id", orgId)
            }
        ).decodeAs<Int>()
    }.mapFailure()

    override suspend fun updateStatus(quoteId: String, status: String): Result<Unit> = runCatching {
        postgrest
            .from("quotes")
            .update(
                update = {
                    set("status", status)
                }
            ) {
                // Limits the update to the one quote with this id.
                filter { eq("id", quoteId) }
            }
        // Discards the update response so the block yields Unit for Result<Unit>.
        Unit
    }.mapFailure()
}
