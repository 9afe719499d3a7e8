/*
 * Fetches an organization's subscription by org id, returning the repository's result unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.SubscriptionRepository

class GetSubscriptionUseCase(private val subscriptionRepository: SubscriptionRepository) {
    suspend operator fun invoke(orgId: String) = subscriptionRepository.getSubscription(orgId)
}
