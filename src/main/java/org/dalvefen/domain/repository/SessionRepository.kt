package org.dalvefen.domain.repository

import org.dalvefen.domain.model.UserSession

/**
 * Resolves the current auth session as a [UserSession].
 */
interface SessionRepository {
    /**
     * Success holding null means there is no current user.
     */
    suspend fun getSession(): Result<UserSession?>
    /** Drops the cached session so the next [getSession] resolves it again. */
    fun invalidate()
}
