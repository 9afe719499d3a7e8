package org.dalvefen.domain.usecase

/**
 * Adds the optional draft material and note to a job. Blank entries are skipped;
 * the first failure is returned.
 */
class SaveJobDraftsUseCase(
    private val addJobMaterialUseCase: AddJobMaterialUseCase,
    private val addJobNoteUseCase: AddJobNoteUseCase,
) {
    suspend operator fun invoke(
        jobId: String,
        materialDescricao: String,
        materialQuantidade: Double,
        materialCusto: Double,
        note: String,
    ): Result<Unit> {
        // Quantity and cost are ignored whenever the description is blank.
        if (materialDescricao.isNotBlank()) {
            addJobMaterialUseCase(jobId, materialDescricao, materialQuantidade, materialCusto).onFailure { return Result.failure(it) }
        }
        // Not reached if the material failed; a failing note still leaves the material saved.
        if (note.isNotBlank()) {
            addJobNoteUseCase(jobId, note).onFailure { return Result.failure(it) }
        }
        return Result.success(Unit)
    }
}
