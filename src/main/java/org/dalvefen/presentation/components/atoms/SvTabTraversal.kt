package org.dalvefen.presentation.components.atoms

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type

/**
 * Makes a hardware Tab key leave the field instead of typing a tab: Tab moves focus to the next
 * field and Shift+Tab to the previous one. Other keys reach the field unchanged.
 */
fun Modifier.svTabTraversal(focusManager: FocusManager): Modifier =
    onPreviewKeyEvent { event ->
        if (event.key != Key.Tab) return@onPreviewKeyEvent false
        // The key-up of the same press is consumed too, so the field never sees half a Tab.
        if (event.type == KeyEventType.KeyDown) {
            focusManager.moveFocus(if (event.isShiftPressed) FocusDirection.Previous else FocusDirection.Next)
        }
        true
    }
