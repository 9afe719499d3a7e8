package org.dalvefen.domain.model

/** Org member together with the user's nome and email. */
data class OrgMemberDetail(
    val id: String,
    val orgId: String,
    val userId: String,
    val nome: String,
    val email: String,
    val role: OrgRole,
    val status: MemberStatus
)
