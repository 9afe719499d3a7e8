/*
 * Cancels an organization's subscription after checking that a reason was given; reason and
 * feedback are trimmed before they reach the billing repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.BillingRepository

class CancelSubscriptionUseCase(
    private val billingRepository: BillingRepository,
) {
    suspend operator fun invoke(
        orgId: String,
        reason: String,
        feedback: String,
    ): Result<Unit> {
        // Whitespace-only reasons count as missing, while feedback may be blank.
        if (reason.isBlank()) {
            return domainFailure(
                DomainError.ValidationError(field = "reason", reason = ValidationReason.REQUIRED),
            )
        }
        return billingRepository.cancelSubscription(orgId, reason.trim(), feedback.trim())
    }
}
