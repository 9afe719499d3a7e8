/*
 * Declares suspending billing calls scoped by orgId. Checkout and portal both resolve to a
 * BillingRedirectDto, while cancellation yields only success or failure.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.BillingRedirectDto

interface BillingRemoteDataSource {

    suspend fun startCheckout(orgId: String, plan: String): Result<BillingRedirectDto>

    suspend fun openPortal(orgId: String): Result<BillingRedirectDto>

    suspend fun cancelSubscription(
        orgId: String,
        reason: String,
        feedback: String,
    ): Result<Unit>
}
