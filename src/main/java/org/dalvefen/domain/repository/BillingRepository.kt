package org.dalvefen.domain.repository

import org.dalvefen.domain.model.PlanTier

interface BillingRepository {
    /**
     * Checkout and portal both yield a String for the org. Only checkout takes a plan tier.
     */
    suspend fun startCheckout(orgId: String, plan: PlanTier): Result<String>
    suspend fun openPortal(orgId: String): Result<String>

    /**
     * Cancels the org's subscription, passing the chosen [reason] and the
     * free-text [feedback].
     */
    suspend fun cancelSubscription(orgId: String, reason: String, feedback: String): Result<Unit>
}
