/*
 * Defines five org roles and permission checks on them, where each check accepts every role of the
 * one before plus one more.
 */
package org.dalvefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class OrgRole { owner, admin, administrativo, supervisor, tecnico }

fun OrgRole.canManageMembers(): Boolean = this == OrgRole.owner || this == OrgRole.admin
fun OrgRole.canManageOperations(): Boolean = this == OrgRole.owner || this == OrgRole.admin || this == OrgRole.administrativo
/**
 * Builds on canManageOperations, so tecnico is the only role for which this returns false.
 */
fun OrgRole.canSuperviseJobs(): Boolean = canManageOperations() || this == OrgRole.supervisor

/**
 * Gives each role a distinct rank in reverse declaration order, owner 5 down to tecnico 1.
 */
fun OrgRole.priority(): Int = when (this) {
    OrgRole.owner          -> 5
    OrgRole.admin          -> 4
    OrgRole.administrativo -> 3
    OrgRole.supervisor     -> 2
    OrgRole.tecnico        -> 1
}
