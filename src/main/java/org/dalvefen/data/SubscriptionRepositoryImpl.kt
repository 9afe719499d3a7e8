/*
 * Fetches an organization's subscription from the remote source and converts it to the domain
 * model, passing a null value through as null.
 */
package org.dalvefen.data

import org.dalvefen.data.datasource.SubscriptionRemoteDataSource
import org.dalvefen.data.dto.toDomain
import org.dalvefen.domain.repository.SubscriptionRepository

class SubscriptionRepositoryImpl(
    private val remoteDataSource: SubscriptionRemoteDataSource
) : SubscriptionRepository {
    override suspend fun getSubscription(orgId: String) =
        remoteDataSource.getSubscription(orgId).map { it?.toDomain() }
}
