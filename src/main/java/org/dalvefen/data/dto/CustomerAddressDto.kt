package org.dalvefen.data.dto

import kotlinx.serialization.Serializable

/**
 * The customer's `endereco` object. Every field is optional, so `{}` decodes; blanks are sent as
 * null (see CustomerAddress.toDto).
 */
@Serializable
data class CustomerAddressDto(
    val rua: String? = null,
    val numero: String? = null,
    val complemento: String? = null,
    val bairro: String? = null,
    val cidade: String? = null,
    val estado: String? = null,
    val cep: String? = null,
)
