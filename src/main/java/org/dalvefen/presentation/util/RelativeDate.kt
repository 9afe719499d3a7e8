package org.dalvefen.presentation.util

import kotlinx.datetime.LocalDate

/**
 * Days between `today` and `target` (`target - today`). Positive means [target]
 * is in the future, zero means today, negative means the date has passed.
 */
public fun daysUntil(
    target: LocalDate,
    today: LocalDate,
): Long = target.toEpochDays() - today.toEpochDays()

/**
 * How many days ago [target] was relative to [today]. Equivalent to
 * `-daysUntil(target, today)`, so a future date gives a negative value.
 */
public fun daysOverdue(
    target: LocalDate,
    today: LocalDate,
): Long = -daysUntil(target, today)

/**
 * Coarse four-way bucket used by deadline emphasis: overdue, today,
 * within the next 7 days, or later.
 */
public fun relativeDayBucket(
    target: LocalDate,
    today: LocalDate,
): RelativeDayBucket {
    // Zero is today, 1 to 7 is inDays (7 included), and 8 or more is later.
    val days = daysUntil(target, today)
    return when {
        days < 0L -> RelativeDayBucket.overdue
        days == 0L -> RelativeDayBucket.today
        days <= 7L -> RelativeDayBucket.inDays
        else -> RelativeDayBucket.later
    }
}
