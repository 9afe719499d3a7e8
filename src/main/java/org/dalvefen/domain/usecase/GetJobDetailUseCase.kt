/*
 * Loads one job's detail after checking the id, so a blank id never reaches the repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.JobDetail
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.JobRepository

class GetJobDetailUseCase(
    private val jobRepository: JobRepository,
) {
    suspend operator fun invoke(jobId: String): Result<JobDetail> =
        if (jobId.isBlank()) {
            domainFailure(
                DomainError.ValidationError(
                    "jobId",
                    ValidationReason.REQUIRED,
                ),
            )
        } else {
            jobRepository.getJobDetail(jobId)
        }
}
