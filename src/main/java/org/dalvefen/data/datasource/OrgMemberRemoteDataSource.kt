/*
 * Declares member listing by orgId, plus role and status updates keyed by memberId that yield no
 * value.
 */
package org.dalvefen.data.datasource

import org.dalvefen.data.dto.OrgMemberDto

interface OrgMemberRemoteDataSource {
    suspend fun getMembers(orgId: String): Result<List<OrgMemberDto>>

    suspend fun updateRole(memberId: String, role: String): Result<Unit>

    suspend fun updateStatus(memberId: String, status: String): Result<Unit>
}
