package org.dalvefen.data.datasource

/**
 * Item changes need both the run id and the item id.
 */
interface ChecklistRunRemoteDataSource {

    suspend fun getRunForJob(jobId: String): Result<Any?>

    suspend fun startRun(orgId: String, jobId: String, templateId: String): Result<Any?>

    suspend fun toggleItem(runId: String, itemId: String, feito: Boolean): Result<Any?>

    suspend fun updateItemObservation(runId: String, itemId: String, observacao: String): Result<Any?>

    suspend fun completeRun(runId: String): Result<Any?>
}
