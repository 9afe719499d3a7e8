/*
 * Serializable shape of a customer record, with the org_id key mapped to orgId.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, org_id and nome are required when decoding; missing fields fall back to empty text, a
 * default address or ativo true.
 */
@Serializable
data class CustomerDto(
    val id: String,
    @SerialName("org_id") val orgId: String,
    val nome: String,
    val documento: String = "",
    val telefone: String = "",
    val email: String = "",
    val endereco: CustomerAddressDto = CustomerAddressDto(),
    val notas: String = "",
    val ativo: Boolean = true,
)
