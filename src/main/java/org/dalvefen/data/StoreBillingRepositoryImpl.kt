/*
 * Forwards billing calls to the remote data source and maps each returned value into domain form:
 * the bare token, a converted management URL, or the verified subscription.
 */
package org.dalvefen.data

import org.dalvefen.data.datasource.StoreBillingRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.data.dto.toDto
import org.dalvefen.domain.model.NativePurchase
import org.dalvefen.domain.repository.StoreBillingRepository

class StoreBillingRepositoryImpl(
    private val remoteDataSource: StoreBillingRemoteDataSource
) : StoreBillingRepository {
    override suspend fun getAccountToken(orgId: String, provider: String) =
        remoteDataSource.getAccountToken(orgId, provider).map { it.token }

    override suspend fun getManagementUrl(orgId: String, provider: String, productId: String) =
        remoteDataSource.getManagementUrl(orgId, provider, productId).map { it.toDomain() }

    /**
     * The organization id is folded into the request built from the purchase, and only the
     * response's subscription is returned.
     */
    override suspend fun verifyPurchase(purchase: NativePurchase, orgId: String) =
        remoteDataSource.verifyPurchase(purchase.toDto(orgId)).map { it.subscription.toDomain() }
}
