package org.dalvefen.domain.model

/**
 * A pending (not yet accepted) membership invitation to an organization.
 */
data class PendingInvite(val orgId: String, val orgNome: String, val orgLocale: String, val role: OrgRole, val invitedAt: String)
