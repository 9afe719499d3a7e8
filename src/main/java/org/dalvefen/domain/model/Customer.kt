package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

/** A customer (contact). */
@Serializable
data class Customer(
    val id: String,
    val orgId: String,
    val nome: String,
    val documento: String = "",
    val telefone: String = "",
    val email: String = "",
    val endereco: CustomerAddress = CustomerAddress(),
    val notas: String = "",
    val ativo: Boolean = true
)
