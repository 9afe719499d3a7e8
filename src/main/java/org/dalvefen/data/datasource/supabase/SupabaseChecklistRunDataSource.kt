/*
 * Reads and writes checklist runs and their item snapshots in Supabase through Postgrest. The
 * caller first finds or starts the run for a job, then changes items or completes the run by id.
 * Each public method catches any Throwable and returns it as a failure Result after passing it
 * through mapError. Every write except run creation is followed by a fresh select of the run and
 * its items, so callers receive the stored rows rather than a local copy.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import java.time.Clock
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.ChecklistRunRemoteDataSource
import org.dalvefen.data.dto.ChecklistItemDto
import org.dalvefen.data.dto.ChecklistRunDto
import org.dalvefen.data.dto.ChecklistRunItemDto
import org.dalvefen.data.dto.NewChecklistRunDto
import org.dalvefen.data.dto.NewChecklistRunItemDto
import org.dalvefen.data.mapError

/**
 * Implementação Supabase do [ChecklistRunRemoteDataSource].
 *
 * `startRun` lê items do `checklist_items` (template) e grava um snapshot em
 * `checklist_run_items`.
 *
 * Todas as operações retornam `(ChecklistRunDto, List<ChecklistRunItemDto>)`;
 * as alterações de item e a conclusão recarregam o run e os items do banco.
 */
class SupabaseChecklistRunDataSource(
    private val supabaseClient: SupabaseClient,
) : ChecklistRunRemoteDataSource {

    /**
     * A getter, not a stored field, so each access reads the client held by supabaseClient at that
     * moment.
     */
    private val postgrest: Postgrest get() = supabaseClient.client.postgrest

    override suspend fun getRunForJob(jobId: String): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>?> {
        return try {
            val runs = postgrest["checklist_runs"].select {
                filter { eq("job_id", jobId) }
            }.decodeList<ChecklistRunDto>()

            // A job with no run is a success holding null, not a failure; if several rows match,
            // the first one returned is used.
            val run = runs.firstOrNull() ?: return Result.success(null)
            val items = fetchItems(run.id)
            Result.success(run to items)
        } catch (e: Throwable) {
            Result.failure(mapError(e))
        }
    }

    /**
     * The template items are read before the run is inserted, so a failed template read leaves no
     * run behind.
     */
    override suspend fun startRun(
        orgId: String,
        jobId: String,
        templateId: String,
    ): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>> {
        return try {
            // 1) Buscar items do template
            val templateItems = postgrest["checklist_items"].select {
                filter { eq("template_id", templateId) }
                // Ordering here gives the snapshot the same item order as the template.
                order("ordem", Order.ASCENDING)
            }.decodeList<ChecklistItemDto>()

            // 2) Inserir o run
            val insertedRun = postgrest["checklist_runs"].insert(
                NewChecklistRunDto(
                    jobId,
                    templateId,
                    orgId,
                )
            ) { select() }.decodeList<ChecklistRunDto>().first()

            // With an empty template the item insert is skipped entirely and the run is returned
            // with an empty list.
            if (templateItems.isEmpty()) {
                return Result.success(insertedRun to emptyList())
            }

            // 3) Snapshot dos items
            val newItems = templateItems.map {
                // Only descricao and ordem are copied from the template, so later edits to the
                // template do not change this run's items.
                NewChecklistRunItemDto(
                    insertedRun.id,
                    it.descricao,
                    it.ordem,
                )
            }
            // All items go in one batch insert, and select() returns the inserted rows. If this
            // fails, the run inserted above stays stored even though a failure is returned.
            val insertedItems = postgrest["checklist_run_items"].insert(newItems) { select() }
                .decodeList<ChecklistRunItemDto>()
            Result.success(insertedRun to insertedItems)
        } catch (e: Throwable) {
            Result.failure(mapError(e))
        }
    }

    override suspend fun toggleItem(
        runId: String,
        itemId: String,
        feito: Boolean,
    ): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>> {
        return try {
            // The update is filtered only by itemId; runId is used only to reload the result.
            postgrest["checklist_run_items"].update(
                {
                    set("feito", feito)
                },
            ) {
                filter { eq("id", itemId) }
            }
            // Reloading the run and items after the update returns the values as they are now
            // stored.
            val run = fetchRun(runId)
            val items = fetchItems(runId)
            Result.success(run to items)
        } catch (e: Throwable) {
            Result.failure(mapError(e))
        }
    }

    override suspend fun updateItemObservation(
        runId: String,
        itemId: String,
        observacao: String,
    ): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>> {
        return try {
            postgrest["checklist_run_items"].update(
                {
                    set("observacao", observacao)
                },
            ) {
                filter { eq("id", itemId) }
            }
            val run = fetchRun(runId)
            val items = fetchItems(runId)
            Result.success(run to items)
        } catch (e: Throwable) {
            Result.failure(mapError(e))
        }
    }

    override suspend fun completeRun(runId: String): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>> {
        return try {
            // With no signed-in user this is null, and completed_by is written as null.
            val userId = supabaseClient.client.auth.currentUserOrNull()?.id
            // completed_at is written as an ISO-8601 UTC instant string from the system clock.
            postgrest["checklist_runs"].update(
                {
                    set("completed_at", Clock.systemUTC().instant().toString())
                    set("completed_by", userId)
                },
            ) {
                filter { eq("id", runId) }
            }
            val run = fetchRun(runId)
            val items = fetchItems(runId)
            Result.success(run to items)
        } catch (e: Throwable) {
            Result.failure(mapError(e))
        }
    }

    /**
     * first() throws when no row has this id; the caller's catch turns that into a failure Result.
     */
    private suspend fun fetchRun(runId: String): ChecklistRunDto =
        postgrest["checklist_runs"].select {
            filter { eq("id", runId) }
        }.decodeList<ChecklistRunDto>().first()

    private suspend fun fetchItems(runId: String): List<ChecklistRunItemDto> =
        postgrest["checklist_run_items"].select {
            filter { eq("run_id", runId) }
            // Items are always returned sorted by ordem ascending, matching the snapshot order.
            order("ordem", Order.ASCENDING)
        }.decodeList<ChecklistRunItemDto>()
}
