/*
 * Renders one organisation member as a card for the admin user list, choosing a stacked or a
 * single-row layout from the width the card gives its content. OrgMemberRow measures that width
 * and hands the same inputs to the compact or the wide variant. Both variants share the identity
 * column, and both show the role select and activation button only when canManage is true. Role
 * picks and activation clicks are only passed upward through the callbacks, so the caller owns the
 * member state and must supply an updated member for the row to change.
 */
package org.dalvefen.presentation.screens.adminusers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.MemberStatus
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors

/** Container width below which [OrgMemberRow] uses the single-column compact layout. */
private val MemberRowCompactBreakpoint = 560.dp

/**
 * Caps the role select in the wide row only; widthIn(max) still lets it shrink, so the weighted
 * identity column keeps most of the free space.
 */
private val MemberRoleFieldWidth = 220.dp

/** Member identity column: display name, e-mail and status label. */
@Composable
private fun OrgMemberIdentity(detail: OrgMemberDetail, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // With a blank nome the e-mail is used here, and the next Text shows it again whenever it
        // is not blank.
        Text(
            text = detail.nome.ifBlank { detail.email },
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Skipping a blank e-mail avoids an empty line that would still take vertical space.
        if (detail.email.isNotBlank()) {
            Text(
                text = detail.email,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.muted,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Status is shown in both layouts whether or not the viewer can manage the member.
        Text(
            text = stringResource(detail.status.toLabelResource()),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.svColors.muted,
        )
    }
}

/**
 * Renders one organisation member as a card. The layout is chosen from the
 * available width measured by the [BoxWithConstraints] below.
 */
@Composable
fun OrgMemberRow(
    member: OrgMemberDetail,
    assignableRoles: List<OrgRole>,
    canManage: Boolean,
    onRoleSelected: (OrgRole) -> Unit,
    onActivationToggled: () -> Unit,
) {
    SvCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
    ) {
        // Because the box sits inside the card, the breakpoint is checked against the width inside
        // the card, not the screen width.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // The comparison is strict: a maxWidth of 540dp picks the compact layout, while
            // exactly 560dp picks the wide one.
            if (maxWidth < MemberRowCompactBreakpoint) {
                OrgMemberRowCompact(
                    detail = member,
                    assignableRoles = assignableRoles,
                    canManage = canManage,
                    onRoleSelected = onRoleSelected,
                    onActivationToggled = onActivationToggled,
                )
            } else {
                OrgMemberRowWide(
                    detail = member,
                    assignableRoles = assignableRoles,
                    canManage = canManage,
                    onRoleSelected = onRoleSelected,
                    onActivationToggled = onActivationToggled,
                )
            }
        }
    }
}

/**
 * Single-column layout: identity block on top, role [SvSelectField] and the
 * activation toggle [SvButton] stacked below.
 */
@Composable
private fun OrgMemberRowCompact(
    detail: OrgMemberDetail,
    assignableRoles: List<OrgRole>,
    canManage: Boolean,
    onRoleSelected: (OrgRole) -> Unit,
    onActivationToggled: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OrgMemberIdentity(detail = detail, modifier = Modifier.fillMaxWidth())

        // One flag gates both controls, so assignableRoles and both callbacks go unused when
        // canManage is false.
        if (!canManage) {
            // Read-only: the role is shown as plain text and there is no action control.
            Text(
                text = stringResource(detail.role.toLabelResource()),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
        } else {
            // The field never changes the role by itself; it keeps showing detail.role until the
            // caller recomposes with a new member.
            SvSelectField(
                label = stringResource(MR.strings.users_role),
                selected = detail.role,
                options = assignableRoles,
                optionLabel = { stringResource(it.toLabelResource()) },
                onSelected = onRoleSelected,
            )
            // fullWidth stretches the button to the column width here, while the wide layout keeps
            // its natural width.
            SvButton(
                text = stringResource(activationLabel(detail)),
                onClick = onActivationToggled,
                variant = SvButtonVariant.Secondary,
                fullWidth = true,
            )
        }
    }
}

/**
 * One-row layout: identity takes the free space, then the role select and
 * the activation toggle sit side by side.
 */
@Composable
private fun OrgMemberRowWide(
    detail: OrgMemberDetail,
    assignableRoles: List<OrgRole>,
    canManage: Boolean,
    onRoleSelected: (OrgRole) -> Unit,
    onActivationToggled: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) measures the identity column after the select and button, so a long name is
        // ellipsized instead of pushing the controls out of the row.
        OrgMemberIdentity(detail = detail, modifier = Modifier.weight(1f))

        if (!canManage) {
            // Read-only: the role is shown as plain text and there is no action control.
            Text(
                text = stringResource(detail.role.toLabelResource()),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
        } else {
            // Without fullWidth or weight, the select takes its own width up to
            // MemberRoleFieldWidth, and the button follows it at its natural width.
            SvSelectField(
                label = stringResource(MR.strings.users_role),
                selected = detail.role,
                options = assignableRoles,
                optionLabel = { stringResource(it.toLabelResource()) },
                onSelected = onRoleSelected,
                modifier = Modifier.widthIn(max = MemberRoleFieldWidth),
            )
            SvButton(
                text = stringResource(activationLabel(detail)),
                onClick = onActivationToggled,
                variant = SvButtonVariant.Secondary,
            )
        }
    }
}

/** Label for the activation toggle: "deactivate" for active members, "activate" otherwise. */
private fun activationLabel(member: OrgMemberDetail): StringResource =
    if (member.status == MemberStatus.active) {
        // Only MemberStatus.active maps to deactivate, so an active member is offered
        // deactivation.
        MR.strings.users_deactivate
    } else {
        // Every other status value falls into this branch and is offered activation.
        MR.strings.users_activate
    }
