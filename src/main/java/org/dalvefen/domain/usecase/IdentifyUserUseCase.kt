/*
 * Passes a user to the analytics repository's identify call; unlike the other use cases here, this
 * invoke does not suspend.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.AnalyticsUser
import org.dalvefen.domain.repository.AnalyticsRepository

class IdentifyUserUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(user: AnalyticsUser) = analyticsRepository.identify(user)
}
