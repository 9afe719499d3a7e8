/*
 * Declares one suspending call that stores a locale string for a profile.
 */
package org.dalvefen.data.datasource

interface ProfileRemoteDataSource {

    suspend fun updateLocale(profileId: String, locale: String): Result<Unit>
}
