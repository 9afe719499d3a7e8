/*
 * Holds an id, amount and sentOn date, and a clientName that may be null.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

data class QuoteNoReplyEntry(
    val id: String,
    val clientName: String?,
    val amount: Double,
    val sentOn: LocalDate,
)
