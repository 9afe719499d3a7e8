/*
 * Serializable payload for creating a customer, bundling organization, contact fields, a nested
 * address, notes and an active flag.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only orgId is renamed, to org_id; no property has a default, so decoding needs every field
 * present.
 */
@Serializable
data class NewCustomerDto(
    @SerialName("org_id")
    val orgId: String,
    val nome: String,
    val documento: String,
    val telefone: String,
    val email: String,
    val endereco: CustomerAddressDto,
    val notas: String,
    val ativo: Boolean,
)
