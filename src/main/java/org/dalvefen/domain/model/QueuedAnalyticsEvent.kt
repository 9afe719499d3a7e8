package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

/**
 * Outbox entry for an analytics event that is queued locally before it is sent.
 */
@Serializable
data class QueuedAnalyticsEvent(
    val id: String,
    val eventName: String,
    val distinctId: String,
    val propertiesJson: String,
    val createdAt: String,
    val attempts: Int = 0,
)
