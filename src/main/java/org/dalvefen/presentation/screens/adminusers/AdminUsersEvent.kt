/*
 * User actions the admin users screen sends as events: refreshing, signing out, navigating,
 * filling in, submitting or closing the invite form, and changing a member's role or activation.
 */
package org.dalvefen.presentation.screens.adminusers

import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.OrgRole

sealed interface AdminUsersEvent {
    data object OnRefresh : AdminUsersEvent
    data object OnSignOut : AdminUsersEvent
    data class OnNavigate(val route: String) : AdminUsersEvent
    data object OnInviteClicked : AdminUsersEvent
    data class OnInviteEmailChanged(val value: String) : AdminUsersEvent
    data class OnInviteNomeChanged(val value: String) : AdminUsersEvent
    data class OnInviteRoleSelected(val role: OrgRole) : AdminUsersEvent
    data object OnSubmitInvite : AdminUsersEvent
    data object OnCloseInviteModal : AdminUsersEvent
    data class OnMemberRoleChanged(val member: OrgMemberDetail, val role: OrgRole) : AdminUsersEvent
    /**
     * Unlike the role change, this event carries no target value; only the member is passed.
     */
    data class OnMemberActivationToggled(val member: OrgMemberDetail) : AdminUsersEvent
}
