package org.dalvefen.domain.repository

import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobDetail
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.NewJobMaterial
import org.dalvefen.domain.model.NewJobNote
import org.dalvefen.domain.model.TimeEntry

/**
 * Reads here take no orgId, unlike the other org-scoped repositories. Only createJob names the
 * org.
 */
interface JobRepository {
    /**
     * @param assignedTo when non-null, restricts results to jobs assigned to
     *   that user. Pass `null` to get all jobs.
     */
    suspend fun getJobs(assignedTo: String? = null): Result<List<Job>>

    suspend fun getJobDetail(jobId: String): Result<JobDetail>

    suspend fun updateStatus(jobId: String, status: JobStatus): Result<Unit>
    /**
     * Returns the new entry, open until stopTimeEntry.
     */
    suspend fun startTimeEntry(jobId: String): Result<TimeEntry>
    /**
     * Takes the time entry's id, not the job id used to start it.
     */
    suspend fun stopTimeEntry(entryId: String): Result<TimeEntry>
    suspend fun addNote(jobId: String, note: NewJobNote): Result<Unit>
    suspend fun addMaterial(jobId: String, material: NewJobMaterial): Result<Unit>

    /** Creates a job in [orgId]. */
    suspend fun createJob(orgId: String, input: NewJob): Result<Job>

    /** Reassigns a job. Pass null userId to unassign. */
    suspend fun updateAssignee(jobId: String, userId: String?): Result<Unit>

    /** Updates only the billed amount of a job. */
    suspend fun updateBillingAmount(jobId: String, valor: Double): Result<Unit>

    /** Makes sure the job has a receivable. */
    suspend fun ensureReceivable(jobId: String): Result<Unit>
}
