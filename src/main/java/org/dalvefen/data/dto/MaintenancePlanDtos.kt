/*
 * Converts maintenance plan input into create and update payloads, and turns a fetched plan with
 * its nested summaries into a domain plan.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.AssetSummary
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.MaintenancePlanInput

/**
 * Used below to convert the optional nested asset of a fetched plan.
 */
fun AssetSummaryDto.toDomain(): AssetSummary = AssetSummary(id = id, descricao = descricao)

/**
 * The organization id comes from the caller, not from the input.
 */
fun MaintenancePlanInput.toNewDto(orgId: String): NewMaintenancePlanDto = NewMaintenancePlanDto(
    orgId = orgId,
    assetId = assetId,
    customerId = customerId,
    titulo = titulo,
    intervaloDias = intervaloDias,
    proximaExecucao = proximaExecucao,
    contratoFim = contratoFim,
    checklistTemplateId = checklistTemplateId,
    ativo = ativo,
)

/**
 * Same fields as toNewDto minus orgId, so updates never carry an organization.
 */
fun MaintenancePlanInput.toUpdateDto(): UpdateMaintenancePlanDto = UpdateMaintenancePlanDto(
    assetId = assetId,
    customerId = customerId,
    titulo = titulo,
    intervaloDias = intervaloDias,
    proximaExecucao = proximaExecucao,
    contratoFim = contratoFim,
    checklistTemplateId = checklistTemplateId,
    ativo = ativo,
)

/**
 * Nested summaries convert only when present; a null asset or customer stays null.
 */
fun MaintenancePlanDto.toDomain(): MaintenancePlan = MaintenancePlan(
    id = id,
    orgId = orgId,
    assetId = assetId,
    customerId = customerId,
    titulo = titulo,
    intervaloDias = intervaloDias,
    proximaExecucao = proximaExecucao,
    contratoFim = contratoFim,
    checklistTemplateId = checklistTemplateId,
    ativo = ativo,
    asset = asset?.toDomain(),
    customer = customer?.toDomain(),
)
