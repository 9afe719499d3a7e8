/*
 * Builds a validated MaintenancePlanInput from the plan's asset, customer, title, interval, next
 * run date, optional contract end and checklist template. It then saves it as an update when
 * planId is present, or as a new plan under orgId.
 */
package org.dalvefen.domain.usecase

import kotlinx.datetime.LocalDate
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.MaintenancePlanInput
import org.dalvefen.domain.repository.MaintenancePlanRepository

class SaveMaintenancePlanUseCase(
    private val maintenancePlanRepository: MaintenancePlanRepository,
) {
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        orgId: String,
        planId: String?,
        assetId: String,
        customerId: String,
        titulo: String,
        intervaloDias: Int,
        proximaExecucao: LocalDate,
        contratoFim: LocalDate?,
        checklistTemplateId: String?,
        ativo: Boolean,
    ): Result<MaintenancePlan> {
        // getOrElse returns the validation failure from invoke itself, so both repository calls
        // are skipped.
        val input =
            MaintenancePlanInput
                .create(assetId, customerId, titulo, intervaloDias, proximaExecucao, contratoFim, checklistTemplateId, ativo)
                .getOrElse { return Result.failure(it) }
        // orgId is only used on creation.
        return if (planId != null) {
            maintenancePlanRepository.updatePlan(planId, input)
        } else {
            maintenancePlanRepository.createPlan(orgId, input)
        }
    }
}
