/*
 * Serializable asset record tied to an orgId: the customer fields and fotoPath may be null, and
 * numeroSerie and numeroNf default to empty strings.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Asset(
    val id: String,
    val orgId: String,
    val customerId: String? = null,
    val descricao: String,
    val numeroSerie: String = "",
    val numeroNf: String = "",
    val fotoPath: String? = null,
    val qrCode: String,
    val customer: CustomerSummary? = null
)
