/*
 * Exposes checklist run operations to the domain layer by forwarding each call to a remote data
 * source and converting what comes back. Every remote call returns a Result holding a run DTO
 * paired with its item DTOs, and toChecklistRunDomain merges that pair into one ChecklistRun.
 * Result.map transforms only success values, so a failure passes through unchanged. The class
 * keeps no state between calls.
 */
package org.dalvefen.data

import org.dalvefen.data.datasource.ChecklistRunRemoteDataSource
import org.dalvefen.data.dto.toChecklistRunDomain
import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.repository.ChecklistRunRepository

class ChecklistRunRepositoryImpl(
    private val remoteDataSource: ChecklistRunRemoteDataSource,
) : ChecklistRunRepository {

    override suspend fun startRun(orgId: String, jobId: String, templateId: String): Result<ChecklistRun> =
        remoteDataSource.startRun(orgId, jobId, templateId).map { (runDto, itemDtos) ->
            toChecklistRunDomain(runDto, itemDtos)
        }

    /**
     * A successful null from the data source stays null rather than becoming a failure, so callers
     * must check for a null value inside a success as well as for a failure.
     */
    override suspend fun getRunForJob(jobId: String): Result<ChecklistRun?> =
        remoteDataSource.getRunForJob(jobId).map { pair ->
            pair?.let { (runDto, itemDtos) -> toChecklistRunDomain(runDto, itemDtos) }
        }

    /**
     * The result is the whole run rebuilt from the data source's reply, not just the toggled item.
     */
    override suspend fun toggleItem(runId: String, itemId: String, feito: Boolean): Result<ChecklistRun> =
        remoteDataSource.toggleItem(runId, itemId, feito).map { (dto, itemDtos) -> toChecklistRunDomain(dto, itemDtos) }

    override suspend fun updateItemObservation(runId: String, itemId: String, observacao: String): Result<ChecklistRun> =
        remoteDataSource.updateItemObservation(runId, itemId, observacao).map { (dto, itemDtos) ->
            toChecklistRunDomain(dto, itemDtos)
        }

    override suspend fun completeRun(runId: String): Result<ChecklistRun> =
        remoteDataSource.completeRun(runId).map { (dto, itemDtos) -> toChecklistRunDomain(dto, itemDtos) }
}
