/*
 * Holds one quote as an immutable, serializable record, with optional nested customer and job
 * summaries.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Only id, orgId and numero lack defaults, so only they must be present when decoding; status
 * starts at rascunho, totalMode at "calculado", and amounts at 0.0.
 */
@Serializable
data class Quote(
    val id: String,
    val orgId: String,
    val customerId: String? = null,
    val numero: Int,
    val status: QuoteStatus = QuoteStatus.rascunho,
    val validade: LocalDate? = null,
    val desconto: Double = 0.0,
    val condicaoPagamento: PaymentCondition? = null,
    val totalMode: String = "calculado",
    val totalManual: Double = 0.0,
    val motivoPerda: String? = null,
    val notas: String = "",
    val customer: CustomerSummary? = null,
    val job: QuoteJobSummary? = null,
    val total: Double? = null,
)
