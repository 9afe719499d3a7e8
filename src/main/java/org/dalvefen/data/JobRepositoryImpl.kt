/*
 * Implements the job repository on top of a remote data source, turning domain inputs into DTOs
 * and each returned DTO into a domain model. Most methods make one remote call and pass its Result
 * through, mapping only a successful value. The job detail view chains four calls and ends at the
 * first one that fails. Adding a note and starting a time entry first read the current user id,
 * and neither calls the server when that id is null.
 */
package org.dalvefen.data

import java.time.Clock
import org.dalvefen.data.datasource.JobRemoteDataSource
import org.dalvefen.data.dto.NewJobDto
import org.dalvefen.data.dto.NewJobMaterialDto
import org.dalvefen.data.dto.NewJobNoteDto
import org.dalvefen.data.dto.NewTimeEntryDto
import org.dalvefen.data.dto.toDomain
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobDetail
import org.dalvefen.domain.model.JobMaterial
import org.dalvefen.domain.model.JobNote
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.model.NewJobMaterial
import org.dalvefen.domain.model.NewJobNote
import org.dalvefen.domain.model.TimeEntry
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.JobRepository

/**
 * Implementação remota do [JobRepository]. Os DTOs do data source são convertidos em modelos
 * do domínio antes de serem devolvidos.
 */
class JobRepositoryImpl(private val remoteDataSource: JobRemoteDataSource) : JobRepository {

    /**
     * map converts only a successful list, so a failure from the data source is returned
     * unchanged.
     */
    override suspend fun getJobs(assignedTo: String?): Result<List<Job>> =
        remoteDataSource.getJobs(assignedTo).map { jobs -> jobs.map { it.toDomain() } }

    /**
     * The four fetches run one after another in argument order; getOrThrow rethrows a failed
     * Result and runCatching turns it back into a failure, so a failed job fetch skips the
     * material, note and time entry fetches.
     */
    override suspend fun getJobDetail(jobId: String): Result<JobDetail> = runCatching {
        JobDetail(
            job           = remoteDataSource.getJob(jobId).getOrThrow().toDomain(),
            materials     = remoteDataSource.getJobMaterials(jobId).getOrThrow().map { it.toDomain() },
            notes         = remoteDataSource.getJobNotes(jobId).getOrThrow().map { it.toDomain() },
            timeEntries   = remoteDataSource.getJobTimeEntries(jobId).getOrThrow().map { it.toDomain() }
        )
    }

    /**
     * The job type is sent as its enum constant name, and an absent scheduledFor is sent as null
     * rather than as a string.
     */
    override suspend fun createJob(orgId: String, input: NewJob): Result<Job> =
        remoteDataSource.createJob(
            NewJobDto(
                orgId          = orgId,
                customerId     = input.customerId,
                titulo         = input.titulo,
                tipo           = input.tipo.name,
                descricao      = input.descricao,
                scheduledFor   = input.scheduledFor?.toString(),
                assignedTo     = input.assignedTo
            )
        ).map { it.toDomain() }

    /**
     * The status is sent as the enum constant name, so renaming a JobStatus constant changes the
     * value stored remotely.
     */
    override suspend fun updateStatus(
        jobId: String, status: JobStatus
    ): Result<Unit> =
        remoteDataSource.updateStatus(jobId, status.name)

    override suspend fun updateAssignee(jobId: String, userId: String?): Result<Unit> =
        remoteDataSource.updateAssignee(jobId, userId)

    override suspend fun updateBillingAmount(jobId: String, valor: Double): Result<Unit> =
        remoteDataSource.updateBillingAmount(jobId, valor)

    override suspend fun ensureReceivable(jobId: String): Result<Unit> =
        remoteDataSource.ensureReceivable(jobId)

    /**
     * The empty map lambda drops whatever the insert returns and keeps only whether it succeeded.
     */
    override suspend fun addMaterial(
        jobId: String, material: NewJobMaterial
    ): Result<Unit> =
        remoteDataSource.addMaterial(
            NewJobMaterialDto(
                jobId      = jobId,
                descricao  = material.descricao,
                quantidade = material.quantidade,
                custo      = material.custo
            )
        ).map { }

    override suspend fun addNote(
        jobId: String, note: NewJobNote
    ): Result<Unit> {
        // The author is always the current session user; with no user id the note is never sent
        // and the call returns DomainError.Unauthorized.
        val autorId = remoteDataSource.getCurrentUserId()
            ?: return domainFailure(DomainError.Unauthorized)
        return remoteDataSource.addNote(
            NewJobNoteDto(jobId = jobId, userId = autorId, texto = note.texto)
        ).map { }
    }

    override suspend fun startTimeEntry(jobId: String): Result<TimeEntry> {
        val userId = remoteDataSource.getCurrentUserId()
            ?: return domainFailure(DomainError.Unauthorized)
        // startedAt is taken from the UTC system clock as an ISO-8601 Instant string ending in Z,
        // not supplied by the caller.
        return remoteDataSource.startTimeEntry(
            NewTimeEntryDto(
                jobId     = jobId,
                userId    = userId,
                startedAt = Clock.systemUTC().instant().toString()
            )
        ).map { it.toDomain() }
    }

    /**
     * Only the entry id is sent, and the stopped entry returned by the server is converted to
     * TimeEntry.
     */
    override suspend fun stopTimeEntry(entryId: String): Result<TimeEntry> =
        remoteDataSource.stopTimeEntry(entryId).map { it.toDomain() }
}
