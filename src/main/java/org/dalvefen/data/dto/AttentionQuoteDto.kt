/*
 * Holds one quote decoded from JSON by kotlinx.serialization, mapping snake_case keys onto
 * camelCase properties.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present; absent keys take the defaults, so totals become 0.0, totalMode becomes
 * "calculado", and the rest become null.
 */
@Serializable
data class AttentionQuoteDto(
    val id: String,
    val numero: Int = 0,
    @SerialName("total_manual") val totalManual: Double = 0.0,
    val desconto: Double = 0.0,
    @SerialName("total_mode") val totalMode: String = "calculado",
    @SerialName("enviado_em") val enviadoEm: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val customer: AttentionCustomerRef? = null,
    val items: List<QuoteItemDto>? = null
)
