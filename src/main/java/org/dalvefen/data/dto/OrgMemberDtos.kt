/*
 * Maps member and invite DTOs to domain models, turning raw role and status strings into enums
 * through lenient lookups that fall back to defaults instead of throwing.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.PendingInvite

/**
 * The match is exact and case-sensitive, so "PENDING" or any unknown value becomes pending.
 */
private fun memberStatusFrom(value: String): MemberStatus =
    MemberStatus.entries.firstOrNull { it.name == value } ?: MemberStatus.pending

/**
 * Unknown or differently cased role names become tecnico.
 */
private fun orgRoleFrom(value: String): OrgRole =
    OrgRole.entries.firstOrNull { it.name == value } ?: OrgRole.tecnico

fun OrgMemberDto.toDomain(): OrgMemberDetail = OrgMemberDetail(
    id = id,
    orgId = orgId,
    userId = userId,
    nome = nome,
    email = email,
    role = orgRoleFrom(role),
    status = memberStatusFrom(status),
)

fun PendingInviteDto.toDomain(): PendingInvite = PendingInvite(
    orgId = orgId,
    orgNome = orgNome,
    orgLocale = orgLocale,
    role = orgRoleFrom(role),
    invitedAt = invitedAt,
)
