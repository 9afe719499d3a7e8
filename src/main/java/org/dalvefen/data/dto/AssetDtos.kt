/*
 * Maps asset wire records to domain Asset values, and turns AssetInput into either a create
 * payload or an update payload.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.Asset
import org.dalvefen.domain.model.AssetInput

/**
 * Copies fields one to one, converting the nested customer summary only when it is present.
 */
fun AssetDto.toDomain(): Asset = Asset(
    id = id,
    orgId = orgId,
    customerId = customerId,
    descricao = descricao,
    numeroSerie = numeroSerie,
    numeroNf = numeroNf,
    fotoPath = fotoPath,
    qrCode = qrCode,
    customer = customer?.toDomain(),
)

/**
 * Adds the caller-supplied organization id to the input's customer, description, serial and
 * invoice fields.
 */
fun AssetInput.toNewDto(orgId: String) = NewAssetDto(
    orgId = orgId,
    customerId = customerId,
    descricao = descricao,
    numeroSerie = numeroSerie,
    numeroNf = numeroNf,
)

/**
 * Unlike the create payload, this one carries no organization id.
 */
fun AssetInput.toUpdateDto() = UpdateAssetDto(
    customerId = customerId,
    descricao = descricao,
    numeroSerie = numeroSerie,
    numeroNf = numeroNf,
)
