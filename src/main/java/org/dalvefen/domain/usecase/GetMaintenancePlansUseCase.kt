/*
 * Fetches the maintenance plans of one organisation, passing the organisation id through unchecked
 * and returning the repository's Result as is.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.repository.MaintenancePlanRepository

class GetMaintenancePlansUseCase(
    private val maintenancePlanRepository: MaintenancePlanRepository,
) {
    suspend operator fun invoke(orgId: String): Result<List<MaintenancePlan>> =
        maintenancePlanRepository.getPlans(orgId)
}
