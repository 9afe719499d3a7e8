/*
 * Rejects a blank job id before asking the repository to set the job's status; any status value is
 * passed on unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.JobRepository

class UpdateJobStatusUseCase(
    private val jobRepository: JobRepository,
) {
    suspend operator fun invoke(
        jobId: String,
        status: JobStatus,
    ): Result<Unit> {
        // isBlank also catches whitespace-only ids such as "  ", which fail as REQUIRED without
        // reaching the repository.
        if (jobId.isBlank()) {
            return domainFailure(DomainError.ValidationError("jobId", ValidationReason.REQUIRED))
        }

        return jobRepository.updateStatus(jobId, status)
    }
}
