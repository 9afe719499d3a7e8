/*
 * Completes a job by chaining draft saving, billing update, status change and receivable creation,
 * stopping at the first step that fails and returning its failure. Steps run in order and nothing
 * here undoes earlier ones, so an error midway leaves the earlier writes in place.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.ValidationReason
import org.dalvefen.domain.model.domainFailure
import org.dalvefen.domain.repository.JobRepository

class CompleteJobUseCase(
    private val saveJobDraftsUseCase: SaveJobDraftsUseCase,
    private val jobRepository: JobRepository,
) {
    /**
     * Finaliza um serviço em sequência:
     *  - persiste rascunhos (material e nota)
     *  - persiste o valor cobrado
     *  - muda status para feito
     *  - garante o recebível do serviço
     */
    suspend operator fun invoke(
        jobId: String,
        billingAmount: Double,
        materialDescricao: String = "",
        materialQuantidade: Double = 0.0,
        materialCusto: Double = 0.0,
        note: String = "",
    ): Result<Unit> {
        // Both checks run before any write, so an invalid call changes nothing.
        if (jobId.isBlank()) {
            return domainFailure(
                DomainError.ValidationError(
                    field = "jobId",
                    reason = ValidationReason.REQUIRED,
                ),
            )
        }

        // Zero and negative amounts are rejected: 0.0 or -5.0 fail under field valor as
        // INVALID_FORMAT, while 0.01 continues.
        if (billingAmount <= 0.0) {
            return domainFailure(
                DomainError.ValidationError(
                    field = "valor",
                    reason = ValidationReason.INVALID_FORMAT,
                ),
            )
        }

        // Drafts are saved first, so material and note are stored before the job is marked feito.
        saveJobDraftsUseCase(
            jobId = jobId,
            materialDescricao = materialDescricao,
            materialQuantidade = materialQuantidade,
            materialCusto = materialCusto,
            note = note,
        ).getOrElse { return Result.failure(it) }

        jobRepository.updateBillingAmount(jobId, billingAmount)
            .getOrElse { return Result.failure(it) }

        jobRepository.updateStatus(jobId, JobStatus.feito)
            .getOrElse { return Result.failure(it) }

        // Its result, success or failure, becomes the result of the whole call.
        return jobRepository.ensureReceivable(jobId)
    }
}
