/*
 * Holds one job for an organization as an immutable, serializable value, with optional links to a
 * customer, a quote and an assignee.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Only id, orgId and titulo have no defaults, so callers must supply them; status, tipo and origin
 * start as agendado, execucao and manual.
 */
@Serializable
data class Job(
    val id: String,
    val orgId: String,
    val customerId: String? = null,
    val quoteId: String? = null,
    val quoteNumber: Int? = null,
    val titulo: String,
    val status: JobStatus = JobStatus.agendado,
    val tipo: JobType = JobType.execucao,
    val origin: JobOrigin = JobOrigin.manual,
    val assignedTo: String? = null,
    val scheduledFor: LocalDate? = null,
    val descricao: String = "",
    val valorCobranca: Double? = null,
    val valorOrcamento: Double? = null,
    val customer: CustomerSummary? = null
)
