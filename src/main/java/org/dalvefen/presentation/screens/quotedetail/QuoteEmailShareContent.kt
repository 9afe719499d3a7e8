/*
 * Renders the form for emailing a quote as a scrollable column with a recipient field, a sent
 * notice, an error line and send and cancel buttons. All content is read from the
 * QuoteDetailUiState snapshot passed in. Each user action is passed to the onEvent callback as a
 * QuoteDetailEvent and nothing changes state here, so the form only updates when the caller
 * recomposes it with new state.
 */
package org.dalvefen.presentation.screens.quotedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors

internal class QuoteEmailShareContent(
    private val state: QuoteDetailUiState,
    private val onEvent: (QuoteDetailEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Vertical scrolling plus IME padding keep the buttons reachable when the software
        // keyboard covers the lower part of the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .imePadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The field shows state.emailTo directly, so typed text only appears after whoever
            // handles OnEmailToChanged writes it back into state.
            SvTextField(
                value = state.emailTo,
                onValueChange = { emailToChanged(onEvent, it) },
                label = stringResource(MR.strings.quote_share_email_recipient),
                keyboardType = KeyboardType.Email,
            )
            // The two flags are checked independently, so the sent notice can appear together with
            // an error line.
            if (state.emailSent) {
                Text(
                    stringResource(MR.strings.quote_share_email_sent),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.success,
                )
            }
            state.error?.let { error ->
                Text(
                    text = when {
                        // Only a ValidationError whose field is exactly "email" gets the
                        // invalid-address message; any other error, including validation errors on
                        // other fields, uses its general mapped message.
                        error is DomainError.ValidationError && error.field == "email" -> stringResource(MR.strings.quote_share_email_invalid)
                        else -> stringResource(error.toMessageResource())
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                SvButton(
                    text = stringResource(MR.strings.quote_share_email_send),
                    onClick = { sendEmail(onEvent) },
                    isLoading = state.isSendingEmail,
                    enabled = state.emailTo.isNotBlank(),
                )
                SvButton(
                    text = stringResource(MR.strings.common_cancel),
                    onClick = { closeEmailModal(onEvent) },
                    variant = SvButtonVariant.Secondary,
                )
            }
        }
    }

    /**
     * Each helper turns one UI action into one QuoteDetailEvent; the callback is a parameter
     * because companion members cannot see the instance's onEvent.
     */
    companion object {
        private fun closeEmailModal(onEvent: (QuoteDetailEvent) -> Unit) {
            onEvent(QuoteDetailEvent.OnCloseEmailModal)
        }

        private fun emailToChanged(onEvent: (QuoteDetailEvent) -> Unit, it: String) {
            onEvent(QuoteDetailEvent.OnEmailToChanged(it))
        }

        private fun sendEmail(onEvent: (QuoteDetailEvent) -> Unit) {
            onEvent(QuoteDetailEvent.OnSendEmail)
        }
    }
}
