/*
 * Serializable postal address; every field defaults to an empty string, so decoding tolerates
 * absent fields.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerAddress(
    val rua: String = "",
    val numero: String = "",
    val complemento: String = "",
    val bairro: String = "",
    val cidade: String = "",
    val estado: String = "",
    val cep: String = "",
)
