package org.dalvefen.domain.repository

import org.dalvefen.domain.model.AnalyticsEvent
import org.dalvefen.domain.model.AnalyticsUser

/**
 * Unlike the other repositories here, these calls do not suspend and return no Result.
 */
interface AnalyticsRepository {
    /** Records the event. */
    fun capture(event: AnalyticsEvent)
    fun identify(user: AnalyticsUser?)
    fun reset()
    /** Flushes any queued events now. */
    fun flush()
}
