package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

/** First day of this date's month. */
fun LocalDate.startOfMonth(): LocalDate = LocalDate(year, month, 1)
