/*
 * Renders the danger-zone part of the settings screen: a heading, a sign-out button, a hint and
 * button for deleting the account, and, for owners, a hint and button for deleting the
 * organization. Every button only forwards a SettingsEvent through onEvent, so the sign-out and
 * deletion work is done by whoever receives those events.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.theme.svColors

@Composable
internal fun SettingsAccountSection(
    onEvent: (SettingsEvent) -> Unit,
    isOwner: Boolean,
) {
    // Spacing of 12.dp separates every child, dividers included, so no item carries its own
    // padding.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = stringResource(MR.strings.settings_danger_zone),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.titleSmall,
        )
        SvButton(
            text = stringResource(MR.strings.settings_sign_out),
            onClick = { onEvent(SettingsEvent.OnSignOut) },
            variant = SvButtonVariant.Secondary,
        )
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        Text(
            text = stringResource(MR.strings.settings_delete_account_hint),
            color = MaterialTheme.svColors.muted,
            style = MaterialTheme.typography.bodySmall,
        )
        // Clicking only sends OnDeleteAccountClicked. This composable shows no confirmation
        // itself.
        SvButton(
            text = stringResource(MR.strings.settings_delete_account),
            onClick = { onEvent(SettingsEvent.OnDeleteAccountClicked) },
            variant = SvButtonVariant.Danger,
        )
        // The organization block is composed only when isOwner is true. When it is false, the
        // column ends right after the account-deletion button and no divider trails it.
        if (isOwner) {
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            Text(
                text = stringResource(MR.strings.settings_delete_org_hint),
                color = MaterialTheme.svColors.muted,
                style = MaterialTheme.typography.bodySmall,
            )
            SvButton(
                text = stringResource(MR.strings.settings_delete_org),
                onClick = { onEvent(SettingsEvent.OnDeleteOrgClicked) },
                variant = SvButtonVariant.Danger,
            )
        }
    }
}
