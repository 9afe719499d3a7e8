/*
 * Declares session lookups: the current user id without suspending, then the profile, organization
 * and active memberships.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.OrganizationDto
import org.dalvefen.data.dto.ProfileDto
import org.dalvefen.data.dto.SessionOrgMemberDto

interface SessionRemoteDataSource {

    /** Returns null if no authenticated user. */
    fun getCurrentUserId(): String?

    suspend fun getProfile(userId: String): Result<ProfileDto?>

    /**
     * A null value in a successful Result is distinct from a failure.
     */
    suspend fun getOrganization(orgId: String): Result<OrganizationDto?>

    suspend fun getActiveMemberships(userId: String): Result<List<SessionOrgMemberDto>>
}
