/*
 * Describes a job record for kotlinx.serialization, mapping snake_case JSON keys such as org_id
 * onto Kotlin properties and carrying optional customer and quote summaries.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On decode a missing key takes its default, so a job sent without status becomes agendado,
 * execucao, manual; only id, orgId and titulo must be present.
 */
@Serializable
data class JobDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    @SerialName("customer_id") val customerId: String? = null,
    @SerialName("quote_id") val quoteId: String? = null,
    val titulo: String,
    val status: String = "agendado",
    val tipo: String = "execucao",
    val origin: String = "manual",
    @SerialName("assigned_to") val assignedTo: String? = null,
    @SerialName("scheduled_for") val scheduledFor: String? = null,
    val descricao: String = "",
    @SerialName("valor_cobranca") val valorCobranca: Double? = null,
    @SerialName("valor_orcamento") val valorOrcamento: Double? = null,
    val customer: CustomerSummaryDto? = null,
    val quote: QuoteNumberDto? = null,
)
