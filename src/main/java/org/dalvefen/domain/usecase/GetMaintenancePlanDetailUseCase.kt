/*
 * Fetches one maintenance plan by id, passing the id to the repository unchecked and returning its
 * Result as is.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.repository.MaintenancePlanRepository

class GetMaintenancePlanDetailUseCase(
    private val maintenancePlanRepository: MaintenancePlanRepository,
) {
    suspend operator fun invoke(planId: String): Result<MaintenancePlan> =
        maintenancePlanRepository.getPlan(planId)
}
