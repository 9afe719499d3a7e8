/*
 * Shows the invite password input without keeping any state of its own: the caller supplies the
 * password text and error flag, and each keystroke goes back through the callback.
 */
package org.dalvefen.presentation.screens.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.theme.svColors

@Composable
fun InvitePasswordSection(password: String, isError: Boolean, onPasswordChanged: (String) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The validation message appears only while isError is true, since passing null removes
        // it; isPassword makes the field show its text as a password.
        SvTextField(
            value = password,
            onValueChange = onPasswordChanged,
            label = stringResource(MR.strings.invite_password),
            error = if (isError) stringResource(MR.strings.error_validation) else null,
            isPassword = true,
        )
        // A 4dp gap separates the field from the muted hint below it, and the hint is shown
        // whether or not there is an error.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(MR.strings.invite_password_hint),
            color = MaterialTheme.svColors.muted,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
