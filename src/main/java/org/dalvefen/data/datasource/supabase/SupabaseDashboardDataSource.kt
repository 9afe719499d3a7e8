/*
 * Reads dashboard figures for one organization from Supabase PostgREST tables: exact row counts,
 * short lists of overdue or waiting items, recent activity and money sums. Each public method runs
 * its query inside runCatching and replaces any caught exception with the value from mapError, so
 * callers receive a failed Result and nothing is thrown. Every query filters by org_id, and the
 * methods keep no state between calls beyond the client getter. Date strings from the server are
 * cut to their first ten characters and parsed, and rows whose dates fail to parse are dropped.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.DashboardRemoteDataSource
import org.dalvefen.data.dto.JobDto
import org.dalvefen.data.dto.MaintenancePlanDto
import org.dalvefen.data.dto.AttentionMaintenanceDto
import org.dalvefen.data.dto.AttentionQuoteDto
import org.dalvefen.data.dto.AttentionReceivableDto
import org.dalvefen.data.dto.QuoteDto
import org.dalvefen.data.dto.ReceivableAmountDto
import org.dalvefen.data.dto.toDomain
import org.dalvefen.data.mapError
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.OverdueMaintenanceEntry
import org.dalvefen.domain.model.OverdueReceivableEntry
import org.dalvefen.domain.model.QuoteNoReplyEntry
import org.dalvefen.domain.model.startOfMonth
import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.DashboardActivityItem
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.QuoteStatus

class SupabaseDashboardDataSource(
    private val supabaseClient: SupabaseClient,
) : DashboardRemoteDataSource {
    /**
     * A getter, not a stored value, so each access reads supabaseClient.client again.
     */
    private val postgrest: Postgrest get() = supabaseClient.client.postgrest

    /**
     * head = true with Count.EXACT asks the server for the count alone and returns no rows, and a
     * missing count becomes 0. The trailing let keeps a successful Result as it is and rebuilds a
     * failure from mapError; every method in this class ends this way.
     */
    override suspend fun countCustomers(orgId: String): Result<Long> = runCatching {
        postgrest.from("customers")
            .select(Columns.ALL) {
                head = true
                count(Count.EXACT)
                filter { eq("org_id", orgId) }
                // Rows with a deleted_at value are treated as soft-deleted and are not counted.
                filter { exact("deleted_at", null) }
            }.countOrNull() ?: 0L
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    override suspend fun countAssets(orgId: String): Result<Long> = runCatching {
        postgrest.from("assets")
            .select(Columns.ALL) {
                head = true
                count(Count.EXACT)
                filter { eq("org_id", orgId) }
                filter { exact("deleted_at", null) }
            }.countOrNull() ?: 0L
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * A job counts as active in any of these three statuses.
     */
    override suspend fun countActiveJobs(orgId: String): Result<Long> = runCatching {
        postgrest.from("jobs")
            .select(Columns.ALL) {
                head = true
                count(Count.EXACT)
                filter { eq("org_id", orgId) }
                filter { isIn("status", listOf("agendado", "feito", "aguardando_pagamento")) }
                filter { exact("deleted_at", null) }
            }.countOrNull() ?: 0L
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * Unlike the job counts, the quote counts have no deleted_at filter.
     */
    override suspend fun countActiveQuotes(orgId: String): Result<Long> = runCatching {
        postgrest.from("quotes")
            .select(Columns.ALL) {
                head = true
                count(Count.EXACT)
                filter { eq("org_id", orgId) }
                filter { isIn("status", listOf("rascunho", "enviado")) }
            }.countOrNull() ?: 0L
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * The status sets overlap, so a quote in "enviado" is counted both here and in
     * countActiveQuotes.
     */
    override suspend fun countSentQuotes(orgId: String): Result<Long> = runCatching {
        postgrest.from("quotes")
            .select(Columns.ALL) {
                head = true
                count(Count.EXACT)
                filter { eq("org_id", orgId) }
                filter { isIn("status", listOf("enviado", "aprovado")) }
            }.countOrNull() ?: 0L
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    override suspend fun countPendingPaymentJobs(orgId: String): Result<Long> = runCatching {
        postgrest.from("jobs")
            .select(Columns.ALL) {
                head = true
                count(Count.EXACT)
                filter { eq("org_id", orgId) }
                filter { eq("status", "aguardando_pagamento") }
                filter { exact("deleted_at", null) }
            }.countOrNull() ?: 0L
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    override suspend fun countScheduledJobs(orgId: String): Result<Long> = runCatching {
        postgrest.from("jobs")
            .select(Columns.ALL) {
                head = true
                count(Count.EXACT)
                filter { eq("org_id", orgId) }
                filter { eq("status", "agendado") }
                filter { exact("deleted_at", null) }
            }.countOrNull() ?: 0L
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    override suspend fun maintenancePlans(orgId: String): Result<List<MaintenancePlan>> = runCatching {
        postgrest.from("maintenance_plans")
            .select(
                columns = Columns.list(
                    "id", "org_id", "asset_id", "titulo",
                    "intervalo_dias", "proxima_execucao", "checklist_template_id", "ativo",
                    "asset:assets(id, descricao)",
                ),
            ) {
                filter {
                    eq("org_id", orgId)
                    eq("ativo", true)
                }
                // Ascending order puts the plan with the earliest next execution first.
                order("proxima_execucao", Order.ASCENDING)
            }
            .decodeList<MaintenancePlanDto>()
            .map { it.toDomain() }
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * today is compared to proxima_execucao as a string by lt, so it must use the same YYYY-MM-DD
     * form as the column. Ordering before limit(10) returns the ten longest-overdue plans.
     */
    override suspend fun overdueMaintenance(orgId: String, today: String): Result<List<OverdueMaintenanceEntry>> =
        runCatching {
            postgrest.from("maintenance_plans")
                .select(
                    columns =
                        Columns.list(
                            "id",
                            "titulo",
                            "proxima_execucao",
                            "asset:assets(descricao, customer:customers(nome))",
                        ),
                ) {
                    filter {
                        eq("org_id", orgId)
                        eq("ativo", true)
                        lt("proxima_execucao", today)
                    }
                    order("proxima_execucao", Order.ASCENDING)
                    limit(10)
                }
                .decodeList<AttentionMaintenanceDto>()
                .mapNotNull { dto ->
                    val date = dto.proximaExecucao.take(10).toLocalDateOrNull() ?: return@mapNotNull null
                    // The customer name stays null when the plan has no asset or the asset has no
                    // customer.
                    OverdueMaintenanceEntry(dto.id, dto.titulo, dto.asset?.customer?.nome, date)
                }
        }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * Open receivables whose due date is before today, oldest first, at most ten, with the job
     * title and the job's customer name embedded.
     */
    override suspend fun overdueReceivables(orgId: String, today: String): Result<List<OverdueReceivableEntry>> =
        runCatching {
            postgrest.from("receivables")
                .select(
                    columns =
                        Columns.list(
                            "id",
                            "valor",
                            "vencimento",
                            "job:jobs(titulo, customer:customers(nome))",
                        ),
                ) {
                    filter {
                        eq("org_id", orgId)
                        eq("status", "aberto")
                        lt("vencimento", today)
                    }
                    order("vencimento", Order.ASCENDING)
                    limit(10)
                }
                .decodeList<AttentionReceivableDto>()
                .mapNotNull { dto ->
                    val date = dto.vencimento.take(10).toLocalDateOrNull() ?: return@mapNotNull null
                    // clientName uses the customer's name and falls back to the job title. It is
                    // null only if both are missing.
                    OverdueReceivableEntry(
                        id = dto.id,
                        clientName = dto.job?.customer?.nome ?: dto.job?.titulo,
                        amount = dto.valor,
                        dueOn = date,
                    )
                }
        }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * Returns at most ten quotes still in "enviado", the ones sent longest ago first. Their items
     * are fetched so that resolvedTotal can compute the amount.
     */
    override suspend fun quotesNoReply(orgId: String, today: String): Result<List<QuoteNoReplyEntry>> = runCatching {
        postgrest.from("quotes")
            .select(
                columns =
                    Columns.list(
                        "id", "numero", "total_mode", "total_manual", "desconto",
                        "enviado_em", "created_at",
                        "customer:customers(nome)",
                        "items:quote_items(id, quote_id, descricao, quantidade, horas, preco_unitario, materiais, ordem)",
                    ),
            ) {
                filter {
                    eq("org_id", orgId)
                    eq("status", "enviado")
                }
                order("enviado_em", Order.ASCENDING)
                limit(10)
            }
            .decodeList<AttentionQuoteDto>()
            .mapNotNull { dto ->
                val enviadoEm = dto.enviadoEm ?: dto.createdAt ?: return@mapNotNull null
                // The sent date falls back to created_at when enviado_em is null. A quote with
                // neither date, or with an unparsable one, is skipped.
                val date = enviadoEm.take(10).toLocalDateOrNull() ?: return@mapNotNull null
                QuoteNoReplyEntry(
                    id = dto.id,
                    clientName = dto.customer?.nome,
                    amount = dto.resolvedTotal(),
                    sentOn = date,
                )
            }
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * Runs two queries one after the other and takes the five newest jobs and the five newest
     * quotes by created_at. The result is not re-sorted, so all jobs come before all quotes and
     * the list holds at most ten items.
     */
    override suspend fun recentActivity(orgId: String): Result<List<DashboardActivityItem>> = runCatching {
        val jobs =
            postgrest.from("jobs")
                .select(
                    columns =
                        Columns.list(
                            "id", "org_id", "customer_id", "titulo", "status",
                            "origin", "assigned_to", "scheduled_for", "descricao",
                            "customer:customers(id, nome)",
                        ),
                ) {
                    filter { eq("org_id", orgId) }
                    // Soft-deleted jobs are left out. The quotes query below has no such filter.
                    filter { exact("deleted_at", null) }
                    order("created_at", Order.DESCENDING)
                    limit(5)
                }
                .decodeList<JobDto>()
                .map { it.toActivityItem() }

        val quotes =
            postgrest.from("quotes")
                .select(
                    columns =
                        Columns.list(
                            "id", "org_id", "customer_id", "numero", "status", "validade",
                            "desconto", "total_mode", "total_manual", "motivo_perda", "notas",
                            "customer:customers(id, nome)",
                        ),
                ) {
                    filter { eq("org_id", orgId) }
                    order("created_at", Order.DESCENDING)
                    limit(5)
                }
                .decodeList<QuoteDto>()
                .map { it.toActivityItem() }

        jobs + quotes
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * today is taken from the device clock in the system default time zone, so the month boundary
     * follows the device's zone.
     */
    override suspend fun sumMonthlyRevenue(orgId: String): Result<Double> = runCatching {
        val today =
            Clock.System.now()
                .toLocalDateTime(TimeZone.currentSystemDefault())
                .date
        // monthStart is the date from startOfMonth rendered by LocalDate.toString in ISO form. It
        // is compared as a string by gte on pago_em, so every payment dated on or after it is
        // summed.
        val monthStart = today.startOfMonth().toString()
        postgrest.from("receivables")
            .select(Columns.list("valor")) {
                filter {
                    eq("org_id", orgId)
                    eq("status", "pago")
                    gte("pago_em", monthStart)
                }
            }
            .decodeList<ReceivableAmountDto>()
            .sumOf { it.valor }
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }

    /**
     * Sums valor over every open receivable of the organization, with no date limit. No rows gives
     * 0.0.
     */
    override suspend fun sumPendingReceivables(orgId: String): Result<Double> = runCatching {
        postgrest.from("receivables")
            .select(Columns.list("valor")) {
                filter {
                    eq("org_id", orgId)
                    eq("status", "aberto")
                }
            }
            .decodeList<ReceivableAmountDto>()
            .sumOf { it.valor }
    }.let { result -> result.exceptionOrNull()?.let { Result.failure(mapError(it)) } ?: result }
}

/**
 * In "manual" mode the stored totalManual is used. Otherwise the total is the sum of precoUnitario
 * × quantidade over the items minus desconto, clamped at zero. Example: items 2 × 50 and 1 × 30
 * give 130, and a desconto of 20 gives 110, while a desconto of 200 gives 0. Null items count as
 * an empty list, and horas and materiais are not part of the sum.
 */
internal fun AttentionQuoteDto.resolvedTotal(): Double =
    if (totalMode == "manual") {
        totalManual
    } else {
        (items ?: emptyList()).sumOf { it.precoUnitario * it.quantidade }
            .minus(desconto)
            .coerceAtLeast(0.0)
    }

/**
 * subtitle uses the customer name and falls back to the job title. LocalDate.parse throws on a
 * malformed scheduledFor, and since this runs inside recentActivity's runCatching, that makes the
 * whole call fail. A status matching no JobStatus name becomes agendado.
 */
private fun JobDto.toActivityItem(): DashboardActivityItem.JobActivity =
    DashboardActivityItem.JobActivity(
        id = id,
        subtitle = customer?.nome ?: titulo,
        title = titulo,
        date = scheduledFor?.let { LocalDate.parse(it) },
        status = JobStatus.entries.firstOrNull { it.name == status } ?: JobStatus.agendado,
    )

/**
 * Safe parse of a `YYYY-MM-DD` string into [LocalDate]. Returns null on any
 * format issue instead of throwing.
 */
internal fun String.toLocalDateOrNull(): LocalDate? =
    runCatching { LocalDate.parse(this) }.getOrNull()

/**
 * The positional null fills the second constructor parameter. title falls back to the quote number
 * as text. A malformed validade makes LocalDate.parse throw and fails recentActivity. A status
 * matching no QuoteStatus name becomes rascunho.
 */
private fun QuoteDto.toActivityItem(): DashboardActivityItem.QuoteActivity =
    DashboardActivityItem.QuoteActivity(
        id = id,
        title = customer?.nome ?: numero.toString(),
        null,
        date = validade?.let { LocalDate.parse(it) },
        status = QuoteStatus.entries.firstOrNull { it.name == status } ?: QuoteStatus.rascunho,
    )
