package org.dalvefen.data.datasource

/**
 * There is one subscription lookup per organization id.
 */
interface SubscriptionRemoteDataSource {

    suspend fun getSubscription(orgId: String): Result<Any?>
}
