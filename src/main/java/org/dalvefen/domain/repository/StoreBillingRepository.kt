package org.dalvefen.domain.repository

import org.dalvefen.domain.model.NativePurchase

/** App-store billing bridge: verifies a [NativePurchase] for an org. */
interface StoreBillingRepository {
    suspend fun verifyPurchase(purchase: NativePurchase, orgId: String): Result<Unit>
    /**
     * provider is a plain String, and productId may be null.
     */
    suspend fun getManagementUrl(orgId: String, provider: String, productId: String?): Result<String>
    suspend fun getAccountToken(orgId: String, provider: String): Result<String>
}
