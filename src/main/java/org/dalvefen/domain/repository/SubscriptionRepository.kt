package org.dalvefen.domain.repository

import org.dalvefen.domain.model.Subscription

/**
 * Lookup is per org only. There is no per-user call here.
 */
interface SubscriptionRepository {
    /** Subscription for [orgId], or null when the org has none. */
    suspend fun getSubscription(orgId: String): Result<Subscription?>
}
