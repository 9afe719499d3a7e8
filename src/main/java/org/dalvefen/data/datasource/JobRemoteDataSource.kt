package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewJobDto
import org.dalvefen.data.dto.NewJobMaterialDto
import org.dalvefen.data.dto.NewJobNoteDto
import org.dalvefen.data.dto.NewTimeEntryDto

interface JobRemoteDataSource {

    /**
     * Not suspending and may return null. getJobs needs a non-null id, so handle null first.
     */
    fun getCurrentUserId(): String?

    suspend fun getJobs(assignedTo: String): Result<Any?>

    suspend fun getJob(jobId: String): Result<Any?>

    suspend fun updateStatus(jobId: String, status: String): Result<Any?>

    suspend fun createJob(dto: NewJobDto): Result<Any?>

    suspend fun updateAssignee(jobId: String, userId: String): Result<Any?>

    suspend fun getJobNotes(jobId: String): Result<Any?>

    suspend fun addNote(dto: NewJobNoteDto): Result<Any?>

    suspend fun getJobMaterials(jobId: String): Result<Any?>

    /**
     * The amount is a Double, so values are not exact decimals.
     */
    suspend fun updateBillingAmount(jobId: String, valor: Double): Result<Any?>

    suspend fun ensureReceivable(jobId: String): Result<Any?>

    suspend fun addMaterial(dto: NewJobMaterialDto): Result<Any?>

    suspend fun startTimeEntry(dto: NewTimeEntryDto): Result<Any?>

    /**
     * The entry is stopped by its own id, not by job id.
     */
    suspend fun stopTimeEntry(entryId: String): Result<Any?>

    suspend fun getJobTimeEntries(jobId: String): Result<Any?>
}
