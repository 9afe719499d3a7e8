package org.dalvefen.domain.model

/**
 * The signed-in user's profile with the org and role they act in. With no membership, activeOrg
 * and activeRole are null and needsOnboarding is true.
 */
data class UserSession(
    val profile: Profile,
    val activeOrg: Organization?,
    val activeRole: OrgRole?,
    val needsOnboarding: Boolean,
)
