/*
 * Forwards an org id to the export repository and returns its String Result unchanged.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.repository.ExportRepository

class ExportOrgDataUseCase(private val exportRepository: ExportRepository) {
    suspend operator fun invoke(orgId: String): Result<String> = exportRepository.exportOrg(orgId)
}
