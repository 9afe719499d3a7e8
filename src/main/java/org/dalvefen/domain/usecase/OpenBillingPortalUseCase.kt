/*
 * Passes the organization ID straight to the billing repository's portal call, returning its
 * Result unchanged without validation.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.BillingRedirect
import org.dalvefen.domain.repository.BillingRepository

class OpenBillingPortalUseCase(
    private val billingRepository: BillingRepository,
) {
    suspend operator fun invoke(orgId: String): Result<BillingRedirect> =
        billingRepository.openPortal(orgId)
}
