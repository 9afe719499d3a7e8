/*
 * Sets or clears a job's assigned technician, and only roles that can supervise jobs may do it.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.canSuperviseJobs
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.JobRepository

class AssignJobTechnicianUseCase(
    private val jobRepository: JobRepository,
) {
    suspend operator fun invoke(
        role: OrgRole?,
        jobId: String,
        userId: String?,
    ): Result<Unit> {
        // A null role gives null here, and null != true, so a missing role is also Forbidden.
        if (role?.canSuperviseJobs() != true) return domainFailure(DomainError.Forbidden)
        // Blank and null user ids both reach updateAssignee as null.
        val normalized = userId?.takeIf { it.isNotBlank() }
        return jobRepository.updateAssignee(jobId, normalized)
    }
}
