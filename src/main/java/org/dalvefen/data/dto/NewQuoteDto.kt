/*
 * Holds the fields for a new quote as a kotlinx serializable value, with three properties mapped
 * to snake_case keys.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewQuoteDto(
    @SerialName("org_id") val orgId: String,
    @SerialName("customer_id") val customerId: String,
    val numero: Int,
    val validade: String? = null,
    val desconto: Double,
    @SerialName("condicao_pagamento") val condicaoPagamento: String? = null,
    val notas: String,
)
