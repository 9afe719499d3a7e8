package org.dalvefen.data

import org.dalvefen.data.datasource.BillingRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.domain.model.BillingRedirect
import org.dalvefen.domain.model.PlanTier
import org.dalvefen.domain.repository.BillingRepository

class BillingRepositoryImpl(
    private val remoteDataSource: BillingRemoteDataSource,
) : BillingRepository {
    /**
     * Failures pass through unchanged; only success values are converted.
     */
    override suspend fun openPortal(orgId: String): Result<BillingRedirect> =
        remoteDataSource.openPortal(orgId).map { it.toDomain() }

    override suspend fun startCheckout(orgId: String, plan: PlanTier): Result<BillingRedirect> =
        remoteDataSource.startCheckout(orgId, plan.name).map { it.toDomain() }

    override suspend fun cancelSubscription(orgId: String, reason: String, feedback: String): Result<Unit> =
        remoteDataSource.cancelSubscription(orgId, reason, feedback)
}
