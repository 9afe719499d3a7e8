package org.dalvefen.domain.repository

import org.dalvefen.domain.model.QueuedAnalyticsEvent

/**
 * Local outbox for analytics events. Events are [enqueue]d when captured,
 * read back in batches with [pending] and [remove]d once handled.
 */
interface AnalyticsEventStore {
    suspend fun enqueue(event: QueuedAnalyticsEvent)
    suspend fun pending(limit: Int): List<QueuedAnalyticsEvent>
    suspend fun count(): Long
    suspend fun remove(ids: List<String>)
    /**
     * Adds one handling attempt to each id. dropExhausted later compares this count against
     * maxAttempts.
     */
    suspend fun incrementAttempts(ids: List<String>)
    /** Drops events that have reached [maxAttempts] attempts. */
    suspend fun dropExhausted(maxAttempts: Int)
    suspend fun clear()
}
