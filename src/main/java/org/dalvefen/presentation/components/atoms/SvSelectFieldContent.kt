/*
 * Draws the text field and dropdown menu of a select control inside a dropdown menu box scope that
 * the caller supplies. invoke builds the field's modifier in layers: the menu anchor and full
 * width first, then an optional focus requester, an optional next-focus target, and finally tab
 * traversal through the focus manager. The expanded flag is a shared MutableState. This class
 * reads it to show the menu and clears it on dismiss, and the dropdown content clears it after a
 * pick. A selection is reported only through onOptionSelected, because the read-only field never
 * changes the value itself.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

@OptIn(ExperimentalMaterial3Api::class)
internal class SvSelectFieldContent(
    private val selectedOption: Any?,
    private val optionLabel: @Composable (Any) -> String,
    private val dirty: Int,
    private val placeholder: String,
    private val optionLeading: (@Composable (Any) -> Unit)?,
    private val errorText: String?,
    private val focusRequester: FocusRequester?,
    private val nextFocusRequester: FocusRequester?,
    private val focusManager: FocusManager,
    private val label: String?,
    private val expandedState: MutableState<Boolean>,
    private val options: List<Any>,
    private val onOptionSelected: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The placeholder is shown as the field's actual value rather than as a hint, so a null
        // selectedOption gives displayValue equal to placeholder.
        val displayValue = if (selectedOption != null) optionLabel(selectedOption) else placeholder
        // The icon is built only when there is both a leading renderer and a selection; if either
        // is null, leadingIcon stays null.
        val leadingIcon = optionLeading?.let { leading ->
            selectedOption?.let { option ->
                SvSelectFieldLeadingIcon(leading, option, dirty)
            }
        }
        // menuAnchor comes from the box scope so that the menu is placed against this field, and
        // it goes first so the later modifiers wrap it.
        var menuModifier = with(scope) { Modifier.menuAnchor() }
            .fillMaxWidth()
        focusRequester?.let { requester ->
            menuModifier = menuModifier.focusRequester(requester)
        }
        var focusModifier = menuModifier
        // The properties block is remembered with next as its key, so a new lambda is made only
        // when the next-focus target changes.
        nextFocusRequester?.let { next ->
            focusModifier = focusModifier.then(
                Modifier.focusProperties(remember<FocusProperties.() -> Unit>(next) {
                    { setNextFocus(next, this) }
                })
            )
        }
        val fieldModifier = focusModifier.svTabTraversal(focusManager)
        OutlinedTextField(
            value = displayValue,
            onValueChange = remember { { value: String -> ignoreValue(value) } },
            modifier = fieldModifier,
            readOnly = true,
            enabled = true,
            label = SvSelectFieldLabel(label),
            leadingIcon = leadingIcon,
            trailingIcon = SvSelectFieldTrailingIcon(expandedState),
            isError = errorText != null,
        )
        // Reading the value during composition subscribes this call to it, so changing the flag
        // recomposes the call and opens or closes the menu.
        val isExpanded = expandedState.value
        // Dismissing the menu only sets the flag to false, and the current selection is left as it
        // is.
        scope.ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = remember { { collapseMenu(expandedState) } },
            modifier = Modifier,
            content = {
                SvSelectFieldDropdownContent(
                    options = options,
                    onOptionSelected = onOptionSelected,
                    optionLeading = optionLeading,
                    optionLabel = optionLabel,
                    dirty = dirty,
                    expandedState = expandedState,
                ).invoke(this)
            },
        )
    }

    private companion object {
        // The field is read-only, so typed input is ignored.
        fun ignoreValue(value: String) {
        }

        fun setNextFocus(requester: FocusRequester, properties: FocusProperties) {
            // Forward focus moves from this field go to requester instead of the default next
            // target.
            properties.next = requester
        }

        /**
         * Used by the dismiss callback; the dropdown content clears the same state when an option
         * is picked.
         */
        fun collapseMenu(state: MutableState<Boolean>) {
            state.value = false
        }
    }
}
