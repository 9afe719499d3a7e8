package org.dalvefen.presentation.util

import kotlinx.datetime.LocalDate

/**
 * Formats a [LocalDate] as a compact `DD/MM/YYYY` (pt-BR and other locales) or
 * `MM/DD/YYYY` (en) string. Always zero-pads month + day. Never emits a
 * time component.
 */
public fun formatDate(
    date: LocalDate,
    locale: String = "pt-BR",
): String {
    // Only day and month are padded; year 999 prints as "999".
    val day = date.dayOfMonth.toString().padStart(2, '0')
    val month = date.monthNumber.toString().padStart(2, '0')
    val year = date.year.toString()
    // The locale must match exactly; "en-US" gets day-first.
    return when (locale) {
        "en" -> "$month/$day/$year"
        else -> "$day/$month/$year"
    }
}
