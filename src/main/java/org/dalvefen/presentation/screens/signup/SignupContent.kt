/*
 * Renders the signup form as a stateless composable: every shown value comes from SignupUiState,
 * and every user action goes out through onEvent as a SignupEvent, so the caller owns all form
 * state. Errors are split by type. A DomainError.ValidationError shows the shared validation
 * message under the field whose name matches its field string ("nome", "email" or "password"). Any
 * other error shows as one message below the submit button. The three text fields are linked by
 * focus requesters, so moving to the next field follows the order on screen.
 */
package org.dalvefen.presentation.screens.signup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors

/**
 * Every callback passed down is wrapped in remember keyed on onEvent. The same lambda instances
 * are reused across recompositions while onEvent stays the same, and new ones are built only when
 * the caller passes a different onEvent.
 */
@Composable
fun SignupContent(
    state: SignupUiState,
    onEvent: (SignupEvent) -> Unit,
) {
    // The Scaffold padding is applied before the 24dp horizontal margin, so the margin is added
    // inside the area the Scaffold reserves.
    Scaffold { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The outer column centres the form on both axes. This inner column caps it at 400dp
            // so it does not stretch across wide screens, and aligns children to Start so labels
            // and texts line up on the left edge.
            Column(
                modifier = Modifier.widthIn(max = 400.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Cabeçalho
                Text(
                    text = stringResource(MR.strings.auth_signup_title),
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                )

                Spacer(Modifier.height(4.dp))

                Text(
                    text = stringResource(MR.strings.auth_signup_subtitle),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.svColors.muted,
                )

                // The three requesters are created inside remember, so the same instances survive
                // recomposition. Nome and email each receive the next field's requester, while the
                // password field gets none, so the chain ends there.
                Spacer(Modifier.height(24.dp))

                // Focus chain: nome -> e-mail -> senha
                val (nomeFocusRequester, emailFocusRequester, passwordFocusRequester) =
                    remember { FocusRequester.createRefs() }

                // Nome
                SvTextField(
                    value = state.nome,
                    onValueChange = remember(onEvent) { { value -> onEvent(SignupEvent.OnNomeChanged(value)) } },
                    label = stringResource(MR.strings.auth_signup_name),
                    error = (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "nome" }?.let { stringResource(MR.strings.error_validation) },
                    focusRequester = nomeFocusRequester,
                    nextFocusRequester = emailFocusRequester,
                )

                Spacer(Modifier.height(12.dp))

                // E-mail
                SvTextField(
                    value = state.email,
                    onValueChange = remember(onEvent) { { value -> onEvent(SignupEvent.OnEmailChanged(value)) } },
                    label = stringResource(MR.strings.auth_signup_email),
                    error = (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "email" }?.let { stringResource(MR.strings.error_validation) },
                    focusRequester = emailFocusRequester,
                    nextFocusRequester = passwordFocusRequester,
                )

                Spacer(Modifier.height(12.dp))

                // Senha
                SvTextField(
                    value = state.password,
                    onValueChange = remember(onEvent) { { value -> onEvent(SignupEvent.OnPasswordChanged(value)) } },
                    label = stringResource(MR.strings.auth_signup_password),
                    isPassword = true,
                    error = (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "password" }?.let { stringResource(MR.strings.error_validation) },
                    focusRequester = passwordFocusRequester,
                )

                // The button only sends OnSubmit with no payload. The entered values reach the
                // handler solely through the earlier change events. Its loading look follows
                // state.isLoading.
                Spacer(Modifier.height(24.dp))

                // Botão de cadastro
                SvButton(
                    text = stringResource(MR.strings.auth_signup_submit),
                    onClick = remember(onEvent) { { onEvent(SignupEvent.OnSubmit) } },
                    isLoading = state.isLoading,
                    fullWidth = true,
                )

                // Passthrough de erros generalizados
                state.error
                    ?.takeUnless { it is DomainError.ValidationError }
                    ?.let { error ->
                        Spacer(Modifier.height(16.dp))
                        // error.toMessageResource() maps the error to a string resource. The
                        // spacer sits inside the let, so no gap is drawn when there is nothing to
                        // show. For example, a ValidationError on "email" appears only under the
                        // email field and is filtered out here by takeUnless. A non-validation
                        // error fails the as? casts above, so it appears only here.
                        Text(
                            text = stringResource(error.toMessageResource()),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.error,
                        )
                    }

                Spacer(Modifier.height(24.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(MR.strings.auth_signup_have_account),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.svColors.muted,
                    )
                    // padding comes before clickable in the chain, so the 4dp gap after the prompt
                    // text is outside the tappable area. Only the link text itself sends
                    // OnNavigateToLogin.
                    Text(
                        text = stringResource(MR.strings.auth_signup_sign_in_link),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .clickable(onClick = remember(onEvent) { { onEvent(SignupEvent.OnNavigateToLogin) } }),
                    )
                }
            }
        }
    }
}
