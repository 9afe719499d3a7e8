/*
 * Validates a new material through NewJobMaterial.create and adds it to the given job; a creation
 * failure goes straight back without touching the repository.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.NewJobMaterial
import org.dalvefen.domain.repository.JobRepository

class AddJobMaterialUseCase(
    private val jobRepository: JobRepository,
) {
    suspend operator fun invoke(
        jobId: String,
        descricao: String,
        quantidade: Double,
        custo: Double,
    ): Result<Unit> {
        val material = NewJobMaterial.create(descricao, quantidade, custo)
            .getOrElse { return Result.failure(it) }
        return jobRepository.addMaterial(jobId, material)
    }
}
