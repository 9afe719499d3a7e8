package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.AnalyticsEvent
import org.dalvefen.domain.repository.AnalyticsRepository

/**
 * Reporta um evento de telemetria ja montado pelo [AnalyticsRepository].
 */
class TrackEventUseCase(
    private val analyticsRepository: AnalyticsRepository,
) {
    operator fun invoke(event: AnalyticsEvent) {
        analyticsRepository.capture(event)
    }
}
