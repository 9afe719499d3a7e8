package org.dalvefen.domain.model

/**
 * A single analytics event.
 *
 * [name] should come from [AnalyticsEventNames] rather than an ad-hoc string
 * so call-site typos can't silently fork the taxonomy.
 */
data class AnalyticsEvent(
    val name: String,
    val properties: Map<String, Any?> = emptyMap(),
)
