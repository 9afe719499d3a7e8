/*
 * Holds one stored maintenance plan for an asset, with an optional customer, contract end and
 * checklist template, plus optional embedded asset and customer summaries.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

data class MaintenancePlan(
    val id: String,
    val orgId: String,
    val assetId: String,
    val customerId: String? = null,
    val titulo: String,
    val intervaloDias: Int,
    val proximaExecucao: LocalDate,
    val contratoFim: LocalDate? = null,
    val checklistTemplateId: String? = null,
    val ativo: Boolean = true,
    val asset: AssetSummary? = null,
    val customer: CustomerSummary? = null,
)
