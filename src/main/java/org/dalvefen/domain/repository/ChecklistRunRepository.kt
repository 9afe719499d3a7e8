/*
 * Declares suspending operations on a job's checklist run, each returning a Result. Every call
 * except getRunForJob returns the resulting ChecklistRun.
 */
package org.dalvefen.domain.repository

import org.dalvefen.domain.model.ChecklistRun

interface ChecklistRunRepository {
    /**
     * A successful result can carry null, so callers must handle both cases.
     */
    suspend fun getRunForJob(jobId: String): Result<ChecklistRun?>
    suspend fun startRun(orgId: String, jobId: String, templateId: String): Result<ChecklistRun>
    suspend fun toggleItem(runId: String, itemId: String, feito: Boolean): Result<ChecklistRun>
    suspend fun updateItemObservation(runId: String, itemId: String, observacao: String): Result<ChecklistRun>
    suspend fun completeRun(runId: String): Result<ChecklistRun>
}
