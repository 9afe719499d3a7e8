/*
 * Declares job calls: listing, status, assignment, notes, materials, billing amount and time
 * tracking. Each call suspends and reports failure through Result, except the user id lookup.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewJobDto
import org.dalvefen.data.dto.NewJobMaterialDto
import org.dalvefen.data.dto.NewJobNoteDto
import org.dalvefen.data.dto.NewTimeEntryDto
import org.dalvefen.data.dto.JobDto
import org.dalvefen.data.dto.JobMaterialDto
import org.dalvefen.data.dto.JobNoteDto
import org.dalvefen.data.dto.TimeEntryDto

interface JobRemoteDataSource {

    /**
     * Not suspending; null when no user is signed in.
     */
    fun getCurrentUserId(): String?

    suspend fun getJobs(assignedTo: String?): Result<List<JobDto>>

    suspend fun getJob(jobId: String): Result<JobDto>

    suspend fun updateStatus(jobId: String, status: String): Result<Unit>

    suspend fun createJob(dto: NewJobDto): Result<JobDto>

    /**
     * userId is nullable here, unlike the jobId it is paired with.
     */
    suspend fun updateAssignee(jobId: String, userId: String?): Result<Unit>

    suspend fun getJobNotes(jobId: String): Result<List<JobNoteDto>>

    suspend fun addNote(dto: NewJobNoteDto): Result<JobNoteDto>

    suspend fun getJobMaterials(jobId: String): Result<List<JobMaterialDto>>

    /**
     * valor is a Double, and ensureReceivable is a separate call that takes only the jobId.
     */
    suspend fun updateBillingAmount(jobId: String, valor: Double): Result<Unit>

    suspend fun ensureReceivable(jobId: String): Result<Unit>

    suspend fun addMaterial(dto: NewJobMaterialDto): Result<JobMaterialDto>

    suspend fun startTimeEntry(dto: NewTimeEntryDto): Result<TimeEntryDto>

    /**
     * Takes the id of the entry that startTimeEntry returned, not the job's id, so a start must
     * come first.
     */
    suspend fun stopTimeEntry(entryId: String): Result<TimeEntryDto>

    suspend fun getJobTimeEntries(jobId: String): Result<List<TimeEntryDto>>
}
