/*
 * Renders the inline cancellation form of the settings screen, driven entirely by SettingsUiState,
 * and reports every action through onEvent as a SettingsEvent. The reason and feedback texts live
 * in the state, and each edit is sent as its own change event. The composable keeps no copy of the
 * text between recompositions apart from the remembered focus links. Confirm sends
 * OnConfirmCancellation and shows progress from state.isCancelling, while the secondary button
 * sends OnCloseCancellation.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.i18n.toMessageResource

/** Inline cancellation form: reason + feedback + confirm/cancel. */
@Composable
internal fun SettingsContentLambda7(
    state: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = stringResource(MR.strings.settings_billing_cancel_question),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The reason field moves focus on to the feedback field.
        val (reasonFocusRequester, feedbackFocusRequester) = remember { FocusRequester.createRefs() }
        // The two FocusRequesters come as a pair from createRefs, destructured and held by
        // remember so the same instances survive recomposition. This field is linked forward to
        // the feedback field.
        SvTextField(
            value = state.cancellationReason,
            onValueChange = { onEvent(SettingsEvent.OnCancellationReasonChanged(it)) },
            label = stringResource(MR.strings.settings_billing_cancel_reason),
            focusRequester = reasonFocusRequester,
            nextFocusRequester = feedbackFocusRequester,
        )
        // singleLine = false lets feedback span several lines. As the last field it gets only its
        // own focusRequester and no next target.
        SvTextField(
            value = state.cancellationFeedback,
            onValueChange = { onEvent(SettingsEvent.OnCancellationFeedbackChanged(it)) },
            label = stringResource(MR.strings.settings_billing_cancel_feedback),
            singleLine = false,
            focusRequester = feedbackFocusRequester,
        )
        // The error line shows only while state.error is non-null. It reads the same error field
        // as the delete-account form.
        state.error?.let { error ->
            Text(
                text = stringResource(error.toMessageResource()),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The confirm event has no payload, so the handler must read the reason and feedback
            // from the state. The loading look follows state.isCancelling.
            SvButton(
                text = stringResource(MR.strings.settings_billing_cancel_confirm),
                onClick = { onEvent(SettingsEvent.OnConfirmCancellation) },
                isLoading = state.isCancelling,
                variant = SvButtonVariant.Danger,
            )
            SvButton(
                text = stringResource(MR.strings.common_cancel),
                onClick = { onEvent(SettingsEvent.OnCloseCancellation) },
                variant = SvButtonVariant.Secondary,
            )
        }
    }
}
