/*
 * Draws a login form that doubles as a password-recovery form. What it shows comes only from a
 * LoginUiState, and every user action goes out through the single onEvent callback. The
 * isRecoveryMode flag changes the title, hides the password field, relabels the submit button and
 * replaces the signup and forgot-password links with a back link. Further flags add confirmation,
 * reset-sent and error notices under the form. The only state kept here is the pair of focus
 * requesters, so the caller must pass in updated state after each event for edits to appear.
 */
package org.dalvefen.presentation.screens.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import org.dalvefen.presentation.components.atoms.SvDalvefenLogo
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors

/**
 * The text fields show state.email and state.password and report each keystroke as an event. A
 * typed character therefore appears only after the caller's state reflects that event.
 * showSignupLink lets a caller hide the signup row, which recovery mode also hides regardless of
 * this flag.
 */
@Composable
fun LoginContent(
    state: LoginUiState,
    onEvent: (LoginEvent) -> Unit,
    showSignupLink: Boolean = true,
) {
    // The Scaffold's insets are applied before the fixed 24dp side margin, so the margin is added
    // on top of any system bar padding, and the whole form is centred vertically.
    Scaffold { padding ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // widthIn(max = 400.dp) before fillMaxWidth makes the form fill narrow screens but
            // stop at 400dp on wide ones, where the outer column centres it.
            Column(
                modifier = Modifier.widthIn(max = 400.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SvDalvefenLogo(size = 56.dp)
                Spacer(Modifier.height(12.dp))
                // In recovery mode the heading shows the recovery title instead of the app name.
                Text(
                    text = stringResource(
                        resource = if (state.isRecoveryMode) MR.strings.auth_recovery_title else MR.strings.app_name,
                    ),
                    style = MaterialTheme.typography.displayMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // This notice does not depend on recovery mode, so it can appear together with the
                // recovery subtitle below it.
                if (state.emailConfirmationPending) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(MR.strings.auth_signup_email_confirmation_message),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.svColors.warning,
                    )
                }

                if (state.isRecoveryMode) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(MR.strings.auth_recovery_subtitle),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                Spacer(Modifier.height(32.dp))

                // createRefs yields two requesters, and remember keeps the same pair across
                // recompositions. The email field's next-focus target is the password requester.
                val (emailFocusRequester, passwordFocusRequester) = remember { FocusRequester.createRefs() }

                SvTextField(
                    value = state.email,
                    onValueChange = { onEvent(LoginEvent.OnEmailChanged(it)) },
                    label = stringResource(MR.strings.login_email),
                    error = if (state.hasEmailError) {
                        // Every email error shows the same generic validation text, not a reason
                        // specific to the input.
                        stringResource(MR.strings.error_validation)
                    } else {
                        null
                    },
                    focusRequester = emailFocusRequester,
                    nextFocusRequester = passwordFocusRequester,
                )

                // This spacer is kept even in recovery mode, so the gap below the email field also
                // holds when the password field is gone.
                Spacer(Modifier.height(12.dp))

                // In recovery mode only the email is collected, so the password field is left out
                // of the composition entirely.
                if (!state.isRecoveryMode) {
                    SvTextField(
                        value = state.password,
                        onValueChange = { onEvent(LoginEvent.OnPasswordChanged(it)) },
                        label = stringResource(MR.strings.login_password),
                        error = if (state.hasPasswordError) { stringResource(MR.strings.error_validation) } else { null },
                        focusRequester = passwordFocusRequester,
                        isPassword = true,
                    )
                }

                Spacer(Modifier.height(24.dp))

                // The button sends the same OnSubmit event in both modes, and the caller must tell
                // login from recovery using its own state. It is disabled while isLoading is true,
                // so further taps send no extra submits until loading ends.
                Button(
                    onClick = { onEvent(LoginEvent.OnSubmit) },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = !state.isLoading,
                ) {
                    // The spinner and the label are tied to opposite values of isLoading, so the
                    // button always shows exactly one of them.
                    if (state.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = MaterialTheme.colorScheme.onPrimary,
                            strokeWidth = 2.dp,
                        )
                    }
                    if (!state.isLoading) {
                        Text(
                            text = stringResource(
                                resource = if (state.isRecoveryMode) {
                                    MR.strings.auth_recovery_submit
                                } else {
                                    MR.strings.login_submit
                                },
                            ),
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }

                // Confirms that a reset email went out. It uses the warning colour, like the
                // signup confirmation notice.
                if (state.passwordResetEmailSent) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(MR.strings.auth_recovery_sent),
                        color = MaterialTheme.svColors.warning,
                    )
                }

                // A domain error is turned into a string resource through toMessageResource and
                // shown only when state.error is non-null.
                state.error?.let { error ->
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(error.toMessageResource()),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // Both the flag and non-recovery mode are required. For example, showSignupLink
                // true with isRecoveryMode true shows no signup row.
                if (showSignupLink && !state.isRecoveryMode) {
                    Spacer(Modifier.height(24.dp))
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = stringResource(MR.strings.auth_login_no_account),
                            color = MaterialTheme.svColors.muted,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            text = stringResource(MR.strings.auth_login_sign_up_link),
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.padding(start = 4.dp).clickable {
                                // Only the link text is clickable. The "no account" prompt beside
                                // it ignores taps.
                                onEvent(LoginEvent.OnNavigateToSignup)
                            },
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                // In recovery mode the back link is the only way to send OnNavigateToLogin from
                // this screen.
                if (state.isRecoveryMode) {
                    Spacer(Modifier.height(24.dp))
                    Text(
                        stringResource(MR.strings.auth_recovery_back),
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.clickable {
                            onEvent(LoginEvent.OnNavigateToLogin)
                        },
                    )
                }

                // This condition is the opposite of the back link's, so exactly one of the two
                // navigation links is shown.
                if (!state.isRecoveryMode) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = stringResource(MR.strings.auth_forgot_password),
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.clickable {
                            // Sends the request to switch into recovery mode.
                            onEvent(LoginEvent.OnNavigateToRecovery)
                        },
                    )
                }
            }
        }
    }
}
