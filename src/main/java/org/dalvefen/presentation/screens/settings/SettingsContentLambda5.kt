/*
 * Renders the inline delete-account confirmation step of the settings screen as a stateless
 * composable. Every value it shows comes from SettingsUiState, and every user action goes out
 * through onEvent as a SettingsEvent. The field, the error line and the loading look change only
 * when the caller passes a new state. Typing emits OnDeleteAccountConfirmationChanged, and the two
 * buttons emit OnConfirmDeleteAccount or OnCancelDeleteAccount.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.i18n.toMessageResource

/** Inline delete-account confirmation: confirmation field + confirm/cancel. */
@Composable
internal fun SettingsContentLambda5(
    state: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = stringResource(MR.strings.settings_delete_account_confirm),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The field shows state.deleteAccountConfirmation and reports each edit as an event, so
        // typed text reaches the screen only through the handler and the next state.
        SvTextField(
            value = state.deleteAccountConfirmation,
            onValueChange = { onEvent(SettingsEvent.OnDeleteAccountConfirmationChanged(it)) },
            label = stringResource(MR.strings.settings_delete_account_confirmation),
        )
        // The error line is drawn only while state.error is non-null, mapped to a message through
        // toMessageResource.
        state.error?.let { error ->
            Text(
                text = stringResource(error.toMessageResource()),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The loading look follows state.isDeletingAccount, and the event carries no payload,
            // so the handler must take the typed confirmation from the state.
            SvButton(
                text = stringResource(MR.strings.settings_delete_account),
                onClick = { onEvent(SettingsEvent.OnConfirmDeleteAccount) },
                isLoading = state.isDeletingAccount,
                variant = SvButtonVariant.Danger,
            )
            SvButton(
                text = stringResource(MR.strings.common_cancel),
                onClick = { onEvent(SettingsEvent.OnCancelDeleteAccount) },
                variant = SvButtonVariant.Secondary,
            )
        }
    }
}
