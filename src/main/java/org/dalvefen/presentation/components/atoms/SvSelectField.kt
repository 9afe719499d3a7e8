package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

/**
 * Read-only field that opens a menu of [options]. The field shows [optionLabel] of [selected], or
 * [placeholder] while nothing is selected; picking an option reports it through [onSelected] and
 * closes the menu. A non-null [error] marks the field and is shown under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun <T> SvSelectField(
    label: String?,
    selected: T?,
    options: List<T>,
    optionLabel: @Composable (T) -> String,
    onSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    error: String? = null,
    optionLeading: (@Composable (T) -> Unit)? = null,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) {
    // The menu starts closed and closes again whenever the field leaves composition.
    val expandedState = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier.fillMaxWidth()) {
        ExposedDropdownMenuBox(
            expanded = expandedState.value,
            onExpandedChange = { expandedState.value = it },
        ) {
            // The body is written for any option type; T is only a view of the same values.
            SvSelectFieldContent(
                selectedOption = selected,
                optionLabel = optionLabel as @Composable (Any) -> String,
                dirty = 0,
                placeholder = placeholder,
                optionLeading = optionLeading as (@Composable (Any) -> Unit)?,
                errorText = error,
                focusRequester = focusRequester,
                nextFocusRequester = nextFocusRequester,
                focusManager = focusManager,
                label = label,
                expandedState = expandedState,
                options = options as List<Any>,
                onOptionSelected = onSelected as (Any) -> Unit,
            ).invoke(this)
        }
        if (error != null) {
            Text(
                text = error,
                color = MaterialTheme.svColors.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The field's label slot; none without a label.
 */
internal fun SvSelectFieldLabel(label: String?): (@Composable () -> Unit)? =
    label?.let { text -> { Text(text) } }

/**
 * The field's leading icon: [leading] drawn for the selected [option]. [dirty] is one more key of
 * the remembered slot.
 */
@Composable
internal fun <T> SvSelectFieldLeadingIcon(
    leading: @Composable (T) -> Unit,
    option: T,
    dirty: Int,
): @Composable () -> Unit =
    remember(leading, option, dirty) { { leading(option) } }

/**
 * The arrow at the end of the field, which turns while the menu is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun SvSelectFieldTrailingIcon(expandedState: MutableState<Boolean>): @Composable () -> Unit =
    { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) }

/**
 * One menu entry's text: the option's leading content, when given, before its label.
 */
@Composable
internal fun <T> SvSelectFieldOptionLabel(
    optionLeading: (@Composable (T) -> Unit)?,
    optionLabel: @Composable (T) -> String,
    option: T,
    dirty: Int,
): @Composable () -> Unit =
    remember(optionLeading, optionLabel, option, dirty) {
        {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                optionLeading?.invoke(option)
                Text(optionLabel(option))
            }
        }
    }
