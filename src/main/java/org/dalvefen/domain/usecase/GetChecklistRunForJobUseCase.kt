/*
 * Fetches the checklist run tied to a job id; the return type is whatever getRunForJob declares.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.ChecklistRunRepository

class GetChecklistRunForJobUseCase(private val checklistRunRepository: ChecklistRunRepository) {
    suspend operator fun invoke(jobId: String) = checklistRunRepository.getRunForJob(jobId)
}
