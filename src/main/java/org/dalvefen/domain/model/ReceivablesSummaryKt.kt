/*
 * Returns the first day of the previous month, wrapping January to December.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

internal fun LocalDate.minusOneMonth(): LocalDate =
    if (monthNumber == 1) LocalDate(year - 1, 12, 1) else LocalDate(year, monthNumber - 1, 1)
