/*
 * Reads and writes job data through Supabase Postgrest: job lists and single jobs with customer
 * and quote fields embedded, plus each job's materials, notes and time entries, along with
 * inserts, single-field updates and one RPC call. Every operation runs inside runCatching and then
 * withMappedError, so callers get a Result whose failure holds the mapped error instead of a
 * thrown exception. The Postgrest handle is read from the shared client on each use, and the
 * current user id comes from its auth session.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.datetime.Clock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.mapError
import org.dalvefen.data.datasource.JobRemoteDataSource
import org.dalvefen.data.dto.JobDto
import org.dalvefen.data.dto.JobMaterialDto
import org.dalvefen.data.dto.JobNoteDto
import org.dalvefen.data.dto.NewJobDto
import org.dalvefen.data.dto.NewJobMaterialDto
import org.dalvefen.data.dto.NewJobNoteDto
import org.dalvefen.data.dto.NewTimeEntryDto
import org.dalvefen.data.dto.TimeEntryDto

/**
 * The entries "customer:customers(id, nome)" and "quote:quotes(numero)" embed related rows as
 * nested objects named customer and quote, so JobDto must decode that nesting.
 */
internal val JOB_COLUMNS = Columns.list(
    "id", "org_id", "customer_id", "titulo", "status",
    "tipo", "origin", "assigned_to", "scheduled_for", "descricao", "valor_cobranca", "valor_orcamento",
    "customer:customers(id, nome)",
    "quote:quotes(numero)",
)

class SupabaseJobDataSource(private val supabaseClient: SupabaseClient) : JobRemoteDataSource {

    // Defined as a getter, not a stored field, so each call reads client.postgrest again.
    private val postgrest get() = supabaseClient.client.postgrest

    override suspend fun getJobs(assignedTo: String?): Result<List<JobDto>> = runCatching {
        postgrest.from("jobs").select(JOB_COLUMNS) {
            filter {
                // Passing null to exact produces an "is null" filter, which leaves out jobs that
                // have a deleted_at value.
                exact("deleted_at", null)
                // A null assignedTo adds no filter, so all non-deleted jobs are returned.
                assignedTo?.let { eq("assigned_to", it) }
            }
            // Jobs are sorted by scheduled_for first, and ties are broken by created_at with the
            // newest first.
            order("scheduled_for", Order.ASCENDING)
            order("created_at", Order.DESCENDING)
        }.decodeList<JobDto>()
    }.withMappedError()

    override suspend fun getJob(jobId: String): Result<JobDto> = runCatching {
        postgrest.from("jobs").select(JOB_COLUMNS) {
            // There is no deleted_at filter here, so a job with deleted_at set can still be
            // fetched by id. If no row matches, first() throws, and runCatching turns that into a
            // failure.
            filter { eq("id", jobId) }
        }.decodeList<JobDto>().first()
    }.withMappedError()

    override suspend fun getJobMaterials(jobId: String): Result<List<JobMaterialDto>> = runCatching {
        postgrest.from("job_materials").select(Columns.ALL) {
            filter { eq("job_id", jobId) }
        }.decodeList<JobMaterialDto>()
    }.withMappedError()

    override suspend fun getJobNotes(jobId: String): Result<List<JobNoteDto>> = runCatching {
        postgrest.from("job_notes").select(Columns.ALL) {
            filter { eq("job_id", jobId) }
        }.decodeList<JobNoteDto>()
    }.withMappedError()

    override suspend fun getJobTimeEntries(jobId: String): Result<List<TimeEntryDto>> = runCatching {
        postgrest.from("time_entries").select(Columns.ALL) {
            filter { eq("job_id", jobId) }
        }.decodeList<TimeEntryDto>()
    }.withMappedError()

    override suspend fun createJob(dto: NewJobDto): Result<JobDto> = runCatching {
        // select() makes the insert return the stored row, so server-filled columns come back in
        // the result.
        postgrest.from("jobs").insert(dto) { select() }.decodeList<JobDto>().first()
    }.withMappedError()

    override suspend fun ensureReceivable(jobId: String): Result<Unit> = runCatching {
        // The RPC response is ignored, and only success or failure reaches the caller.
        postgrest.rpc("ensure_job_receivable", buildJsonObject {
            put("p_job_id", jobId)
        })
        Unit
    }.withMappedError()

    override suspend fun updateStatus(jobId: String, status: String): Result<Unit> = runCatching {
        postgrest.from("jobs").update({ set("status", status) }) {
            filter { eq("id", jobId) }
        }
        Unit
    }.withMappedError()

    override suspend fun updateBillingAmount(jobId: String, valor: Double): Result<Unit> = runCatching {
        postgrest.from("jobs").update({ set("valor_cobranca", valor) }) {
            filter { eq("id", jobId) }
        }
        Unit
    }.withMappedError()

    override suspend fun updateAssignee(jobId: String, userId: String?): Result<Unit> = runCatching {
        // A null userId writes SQL null, which clears the assignee.
        postgrest.from("jobs").update({ set("assigned_to", userId) }) {
            filter { eq("id", jobId) }
        }
        Unit
    }.withMappedError()

    override suspend fun addNote(dto: NewJobNoteDto): Result<JobNoteDto> = runCatching {
        postgrest.from("job_notes").insert(dto) { select() }.decodeList<JobNoteDto>().first()
    }.withMappedError()

    override suspend fun addMaterial(dto: NewJobMaterialDto): Result<JobMaterialDto> = runCatching {
        postgrest.from("job_materials").insert(dto) { select() }.decodeList<JobMaterialDto>().first()
    }.withMappedError()

    override suspend fun startTimeEntry(dto: NewTimeEntryDto): Result<TimeEntryDto> = runCatching {
        postgrest.from("time_entries").insert(dto) { select() }.decodeList<TimeEntryDto>().first()
    }.withMappedError()

    override suspend fun stopTimeEntry(entryId: String): Result<TimeEntryDto> = runCatching {
        postgrest.from("time_entries").update({
            set("ended_at", Clock.System.now().toString())
        }) { select(); filter { eq("id", entryId) } }.decodeList<TimeEntryDto>().first()
    }.withMappedError()

    // Returns null when there is no signed-in session. This is the only member not wrapped in a
    // Result.
    override fun getCurrentUserId(): String? = supabaseClient.client.auth.currentUserOrNull()?.id
}

// Replaces a failure's exception with the app's mapped error; successes pass through unchanged.
private fun <T> Result<T>.withMappedError(): Result<T> {
    val error = exceptionOrNull() ?: return this
    // mapError receives the original throwable, including the NoSuchElementException thrown by
    // first().
    return Result.failure(mapError(error))
}
