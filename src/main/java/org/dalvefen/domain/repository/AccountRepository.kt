package org.dalvefen.domain.repository

/**
 * Only account deletion is exposed here, and success carries no value.
 */
interface AccountRepository {
    /**
     * Deletes the signed-in account. [confirmation] is the value the user
     * retyped to confirm the deletion.
     */
    suspend fun deleteAccount(confirmation: String): Result<Unit>
}
