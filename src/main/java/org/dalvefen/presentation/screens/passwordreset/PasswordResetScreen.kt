/*
 * Renders the password-reset form (a title, one masked password field and a submit button) from
 * the state that PasswordResetViewModel exposes. Typed text goes to the view model and comes back
 * through state, so the field shows only what the view model holds. Submit passes onCompleted to
 * the view model, which calls it once the update succeeds.
 */
package org.dalvefen.presentation.screens.passwordreset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.icerock.moko.resources.compose.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvTextField

@Composable
fun PasswordResetScreen(
    onCompleted: () -> Unit,
    model: PasswordResetViewModel = koinViewModel(),
) {
    // Collection stops while the lifecycle is below started, and the latest state is shown on
    // return.
    val state by model.state.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(MR.strings.auth_reset_title),
                style = MaterialTheme.typography.headlineMedium,
            )
            SvTextField(
                value = state.password,
                onValueChange = model::onPasswordChanged,
                label = stringResource(MR.strings.auth_reset_password),
                error = if (state.error != null) stringResource(MR.strings.error_validation) else null,
                isPassword = true,
            )
            Button(
                onClick = { model.submit(onCompleted) },
                enabled = !state.loading,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(MR.strings.auth_reset_submit))
            }
        }
    }
}
