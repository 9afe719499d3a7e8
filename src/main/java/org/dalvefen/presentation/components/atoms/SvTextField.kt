/*
 * Wraps a Material 3 outlined text field in a full-width column and optionally shows an error line
 * beneath it. The `singleLine` and `nextFocusRequester` parameters choose the IME action. That
 * action decides which keyboard callback runs: Next moves focus forward, and Done clears focus.
 * For password fields, one remembered local flag drives both the masking transformation and the
 * trailing toggle icon. The two therefore always agree.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

/**
 * Text field component with label, password toggle, and error message.
 *
 * Pass [nextFocusRequester] to explicitly define the forward focus target.
 */
@Composable
fun SvTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    error: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    isPassword: Boolean = false,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) {
    // This flag lives in the composable itself, so callers cannot set it. Each field instance
    // starts masked and keeps its own state for as long as it stays in composition.
    var passwordVisible by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Branch order matters. A multi-line field gets Default even when a next requester is passed.
    // A single-line field with a requester gets Next, and one without a requester gets Done.
    val imeAction = when {
        !singleLine -> ImeAction.Default
        nextFocusRequester != null -> ImeAction.Next
        else -> ImeAction.Done
    }

    // The caller's modifier goes on the column, with fillMaxWidth added after it. The inner field
    // also fills that width, so the error text lines up under the field.
    Column(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
                .then(
                    nextFocusRequester?.let {
                        // Setting the next focus target makes Next moves that start from this
                        // field land on the given requester, not only moves triggered by the IME
                        // action.
                        Modifier.focusProperties { next = it }
                    } ?: Modifier,
                )
                .svTabTraversal(focusManager),
            label = label?.let { { Text(it) } },
            singleLine = singleLine,
            isError = error != null,
            enabled = enabled,
            visualTransformation = when {
                // Masking applies only while the field is a password and the flag is false.
                // Tapping the toggle recomposes the field, which switches this to None and shows
                // the plain text.
                isPassword && !passwordVisible -> PasswordVisualTransformation()
                else -> VisualTransformation.None
            },
            trailingIcon = when {
                // Non-password fields pass null, so no trailing icon slot is drawn.
                isPassword -> {
                    {
                        IconButton(onClick = { passwordVisible = !passwordVisible }) {
                            Icon(
                                imageVector = when {
                                    // The icon shows the current state: an open eye while the text
                                    // is visible, a crossed eye while it is masked.
                                    passwordVisible -> Icons.Filled.Visibility
                                    else -> Icons.Filled.VisibilityOff
                                },
                                contentDescription = stringResource(
                                    when {
                                        // The description names what a tap will do, not the
                                        // current state. While the text is visible, it reads as
                                        // hiding the password.
                                        passwordVisible -> MR.strings.auth_hide_password
                                        else -> MR.strings.auth_show_password
                                    },
                                ),
                            )
                        }
                    }
                }
                else -> null
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = when {
                    // Password fields always use the password keyboard, whatever keyboard type the
                    // caller passed.
                    isPassword -> KeyboardType.Password
                    else -> keyboardType
                },
                imeAction = imeAction,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    if (nextFocusRequester != null) {
                        // Focus jumps straight to the explicit target instead of relying on the
                        // focus manager's ordering.
                        nextFocusRequester.requestFocus()
                    } else {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                },
                onGo = {
                    if (nextFocusRequester != null) {
                        nextFocusRequester.requestFocus()
                    } else {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                },
                onDone = { focusManager.clearFocus() },
            ),
        )

        // Any non-null error, even an empty one, also marks the field as an error above, so it is
        // always drawn in the error colour.
        if (error != null) {
            // The message uses the theme's error colour and small body style.
            Text(
                text = error,
                color = MaterialTheme.svColors.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
