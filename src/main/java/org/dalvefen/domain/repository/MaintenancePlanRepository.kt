/*
 * Declares suspending maintenance plan operations, each returning a Result. It offers list, fetch,
 * create and update, but no delete.
 */
package org.dalvefen.domain.repository

import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.MaintenancePlanInput

interface MaintenancePlanRepository {
    suspend fun getPlans(orgId: String): Result<List<MaintenancePlan>>
    suspend fun getPlan(planId: String): Result<MaintenancePlan>
    suspend fun createPlan(orgId: String, input: MaintenancePlanInput): Result<MaintenancePlan>
    suspend fun updatePlan(planId: String, input: MaintenancePlanInput): Result<MaintenancePlan>
}
