/*
 * Serializable record tying one user to one org, with a role and a status.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OrgMember(
    val id: String,
    val orgId: String,
    val userId: String,
    val role: OrgRole,
    val status: MemberStatus
)
