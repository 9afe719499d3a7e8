/*
 * Formats dashboard dates as short strings chosen by locale prefix. English gives the month
 * abbreviation, day and year, and every other locale gives day/month/year with a zero-padded
 * month. The days-ago helper counts back from today in the system time zone, then formats the
 * result the same way.
 */
package org.dalvefen.presentation.screens.dashboard

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.todayIn

internal fun daysAgoToBr(daysAgo: Int, locale: String): String {
    val isoDate = Clock.System.todayIn(TimeZone.currentSystemDefault())
    // Subtracting epoch days lets the count cross month and year boundaries without any calendar
    // arithmetic.
    val juDate = java.time.LocalDate.ofEpochDay((isoDate.toEpochDays() - daysAgo).toLong())
    return formatShortDate(juDate.toKotlinLocalDate(), locale)
}

internal fun formatShortDate(date: LocalDate, locale: String): String {
    // The month name is computed for every locale but used only in the English branch.
    val month = shortMonth(date.monthNumber, locale)
    return when {
        locale.startsWith("en") -> "$month ${date.dayOfMonth}, ${date.year}"
        else -> "${date.dayOfMonth}/${date.monthNumber.toString().padStart(2, '0')}/${date.year}"
    }
}

/**
 * month must be 1 to 12, or the list index throws. Any prefix other than en or es falls back to
 * Portuguese.
 */
private fun shortMonth(month: Int, locale: String): String {
    val pt = listOf("jan", "fev", "mar", "abr", "mai", "jun", "jul", "ago", "set", "out", "nov", "dez")
    val en = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    val es = listOf("ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic")
    return when {
        locale.startsWith("en") -> en[month - 1]
        locale.startsWith("es") -> es[month - 1]
        else -> pt[month - 1]
    }
}
