/*
 * Declares checklist run operations that each return the run together with its full item list as a
 * Pair, so callers can replace their whole view of a run after any change.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.ChecklistRunDto
import org.dalvefen.data.dto.ChecklistRunItemDto

interface ChecklistRunRemoteDataSource {

    /**
     * A null value inside a successful Result is distinct from a failed lookup, so callers must
     * handle both.
     */
    suspend fun getRunForJob(jobId: String): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>?>

    suspend fun startRun(orgId: String, jobId: String, templateId: String): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>>

    suspend fun toggleItem(runId: String, itemId: String, feito: Boolean): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>>

    suspend fun updateItemObservation(runId: String, itemId: String, observacao: String): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>>

    suspend fun completeRun(runId: String): Result<Pair<ChecklistRunDto, List<ChecklistRunItemDto>>>
}
