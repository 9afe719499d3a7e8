package org.dalvefen.domain.repository

import org.dalvefen.domain.model.CurrentUser

/**
 * Resolves the current auth session as a [CurrentUser].
 */
interface SessionRepository {
    /**
     * Success holding null means there is no current user.
     */
    suspend fun getSession(): Result<CurrentUser?>
    /** Drops the cached session so the next [getSession] resolves it again. */
    fun invalidate()
}
