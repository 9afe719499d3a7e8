/*
 * Stops a time entry, rejecting a blank id as a required-field validation error before the job
 * repository is ever called.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.TimeEntry
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.JobRepository

/**
 * Encerra o temporizador aberto. Recusa com [DomainError.ValidationError] um entryId em branco.
 */
class StopTimeEntryUseCase(private val jobRepository: JobRepository) {
    suspend operator fun invoke(entryId: String): Result<TimeEntry> {
        // isBlank also catches whitespace-only ids like "  ", not just empty ones.
        if (entryId.isBlank()) {
            return domainFailure(DomainError.ValidationError("entryId", ValidationReason.REQUIRED))
        }

        return jobRepository.stopTimeEntry(entryId)
    }
}
