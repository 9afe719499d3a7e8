/*
 * Lists jobs, choosing the query from the caller's role: roles that can supervise jobs get the
 * argument-free repository call, and every other role gets the call given their user id.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.canSuperviseJobs
import org.dalvefen.domain.repository.JobRepository

class GetJobsUseCase(
    private val jobRepository: JobRepository,
) {
    suspend operator fun invoke(
        role: OrgRole? = null,
        userId: String? = null,
    ): Result<List<Job>> =
        if (role?.canSuperviseJobs() == true) {
            jobRepository.getJobs()
        } else {
            jobRepository.getJobs(userId)
        }
}
