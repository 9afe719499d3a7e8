package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.TimeEntry
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.JobRepository

/**
 * Inicia o temporizador do usuario num job. Recusa com [DomainError.ValidationError] um jobId em branco.
 */
class StartTimeEntryUseCase(
    private val jobRepository: JobRepository,
) {
    suspend operator fun invoke(jobId: String): Result<TimeEntry> {
        // Empty and whitespace-only ids both fail as REQUIRED before the repository is reached, so
        // no entry starts.
        if (jobId.isBlank()) {
            return domainFailure(DomainError.ValidationError("jobId", ValidationReason.REQUIRED))
        }

        return jobRepository.startTimeEntry(jobId)
    }
}
