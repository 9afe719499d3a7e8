/*
 * Buys a plan through native billing and has the repository verify the resulting receipt,
 * returning the verified Subscription. Every failure is returned at once, so each later step runs
 * only after the earlier ones succeed.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.DomainException
import org.dalvefen.domain.model.PlanTier
import org.dalvefen.domain.model.StoreProductId
import org.dalvefen.domain.model.Subscription
import org.dalvefen.domain.repository.StoreBillingRepository
import org.dalvefen.presentation.platform.NativeBilling

/**
 * Executa fluxo de compra nativa:
 * 1. Obtém accountToken do repositório
 * 2. Dispara compra na loja
 * 3. Envia a compra ao repositório para verificação
 * 4. Retorna o resultado da verificação
 */
class PurchaseStorePlanUseCase(
    private val storeBillingRepository: StoreBillingRepository,
    private val nativeBilling: NativeBilling,
) {
    suspend operator fun invoke(orgId: String, plan: PlanTier): Result<Subscription> {
        if (!nativeBilling.isAvailable) {
            return Result.failure(DomainException(DomainError.ServiceUnavailable))
        }

        // The token is fetched per organization and provider name, then handed to the store
        // purchase to link that purchase to this organization.
        val accountToken = storeBillingRepository
            .getAccountToken(orgId, nativeBilling.provider.name)
            .getOrElse { return Result.failure(it) }

        // The product is derived from the plan tier rather than supplied by the caller.
        val productId = StoreProductId.forPlan(plan)
        val receipt = nativeBilling
            .purchase(productId, accountToken)
            .getOrElse { return Result.failure(it) }

        // Verification uses the same orgId that obtained the account token.
        return storeBillingRepository.verifyPurchase(receipt, orgId)
    }
}
