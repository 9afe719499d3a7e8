package org.dalvefen.domain.repository

import org.dalvefen.domain.model.ChecklistRun

interface ChecklistRunRepository {
    /**
     * A successful result can hold null when the job has no run.
     */
    suspend fun getRunForJob(jobId: String): DalvefenResult<ChecklistRun?>
    suspend fun startRun(orgId: String, jobId: String, templateId: String): DalvefenResult<ChecklistRun>
    suspend fun toggleItem(runId: String, itemId: String, feito: Boolean): DalvefenResult<ChecklistRun>
    suspend fun updateItemObservation(runId: String, itemId: String, observacao: String): DalvefenResult<ChecklistRun>
    suspend fun completeRun(runId: String): DalvefenResult<ChecklistRun>
}
