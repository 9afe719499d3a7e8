/*
 * Declares one lookup in which a null subscription inside a successful Result is distinct from a
 * failure.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.SubscriptionDto

interface SubscriptionRemoteDataSource {

    suspend fun getSubscription(orgId: String): Result<SubscriptionDto?>
}
