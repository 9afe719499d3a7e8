/*
 * Serializable asset update body; only descricao is required, customer_id defaults to null and
 * both number fields to empty strings.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAssetDto(
    @SerialName("customer_id") val customerId: String? = null,
    val descricao: String,
    @SerialName("numero_serie") val numeroSerie: String = "",
    @SerialName("numero_nf") val numeroNf: String = "",
)
