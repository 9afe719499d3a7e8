package org.dalvefen.data

/**
 * Settings of the PostHog capture client. [host] has no trailing `/`; events are posted to
 * `{host}/capture/`. With [isEnabled] false no event is queued.
 */
data class AnalyticsConfig(
    val apiKey: String,
    val host: String,
    val isEnabled: Boolean = true,
    val platform: String = "android",
    val appVersion: String = "",
    /** Queued events that trigger a flush, and the most events sent per request. */
    val batchSize: Int = 20,
    /** Failed flushes after which a queued event is dropped. */
    val maxAttempts: Int = 5,
    /** Sends tried per flush before the batch stays queued. */
    val maxRetries: Int = 3,
    /** Backoff step between sends; the n-th wait is n times this. */
    val retryBackoffMs: Long = 500,
)
