/*
 * Turns raw job fields into a NewJob and stores it under the given organization. If no values are
 * passed, the defaults give an execucao job with an empty description, no date and no assignee.
 */
package org.dalvefen.domain.usecase

import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobType
import org.dalvefen.domain.model.NewJob
import org.dalvefen.domain.repository.JobRepository

class CreateJobUseCase(
    private val jobRepository: JobRepository,
) {
    suspend operator fun invoke(
        orgId: String,
        customerId: String,
        titulo: String,
        tipo: JobType = JobType.execucao,
        descricao: String = "",
        scheduledFor: LocalDate? = null,
        assignedTo: String? = null,
    ): Result<Job> {
        val newJob = NewJob.create(
            customerId = customerId,
            titulo = titulo,
            tipo = tipo,
            descricao = descricao,
            scheduledFor = scheduledFor,
            assignedTo = assignedTo,
        ).getOrElse { return Result.failure(it) }
        // This line is reached only when NewJob.create succeeded. A creation failure has already
        // returned its own error, and the repository is not called.
        return jobRepository.createJob(orgId, newJob)
    }
}
