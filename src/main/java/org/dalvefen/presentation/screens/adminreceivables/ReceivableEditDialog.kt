/*
 * Renders a stateless modal for editing a receivable's amount and due date. Every value and error
 * flag is passed in, and each edit, confirm or dismiss is handed back to the caller through its
 * callback. The caller must feed the updated amount and dueDate back in, because the fields show
 * only what they are given. Closing the modal and pressing cancel both call onDismiss.
 */
package org.dalvefen.presentation.screens.adminreceivables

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

@Composable
fun ReceivableEditDialog(
    amount: String,
    dueDate: String,
    amountError: Boolean,
    errorText: String?,
    isUpdating: Boolean,
    onAmountChanged: (String) -> Unit,
    onDueDateChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    SvModal(
        onDismiss = onDismiss,
        title = stringResource(MR.strings.receivable_edit_title),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SvTextField(
                value = amount,
                onValueChange = onAmountChanged,
                label = stringResource(MR.strings.receivable_amount),
                error = if (amountError) {
                    stringResource(MR.strings.receivable_amount_hint)
                } else {
                    null
                },
                keyboardType = KeyboardType.Decimal,
            )
            // The due date field has no error slot, so its problems can surface only through
            // errorText.
            SvTextField(
                value = dueDate,
                onValueChange = onDueDateChanged,
                label = stringResource(MR.strings.receivable_due_date),
                keyboardType = KeyboardType.Number,
            )
            // A null errorText composes nothing here, so the column gains no extra 16 dp gap.
            if (errorText != null) {
                Text(
                    text = errorText,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // isUpdating goes only to the confirm button, and the cancel button gets no
                // loading flag.
                SvButton(
                    text = stringResource(MR.strings.common_confirm),
                    onClick = onConfirm,
                    isLoading = isUpdating,
                )
                // Cancel reuses onDismiss, so it acts the same as closing the modal.
                SvButton(
                    text = stringResource(MR.strings.common_cancel),
                    onClick = onDismiss,
                    variant = SvButtonVariant.Secondary,
                )
            }
        }
    }
}
