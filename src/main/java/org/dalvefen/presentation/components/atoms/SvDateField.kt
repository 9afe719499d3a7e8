/*
 * Shows a single-line date text field whose value is owned by the caller: typed edits and picked
 * dates both go out through onValueChange. A trailing calendar button sets local state that opens
 * a Material date picker dialog. Confirming converts the chosen epoch millis with toIsoDate before
 * passing it on. An optional error string marks the field as errored and is shown beneath it.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarToday
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.toIsoDate

/**
 * The field only displays the value it is given, so callers must pass the new string back as value
 * or edits and picked dates will not appear.
 */
@Composable
fun SvDateField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) {
    // Held with remember, so the dialog's open flag survives recomposition but not recreation of
    // the composition.
    var showDatePicker by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Null when there is no label, so the text field gets no label slot at all rather than an
    // empty one.
    val labelContent: (@Composable () -> Unit)? =
        if (label != null) ({ Text(label) }) else null

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Focus modifiers are added only when a requester is given; with nextFocusRequester set,
        // moving focus to "next" lands on that field.
        val fieldModifier = Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .then(if (nextFocusRequester != null) Modifier.focusProperties { next = nextFocusRequester } else Modifier)

        // Typed text is passed on as entered; only the picker path produces text through
        // toIsoDate.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier.svTabTraversal(focusManager),
            enabled = enabled,
            label = labelContent,
            trailingIcon = {
                IconButton(
                    onClick = { showDatePicker = true },
                    enabled = enabled,
                ) {
                    // The button around this icon shares the field's enabled flag, so a disabled
                    // field cannot open the picker.
                    Icon(
                        imageVector = Icons.Rounded.CalendarToday,
                        contentDescription = stringResource(MR.strings.common_pick_date),
                    )
                }
            },
            isError = errorText != null,
            singleLine = true,
        )
        // The same null check drives isError above, so the error outline and the message appear
        // together.
        if (errorText != null) {
            Text(
                text = errorText,
                color = MaterialTheme.svColors.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    if (showDatePicker) {
        // Created inside the if, so the state is dropped when the dialog closes and each opening
        // starts with no selection rather than the current value. Confirming without picking a day
        // just closes the dialog.
        val state = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    state.selectedDateMillis?.let { onValueChange(it.toIsoDate()) }
                    showDatePicker = false
                }) { Text(stringResource(MR.strings.common_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker = false }) {
                    Text(stringResource(MR.strings.common_cancel))
                }
            },
        ) {
            DatePicker(state = state)
        }
    }
}
