/*
 * Holds one quote record decoded by kotlinx.serialization, with snake_case JSON keys mapped to
 * camelCase properties and optional embedded customer, jobs and items.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key takes its default, so only id, org_id and numero must appear; an absent nested
 * list stays null, apart from an empty one.
 */
@Serializable
data class QuoteDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    @SerialName("customer_id") val customerId: String? = null,
    val numero: Int,
    val status: String = "agendado",
    val validade: String? = null,
    val desconto: Double = 0.0,
    @SerialName("condicao_pagamento") val condicaoPagamento: String? = null,
    @SerialName("total_mode") val totalMode: String = "calculado",
    @SerialName("total_manual") val totalManual: Double = 0.0,
    @SerialName("motivo_perda") val motivoPerda: String? = null,
    val notas: String = "",
    val customer: CustomerSummaryDto? = null,
    val jobs: List<QuoteJobDto>? = null,
    val items: List<QuoteItemDto>? = null,
)
