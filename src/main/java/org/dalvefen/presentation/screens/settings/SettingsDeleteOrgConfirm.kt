/*
 * Shows the confirmation step for deleting the active organization: a message that names the
 * organization, then Delete and Cancel buttons side by side. Each button only emits
 * OnConfirmDeleteOrg or OnCancelDeleteOrg. The Delete button's loading indicator follows
 * state.isDeletingOrg, which is set by whatever handles those events.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.UserSession
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant

@Composable
internal fun SettingsDeleteOrgConfirm(
    session: UserSession?,
    onEvent: (SettingsEvent) -> Unit,
    state: SettingsUiState,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // When the session is null or has no active organization, orEmpty turns the missing name
        // into a string, so the format argument passed below is never null.
        val orgName = session?.activeOrg?.nome.orEmpty()
        Text(
            text = stringResource(MR.strings.settings_delete_org_confirm, orgName),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            SvButton(
                text = stringResource(MR.strings.common_delete),
                onClick = { onEvent(SettingsEvent.OnConfirmDeleteOrg) },
                variant = SvButtonVariant.Danger,
                isLoading = state.isDeletingOrg,
            )
            SvButton(
                text = stringResource(MR.strings.common_cancel),
                onClick = { onEvent(SettingsEvent.OnCancelDeleteOrg) },
                variant = SvButtonVariant.Secondary,
            )
        }
    }
}
