/*
 * Forwards the organization id and plan tier to the billing repository, returning its checkout
 * redirect result unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.PlanTier
import org.dalvefen.domain.repository.BillingRepository

/**
 * Abre o checkout do plano para a organizacao.
 */
class StartCheckoutUseCase(private val billingRepository: BillingRepository) {
    suspend operator fun invoke(
        orgId: String,
        plan: PlanTier,
    ): Result<org.dalvefen.domain.model.BillingRedirect> {
        // Any failure comes from the repository; nothing is checked first.
        return billingRepository.startCheckout(orgId, plan)
    }
}
