/*
 * Restores native store purchases for an organization and has the repository verify only the first
 * one returned.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.Subscription
import org.dalvefen.domain.repository.StoreBillingRepository
import org.dalvefen.presentation.platform.NativeBilling

class RestoreStorePurchasesUseCase(
    private val storeBillingRepository: StoreBillingRepository,
    private val nativeBilling: NativeBilling,
) {
    suspend operator fun invoke(orgId: String): Result<Subscription?> {
        // Unavailable native billing yields success with null, not the ServiceUnavailable failure
        // the purchase flow returns.
        if (!nativeBilling.isAvailable) return Result.success(null)

        val accountToken = storeBillingRepository
            .getAccountToken(orgId, nativeBilling.provider.name)
            .getOrElse { return Result.failure(it) }

        val purchases = nativeBilling.restore(accountToken)
            .getOrElse { return Result.failure(it) }

        // An empty restore list also yields success with null.
        val latest = purchases.firstOrNull() ?: return Result.success(null)

        return storeBillingRepository.verifyPurchase(latest, orgId)
    }
}
