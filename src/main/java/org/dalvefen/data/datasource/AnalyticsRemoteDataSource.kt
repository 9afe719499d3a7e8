/*
 * Declares a queue-style analytics sink: events and identify calls are enqueued without
 * suspending, and only drainPending suspends.
 */
package org.dalvefen.data.datasource

import org.dalvefen.domain.model.AnalyticsEvent
import org.dalvefen.domain.model.AnalyticsUser

interface AnalyticsRemoteDataSource {

    fun enqueue(event: AnalyticsEvent)

    fun enqueueIdentify(user: AnalyticsUser)

    suspend fun drainPending(): List<AnalyticsEvent>

    fun reset()

    fun flush()
}
