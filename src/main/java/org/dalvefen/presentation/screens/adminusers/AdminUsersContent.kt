/*
 * Renders the admin members screen from an AdminUsersUiState and turns every user interaction into
 * an AdminUsersEvent passed to onEvent, keeping no state of its own. AppShell supplies the header
 * and navigation from the session. Its content lambda then shows, in order, a spinner or else an
 * invite button, a non-validation error, an empty-state panel, the member list and the invite
 * modal. The canManageMembers flag controls both the invite button and each row's editing
 * controls. The state.error value is split between the main area and the modal.
 */
package org.dalvefen.presentation.screens.adminusers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.i18n.toMessageResource

@Composable
fun AdminUsersContent(
    state: AdminUsersUiState,
    onEvent: (AdminUsersEvent) -> Unit
) {
    // The session may be null, in which case the safe calls pass null for the org name, role and
    // user name, and adminNavItems receives a null role.
    val session = state.session
    AppShell(
        title          = stringResource(MR.strings.users_title),
        appName        = stringResource(MR.strings.app_name),
        navItems       = adminNavItems(session?.activeRole),
        currentRoute   = "users",
        orgName        = session?.activeOrg?.nome,
        role           = session?.activeRole,
        userName       = session?.profile?.nome,
        onNavigate     = { onEvent(AdminUsersEvent.OnNavigate(it)) },
        onSignOut      = { onEvent(AdminUsersEvent.OnSignOut) }
    ) {
        if (state.isLoading) {
            SvSpinner()
            // Returning from the AppShell lambda skips everything below while loading, so the
            // invite modal is not drawn even if showInviteModal is true.
            return@AppShell
        }
        // Users who cannot manage members get no invite button, and the same flag disables
        // management in each OrgMemberRow.
        if (state.canManageMembers) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SvButton(
                    text = stringResource(MR.strings.users_add),
                    onClick = { onEvent(AdminUsersEvent.OnInviteClicked) }
                )
            }
        }
        // Validation errors are shown inside the invite modal, not here
        state.error.takeIf { it !is DomainError.ValidationError }?.let {
            // toMessageResource maps the DomainError to a localized string resource.
            Text(
                text = stringResource(it.toMessageResource()),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
        // This branch does not return, so the LazyColumn below is still composed, with zero items,
        // under the empty-state panel.
        if (state.members.isEmpty()) {
            SvEmptyState(
                title = stringResource(MR.strings.users_empty_title),
                message = stringResource(MR.strings.users_empty_message),
                icon = { Icon(Icons.Default.Person, contentDescription = null) }
            )
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Items are keyed by member id, which must be unique because Compose lazy lists reject
            // duplicate keys. Each row's callbacks capture its member, so the events identify
            // which member changed.
            items(state.members, key = { it.id }) { member ->
                OrgMemberRow(
                    member         = member,
                    assignableRoles = state.assignableRoles,
                    canManage      = state.canManageMembers,
                    onRoleSelected = { onEvent(AdminUsersEvent.OnMemberRoleChanged(member, it)) },
                    onActivationToggled = { onEvent(AdminUsersEvent.OnMemberActivationToggled(member)) }
                )
            }
        }
        // The modal receives the whole state.error, so it sees the validation errors filtered out
        // above as well as any error already shown in the main area.
        if (state.showInviteModal) {
            InviteMemberModal(
                nome               = state.inviteNome,
                email              = state.inviteEmail,
                role               = state.inviteRole,
                assignableRoles    = state.assignableRoles,
                isInviting         = state.isInviting,
                inviteSent         = state.inviteSent,
                error              = state.error,
                onNomeChanged      = { onEvent(AdminUsersEvent.OnInviteNomeChanged(it)) },
                onEmailChanged     = { onEvent(AdminUsersEvent.OnInviteEmailChanged(it)) },
                onRoleSelected     = { onEvent(AdminUsersEvent.OnInviteRoleSelected(it)) },
                onSubmit           = { onEvent(AdminUsersEvent.OnSubmitInvite) },
                onDismiss          = { onEvent(AdminUsersEvent.OnCloseInviteModal) }
            )
        }
    }
}
