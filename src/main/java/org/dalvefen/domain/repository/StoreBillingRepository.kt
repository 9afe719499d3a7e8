package org.dalvefen.domain.repository

import org.dalvefen.domain.model.BillingRedirect
import org.dalvefen.domain.model.NativePurchase
import org.dalvefen.domain.model.Subscription

/** App-store billing bridge: verifies a [NativePurchase] for an org. */
interface StoreBillingRepository {
    suspend fun verifyPurchase(purchase: NativePurchase, orgId: String): Result<Subscription>
    /**
     * provider is a plain String.
     */
    suspend fun getManagementUrl(orgId: String, provider: String, productId: String): Result<BillingRedirect>
    suspend fun getAccountToken(orgId: String, provider: String): Result<String>
}
