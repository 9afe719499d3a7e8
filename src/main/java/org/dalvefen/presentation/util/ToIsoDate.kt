package org.dalvefen.presentation.util

import kotlinx.datetime.TimeZone
import kotlin.time.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Converts milliseconds-since-epoch to an ISO-date string (`yyyy-MM-dd`) in UTC.
 */
public fun Long.toIsoDate(): String =
    java.time.Instant
        .ofEpochMilli(this)
        .toKotlinInstant()
        .toLocalDateTime(TimeZone.UTC)
        .date
        .toString()
