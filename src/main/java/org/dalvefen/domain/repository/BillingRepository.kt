package org.dalvefen.domain.repository

import org.dalvefen.domain.model.BillingRedirect
import org.dalvefen.domain.model.PlanTier

interface BillingRepository {
    /**
     * Checkout and portal both yield a BillingRedirect for the org. Only checkout takes a plan tier.
     */
    suspend fun startCheckout(orgId: String, plan: PlanTier): Result<BillingRedirect>
    suspend fun openPortal(orgId: String): Result<BillingRedirect>

    /**
     * Cancels the org's subscription, passing the chosen [reason] and the
     * free-text [feedback].
     */
    suspend fun cancelSubscription(orgId: String, reason: String, feedback: String): Result<Unit>
}
