/*
 * Converts customers and their addresses between the serializable records and the domain model.
 * Address parts go from null to empty on the way in, and from blank to null on the way out.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.CustomerAddress

/**
 * Absent address parts become empty strings, so domain code needs no null checks.
 */
fun CustomerAddressDto.toDomain() = CustomerAddress(
    rua = rua.orEmpty(),
    numero = numero.orEmpty(),
    complemento = complemento.orEmpty(),
    bairro = bairro.orEmpty(),
    cidade = cidade.orEmpty(),
    estado = estado.orEmpty(),
    cep = cep.orEmpty(),
)

// Blank fields are sent as null
fun CustomerAddress.toDto() = CustomerAddressDto(
    rua = rua.ifBlank { null },
    numero = numero.ifBlank { null },
    complemento = complemento.ifBlank { null },
    bairro = bairro.ifBlank { null },
    cidade = cidade.ifBlank { null },
    estado = estado.ifBlank { null },
    cep = cep.ifBlank { null },
)

/**
 * Copies fields one to one; only the address goes through its own mapping.
 */
fun CustomerDto.toDomain() = Customer(
    id = id,
    orgId = orgId,
    nome = nome,
    documento = documento,
    telefone = telefone,
    email = email,
    endereco = endereco.toDomain(),
    notas = notas,
    ativo = ativo,
)
