/*
 * Keeps queued analytics events in a list, in insertion order, and implements the same store
 * operations without a database.
 */
package org.dalvefen.data.local.analytics

import org.dalvefen.domain.model.QueuedAnalyticsEvent
import org.dalvefen.domain.repository.AnalyticsEventStore

/**
 * Simple in-memory [AnalyticsEventStore]. When the queue grows beyond [capacity], the oldest
 * events are evicted.
 */
class InMemoryAnalyticsEventStore(
  private val capacity: Int = DEFAULT_CAPACITY,
) : AnalyticsEventStore {
  private val queued = mutableListOf<QueuedAnalyticsEvent>()

  override suspend fun enqueue(event: QueuedAnalyticsEvent) {
    // Removing any event with the same id first makes re-enqueueing replace it and move it to the
    // end; with capacity 2 and events a and b queued, enqueuing c evicts a.
    queued.removeAll { it.id == event.id }
    queued.add(event)
    while (queued.size > capacity) {
      queued.removeAt(0)
    }
  }

  override suspend fun pending(limit: Int): List<QueuedAnalyticsEvent> = queued.take(limit)

  override suspend fun remove(ids: List<String>) {
    queued.removeAll { it.id in ids }
  }

  override suspend fun incrementAttempts(ids: List<String>) {
    for (i in queued.indices) {
      if (queued[i].id in ids) {
        // Each match is replaced by a copy, since only attempts changes.
        queued[i] = queued[i].copy(attempts = queued[i].attempts + 1)
      }
    }
  }

  override suspend fun dropExhausted(maxAttempts: Int) {
    queued.removeAll { it.attempts >= maxAttempts }
  }

  override suspend fun count(): Long = queued.size.toLong()

  override suspend fun clear() {
    queued.clear()
  }

  companion object {
    const val DEFAULT_CAPACITY = 200
  }
}
