package org.dalvefen.data

import org.dalvefen.data.datasource.MaintenancePlanRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.data.dto.toNewDto
import org.dalvefen.data.dto.toUpdateDto
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.MaintenancePlanInput
import org.dalvefen.domain.repository.MaintenancePlanRepository

/**
 * Implementação de [MaintenancePlanRepository] sobre [MaintenancePlanRemoteDataSource].
 *
 * Este repositório apenas converte [MaintenancePlanDto] ↔ [MaintenancePlan] de domínio;
 * falhas do data source são repassadas sem alteração.
 */
class MaintenancePlanRepositoryImpl(
    private val remoteDataSource: MaintenancePlanRemoteDataSource,
) : MaintenancePlanRepository {

    /**
     * orgId is attached only here, through toNewDto; updatePlan calls toUpdateDto without it and
     * identifies the plan by planId alone.
     */
    override suspend fun createPlan(orgId: String, input: MaintenancePlanInput): Result<MaintenancePlan> =
        remoteDataSource.createPlan(input.toNewDto(orgId))
            .map { it.toDomain() }

    override suspend fun getPlan(planId: String): Result<MaintenancePlan> =
        remoteDataSource.getPlan(planId).map { it.toDomain() }

    /**
     * Converts each DTO one by one, so an empty list stays empty.
     */
    override suspend fun getPlans(orgId: String): Result<List<MaintenancePlan>> =
        remoteDataSource.getPlans(orgId).map { dtos -> dtos.map { it.toDomain() } }

    override suspend fun updatePlan(planId: String, input: MaintenancePlanInput): Result<MaintenancePlan> =
        remoteDataSource.updatePlan(planId, input.toUpdateDto()).map { it.toDomain() }
}
