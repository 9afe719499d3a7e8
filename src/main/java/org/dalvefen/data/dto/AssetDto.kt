/*
 * Serializable asset record whose snake_case JSON keys map onto the camelCase properties through
 * SerialName.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent, serial and invoice numbers decode to empty strings, while customer id,
 * photo path and the nested customer decode to null.
 */
@Serializable
data class AssetDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    @SerialName("customer_id") val customerId: String? = null,
    val descricao: String,
    @SerialName("numero_serie") val numeroSerie: String = "",
    @SerialName("numero_nf") val numeroNf: String = "",
    @SerialName("foto_path") val fotoPath: String? = null,
    @SerialName("qr_code") val qrCode: String,
    val customer: CustomerSummaryDto? = null,
)
