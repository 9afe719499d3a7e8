/*
 * Adds one menu item per option, in list order, inside the dropdown column. Each item's text comes
 * from SvSelectFieldOptionLabel, which receives the option, both renderers and dirty. An empty
 * list gives a menu with no items.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class SvSelectFieldDropdownContent(
    private val options: List<Any>,
    private val onOptionSelected: (Any) -> Unit,
    private val optionLeading: (@Composable (Any) -> Unit)?,
    private val optionLabel: @Composable (Any) -> String,
    private val dirty: Int,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        for (option in options) {
            val label = SvSelectFieldOptionLabel(optionLeading, optionLabel, option, dirty)
            // The click lambda is remembered with the callback and option as keys, so it is only
            // rebuilt when one of them changes.
            val onClick = remember(onOptionSelected, option) {
                {
                    // The selection is reported before the shared expanded state is cleared.
                    onOptionSelected(option)
                    // Picking an option closes the menu.
                    expandedState.value = false
                }
            }
            DropdownMenuItem(
                text = label,
                onClick = onClick,
                modifier = Modifier,
                enabled = true,
            )
        }
    }
}
