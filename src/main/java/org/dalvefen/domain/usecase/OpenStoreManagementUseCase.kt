/*
 * Returns a store subscription-management redirect for an organization and product, giving the
 * repository the native billing provider's name.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.BillingRedirect
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import org.dalvefen.domain.repository.StoreBillingRepository
import org.dalvefen.presentation.platform.NativeBilling

class OpenStoreManagementUseCase(
    private val storeBillingRepository: StoreBillingRepository,
    private val nativeBilling: NativeBilling,
) {
    suspend operator fun invoke(orgId: String, productId: String): Result<BillingRedirect> {
        // Fails before any repository call when native billing is unavailable, so no management
        // URL is requested.
        if (!nativeBilling.isAvailable) {
            return Result.failure(DomainException(DomainError.ServiceUnavailable))
        }
        return storeBillingRepository.getManagementUrl(orgId, nativeBilling.provider.name, productId)
    }
}
