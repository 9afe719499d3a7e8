/*
 * Entry with a title, a nullable client name and a calendar due date.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

data class OverdueMaintenanceEntry(
    val id: String,
    val title: String,
    val clientName: String?,
    val dueOn: LocalDate,
)
