/*
 * Declares suspending maintenance plan calls that return MaintenancePlanDto records: list, fetch,
 * create and update, with no delete.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewMaintenancePlanDto
import org.dalvefen.data.dto.UpdateMaintenancePlanDto
import org.dalvefen.data.dto.MaintenancePlanDto

interface MaintenancePlanRemoteDataSource {
    suspend fun getPlans(orgId: String): Result<List<MaintenancePlanDto>>
    suspend fun getPlan(planId: String): Result<MaintenancePlanDto>
    suspend fun createPlan(dto: NewMaintenancePlanDto): Result<MaintenancePlanDto>
    /**
     * Takes planId separately from the update dto.
     */
    suspend fun updatePlan(planId: String, dto: UpdateMaintenancePlanDto): Result<MaintenancePlanDto>
}
