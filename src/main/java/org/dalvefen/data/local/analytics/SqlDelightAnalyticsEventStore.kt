package org.dalvefen.data.local.analytics

import org.dalvefen.domain.model.QueuedAnalyticsEvent
import org.dalvefen.domain.repository.AnalyticsEventStore

/**
 * SQLDelight-backed [AnalyticsEventStore] over the on-device
 * `analytics_event_queue` table. A thin mapping layer: no business logic,
 * just marshals generated-query rows into the domain model.
 */
class SqlDelightAnalyticsEventStore(
    private val database: DalvefenAnalytics,
) : AnalyticsEventStore {
    /**
     * A getter, not a stored field, so every access re-reads database.analyticsEventQueueQueries.
     */
    private val queries get() = database.analyticsEventQueueQueries

    /**
     * Attempts comes back as Long, and toInt keeps only the low 32 bits, so a count above
     * Int.MAX_VALUE would wrap.
     */
    private fun toDomain(row: Analytics_event_queue): QueuedAnalyticsEvent =
        QueuedAnalyticsEvent(
            id = row.id,
            eventName = row.event_name,
            distinctId = row.distinct_id,
            propertiesJson = row.properties_json,
            createdAt = row.created_at,
            attempts = row.attempts.toInt(),
        )

    override suspend fun enqueue(event: QueuedAnalyticsEvent) {
        queries.enqueue(
            id = event.id,
            event_name = event.eventName,
            distinct_id = event.distinctId,
            properties_json = event.propertiesJson,
            created_at = event.createdAt,
            attempts = event.attempts.toLong(),
        )
    }

    override suspend fun pending(limit: Int): List<QueuedAnalyticsEvent> =
        queries.pending(limit.toLong()).executeAsList().map { row ->
            toDomain(row)
        }

    /**
     * executeAsOne expects exactly one result row.
     */
    override suspend fun count(): Long = queries.countAll().executeAsOne()

    override suspend fun remove(ids: List<String>) {
        // An empty list returns before any statement runs, and incrementAttempts does the same.
        if (ids.isEmpty()) return
        queries.remove(ids)
    }

    override suspend fun dropExhausted(maxAttempts: Int) {
        queries.dropExhausted(maxAttempts.toLong())
    }

    override suspend fun incrementAttempts(ids: List<String>) {
        if (ids.isEmpty()) return
        queries.incrementAttempts(ids)
    }

    override suspend fun clear() {
        queries.clear()
    }
}
