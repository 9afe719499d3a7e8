/*
 * Extension functions map profile, organization and member DTOs onto domain models field by field.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.OrgMember
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.Organization
import org.dalvefen.domain.model.Profile

fun ProfileDto.toDomain(): Profile = Profile(
    id = id,
    nome = nome,
    telefone = telefone,
    avatarPath = avatarPath,
    locale = locale,
)

fun OrganizationDto.toDomain(): Organization = Organization(
    id = id,
    nome = nome,
    slug = slug,
    telefone = telefone,
    logoPath = logoPath,
)

/**
 * Role and status are compared case-sensitively against exact enum names, so a value that differs
 * only in letter case still falls back, to tecnico for role and pending for status.
 */
fun SessionOrgMemberDto.toDomain(): OrgMember = OrgMember(
    id = id,
    orgId = orgId,
    userId = userId,
    // Valores que nao batem exatamente com um nome do enum caem no padrao.
    role = OrgRole.entries.firstOrNull { it.name == role } ?: OrgRole.tecnico,
    status = MemberStatus.entries.firstOrNull { it.name == status } ?: MemberStatus.pending,
)
