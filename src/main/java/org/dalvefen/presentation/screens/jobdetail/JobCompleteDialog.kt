/*
 * Shows a modal where the user enters the billing amount when a job is completed. All state
 * belongs to the caller: the amount text, the error flag and the submitting flag come in as
 * parameters. Every edit or tap goes back out through a callback, so the dialog keeps nothing of
 * its own between recompositions. A suggested amount appears above the field only when it is
 * positive.
 */
package org.dalvefen.presentation.screens.jobdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.formatCurrency

@Composable
fun JobCompleteDialog(
    amount: String,
    suggestion: Double,
    locale: String,
    hasError: Boolean,
    isSubmitting: Boolean,
    onAmountChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    SvModal(onDismiss = onDismiss, title = stringResource(MR.strings.job_complete_title)) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The suggestion only shows for values above zero, so 0.0 or a negative number hides
            // the line. For example, a suggestion of 150.0 is formatted by formatCurrency with the
            // given locale and inserted into the job_billing_suggestion text.
            if (suggestion > 0) {
                Text(
                    text = stringResource(
                        MR.strings.job_billing_suggestion,
                        formatCurrency(suggestion, locale),
                    ),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.svColors.muted,
                )
            }
            // The field shows the raw amount string without parsing it, and each edit goes
            // straight to onAmountChanged. Validation happens in the caller and comes back as
            // hasError, which swaps in the job_billing_amount_hint text as the field error.
            SvTextField(
                value = amount,
                onValueChange = onAmountChanged,
                label = stringResource(MR.strings.job_billing_amount),
                error = if (hasError) stringResource(MR.strings.job_billing_amount_hint) else null,
                keyboardType = KeyboardType.Decimal,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Confirm passes isSubmitting through as isLoading, and Cancel has no such flag.
                SvButton(
                    text = stringResource(MR.strings.common_confirm),
                    onClick = onConfirm,
                    isLoading = isSubmitting,
                )
                // Cancel calls the same onDismiss that SvModal receives, so closing the modal and
                // pressing Cancel lead to the same handler.
                SvButton(
                    text = stringResource(MR.strings.common_cancel),
                    onClick = onDismiss,
                    variant = SvButtonVariant.Secondary,
                )
            }
        }
    }
}
