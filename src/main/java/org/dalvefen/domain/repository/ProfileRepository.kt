package org.dalvefen.domain.repository

/**
 * Persists profile metadata of the current user.
 */
interface ProfileRepository {
    /** Writes [locale] as the preferred locale of [profileId]. */
    suspend fun updateLocale(profileId: String, locale: String): Result<Unit>
}
