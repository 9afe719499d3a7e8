/*
 * Carries the data for a new asset as a kotlinx.serialization payload, with orgId, customerId,
 * numeroSerie and numeroNf written under snake_case JSON keys.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When omitted, customerId defaults to null and both numbers default to empty strings.
 */
@Serializable
data class NewAssetDto(
    @SerialName("org_id") val orgId: String,
    @SerialName("customer_id") val customerId: String? = null,
    val descricao: String,
    @SerialName("numero_serie") val numeroSerie: String = "",
    @SerialName("numero_nf") val numeroNf: String = ""
)
