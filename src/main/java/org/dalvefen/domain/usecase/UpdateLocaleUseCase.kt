/*
 * Validates the locale text through AppLocale.create and, only on success, stores the resulting
 * code on the profile; a creation failure is returned as is and the repository is never called.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.AppLocale
import org.dalvefen.domain.repository.ProfileRepository

class UpdateLocaleUseCase(
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(
        profileId: String,
        locale: String,
    ): Result<Unit> =
        AppLocale
            .create(locale)
            .fold(
                onSuccess = { profileRepository.updateLocale(profileId, it.code) },
                onFailure = { Result.failure(it) },
            )
}
