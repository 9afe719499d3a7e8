/*
 * Fetches the member details of one organisation, passing the id straight to the repository and
 * returning its Result.
 */
package org.dalvefen.domain.usecase

import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.repository.OrgMemberRepository

class GetOrgMembersUseCase(
    private val orgMemberRepository: OrgMemberRepository,
) {
    suspend operator fun invoke(orgId: String): Result<List<OrgMemberDetail>> =
        orgMemberRepository.getMembers(orgId)
}
