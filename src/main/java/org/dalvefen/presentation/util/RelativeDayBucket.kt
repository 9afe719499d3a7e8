/*
 * Buckets chosen by relativeDayBucket: past, same day, one to seven days ahead, or later.
 */
package org.dalvefen.presentation.util

public enum class RelativeDayBucket {
    overdue,
    today,
    inDays,
    later,
}
