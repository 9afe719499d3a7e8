/*
 * Builds a note with NewJobNote.create and adds it to the job; if creation fails, that failure is
 * returned and the repository is never called.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.NewJobNote
import org.dalvefen.domain.repository.JobRepository

class AddJobNoteUseCase(
    private val jobRepository: JobRepository,
) {
    suspend operator fun invoke(jobId: String, texto: String): Result<Unit> {
        val note = NewJobNote.create(texto)
            .getOrElse { return Result.failure(it) }
        return jobRepository.addNote(jobId, note)
    }
}
