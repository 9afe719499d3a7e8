/*
 * Serializable payload where every customer field is required and non-null, with the address
 * nested as a CustomerAddressDto object.
 */
package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCustomerDto(
    val nome: String,
    val documento: String,
    val telefone: String,
    val email: String,
    val endereco: CustomerAddressDto,
    val notas: String,
    val ativo: Boolean,
)
