/*
 * Renders a stateless onboarding form that asks for an organization name and a slug. The form is
 * centered and capped at 400dp wide. Every value comes from OnboardingUiState, and each keystroke
 * and the submit tap go back through onEvent, so text only changes when the caller feeds back
 * updated state. One error value drives all error display: a ValidationError for "nome" or "slug"
 * marks the matching field, and any other error appears as text under the button.
 */
package org.dalvefen.presentation.screens.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

@Composable
fun OnboardingContent(
    state: OnboardingUiState,
    onEvent: (OnboardingEvent) -> Unit
) {
    Scaffold { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.widthIn(max = 400.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and subtitle come from MR string resources, so they follow the active
                // locale.
                Text(
                    text = stringResource(MR.strings.auth_onboarding_title),
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurface
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(MR.strings.auth_onboarding_subtitle),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.svColors.muted
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Only a ValidationError whose field is exactly "nome" flags this field, and the
                // field then shows the generic validation message rather than text taken from the
                // error.
                val nomeError = (state.error as? DomainError.ValidationError)
                    ?.takeIf { it.field == "nome" }
                // remember keeps the same two focus requesters across recompositions, so the name
                // field can hand focus to the slug field as its next target.
                val (nomeFocus, slugFocus) = remember { FocusRequester.createRefs() }

                SvTextField(
                    value = state.nome,
                    onValueChange = { onEvent(OnboardingEvent.OnNomeChanged(it)) },
                    label = stringResource(MR.strings.auth_onboarding_org_name),
                    error = nomeError?.let { stringResource(MR.strings.error_validation) },
                    focusRequester = nomeFocus,
                    nextFocusRequester = slugFocus
                )

                Spacer(modifier = Modifier.height(12.dp))

                // The same test as for the name field, keyed on "slug".
                val slugError = (state.error as? DomainError.ValidationError)
                    ?.takeIf { it.field == "slug" }

                SvTextField(
                    value = state.slug,
                    onValueChange = { onEvent(OnboardingEvent.OnSlugChanged(it)) },
                    label = stringResource(MR.strings.auth_onboarding_slug),
                    error = slugError?.let { stringResource(MR.strings.error_validation) },
                    focusRequester = slugFocus
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The hint fills in the current slug, or "..." when the slug is empty or only
                // whitespace, so an empty field still produces a readable hint.
                Text(
                    text = stringResource(
                        MR.strings.auth_onboarding_slug_hint,
                        state.slug.ifBlank { "..." }
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.muted
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The submit button only emits OnSubmit, so validation and the request happen in
                // whatever handles the event. isLoading is passed to SvButton unchanged.
                SvButton(
                    text = stringResource(MR.strings.auth_onboarding_submit),
                    onClick = { onEvent(OnboardingEvent.OnSubmit) },
                    isLoading = state.isLoading,
                    fullWidth = true
                )

                // takeUnless drops every ValidationError, so a validation error for a field other
                // than "nome" or "slug" is shown neither on a field nor here.
                val generalError = state.error?.takeUnless {
                    it is DomainError.ValidationError
                }
                // The spacer sits inside the branch, so no gap is added below the button when
                // there is no general error.
                if (generalError != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(generalError.toMessageResource()),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
        }
    }
}
