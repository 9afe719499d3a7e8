/*
 * Reads and writes maintenance plan rows through Supabase Postgrest. Each call catches any error
 * and returns it as Result.failure after mapError, so callers never see an exception. Every query
 * selects the same column list, so create, fetch, list and update all decode into
 * MaintenancePlanDto. The Postgrest handle is looked up from the shared client each time it is
 * used.
 */
package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import org.dalvefen.data.SupabaseClient
import org.dalvefen.data.datasource.MaintenancePlanRemoteDataSource
import org.dalvefen.data.dto.MaintenancePlanDto
import org.dalvefen.data.dto.NewMaintenancePlanDto
import org.dalvefen.data.dto.UpdateMaintenancePlanDto
import org.dalvefen.data.mapError

/**
 * Shared by all four queries, so a change here alters every returned row; the last two entries
 * embed the linked asset and customer under the names asset and customer.
 */
private val PLAN_COLUMNS = Columns.list(
    "id", "org_id", "asset_id", "customer_id",
    "titulo", "intervalo_dias", "proxima_execucao", "contrato_fim",
    "checklist_template_id", "ativo",
    "asset:assets(id, descricao)",
    "customer:customers(id, nome)"
)

class SupabaseMaintenancePlanDataSource(
    private val supabaseClient: SupabaseClient
) : MaintenancePlanRemoteDataSource {

    private val postgrest: Postgrest get() = supabaseClient.client.postgrest

    override suspend fun createPlan(dto: NewMaintenancePlanDto): Result<MaintenancePlanDto> {
        return try {
            // The single DTO is sent as a one-element list, and select makes the inserted row come
            // back so it can be decoded as exactly one plan.
            val result = postgrest.from("maintenance_plans").insert(listOf(dto)) { select(PLAN_COLUMNS) }
            Result.success(result.decodeSingle<MaintenancePlanDto>())
        } catch (e: Throwable) {
            Result.failure(mapError(e))
        }
    }

    override suspend fun getPlan(planId: String): Result<MaintenancePlanDto> {
    return try {
        val result = postgrest.from("maintenance_plans").select(PLAN_COLUMNS) {
            filter { eq("id", planId) }
        }
        // An id with no matching row gives nothing to decode, which ends up as a failure result.
        Result.success(result.decodeSingle<MaintenancePlanDto>())
    } catch (e: Throwable) {
        Result.failure(mapError(e))
    }
}

    override suspend fun getPlans(orgId: String): Result<List<MaintenancePlanDto>> {
        return try {
            val result = postgrest.from("maintenance_plans").select(PLAN_COLUMNS) {
                filter { eq("org_id", orgId) }
                // Sorting ascending by proxima_execucao puts the plans due soonest first.
                order("proxima_execucao", Order.ASCENDING)
            }
            Result.success(result.decodeAs<List<MaintenancePlanDto>>())
        } catch (e: Throwable) {
            Result.failure(mapError(e))
        }
    }

    override suspend fun updatePlan(planId: String, dto: UpdateMaintenancePlanDto): Result<MaintenancePlanDto> {
        return try {
            val result = postgrest.from("maintenance_plans").update({
                set("asset_id", dto.assetId)
                set("customer_id", dto.customerId)
                set("titulo", dto.titulo)
                set("intervalo_dias", dto.intervaloDias)
                // A null date is written as an explicit SQL null, so an update can clear the
                // column instead of leaving it untouched.
                if (dto.proximaExecucao == null) setToNull("proxima_execucao") else set("proxima_execucao", dto.proximaExecucao)
                if (dto.contratoFim == null) setToNull("contrato_fim") else set("contrato_fim", dto.contratoFim)
                set("checklist_template_id", dto.checklistTemplateId)
                set("ativo", dto.ativo)
            }) {
                select(PLAN_COLUMNS)
                // Only the row with this id is changed, and the updated row is returned for
                // decoding.
                filter { eq("id", planId) }
            }
            Result.success(result.decodeSingle<MaintenancePlanDto>())
        } catch (e: Throwable) {
            Result.failure(mapError(e))
        }
    }
}
