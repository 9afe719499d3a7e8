/*
 * Loads the dashboard overview for an organisation, turning a missing organisation id into an
 * Unauthorized domain failure before the repository is reached.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DashboardOverview
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.DashboardRepository

class GetDashboardOverviewUseCase(
    private val dashboardRepository: DashboardRepository,
) {
    suspend operator fun invoke(orgId: String?): Result<DashboardOverview> =
        if (orgId == null) {
            // On this path the repository is never called.
            domainFailure(DomainError.Unauthorized)
        } else {
            dashboardRepository.getOverview(orgId = orgId)
        }
}
