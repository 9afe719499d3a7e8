package org.dalvefen.data.datasource

import org.dalvefen.data.dto.NewMaintenancePlanDto
import org.dalvefen.data.dto.UpdateMaintenancePlanDto

/**
 * Plans are listed per organization but read and updated by plan id.
 */
interface MaintenancePlanRemoteDataSource {
    suspend fun getPlans(orgId: String): Result<Any?>
    suspend fun getPlan(planId: String): Result<Any?>
    suspend fun createPlan(dto: NewMaintenancePlanDto): Result<Any?>
    suspend fun updatePlan(planId: String, dto: UpdateMaintenancePlanDto): Result<Any?>
}
