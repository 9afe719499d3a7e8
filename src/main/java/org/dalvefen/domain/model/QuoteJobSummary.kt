/*
 * Serializable job snapshot holding id, titulo and status, plus a scheduledFor date that defaults
 * to null.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class QuoteJobSummary(
    val id: String,
    val titulo: String,
    val status: JobStatus,
    val scheduledFor: LocalDate? = null,
)
