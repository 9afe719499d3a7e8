package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

/**
 * Entry with a Double amount, a nullable client name and a due date.
 */
data class OverdueReceivableEntry(
    val id: String,
    val clientName: String?,
    val amount: Double,
    val dueOn: LocalDate,
)
