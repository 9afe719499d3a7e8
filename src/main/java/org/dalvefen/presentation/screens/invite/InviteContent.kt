/*
 * Renders the invite screen purely from an InviteUiState and reports every user action back
 * through the onEvent callback, so it keeps no screen state of its own apart from scroll position.
 * A fixed header of logo, title and subtitle sits above one of three bodies chosen by the loading
 * flag and the invite list: a spinner, an empty state offering to create an organisation instead,
 * or the invite cards with a password field and an accept button. Error and accepted messages
 * follow beneath whichever body is showing.
 */
package org.dalvefen.presentation.screens.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvDalvefenLogo
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors

/**
 * Callers pass the current state and a single event sink, and every button, card and text field
 * routes through that sink.
 */
@Composable
fun InviteContent(
    state: InviteUiState,
    onEvent: (InviteEvent) -> Unit,
) {
    // The column scrolls vertically so the content stays reachable on short screens or when many
    // invite cards are listed.
    Scaffold { scaffoldPadding ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Caps the content width at 440dp, so on wide screens the inner column keeps that
            // width and the outer column's horizontal alignment centres it.
            Column(
                modifier = Modifier.widthIn(max = 440.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SvDalvefenLogo(size = 64.dp)

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(MR.strings.invite_title),
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(MR.strings.invite_subtitle),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.svColors.muted,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The three body branches below are mutually exclusive, because each checks
                // isLoading and the later two split on whether invites is empty.
                if (state.isLoading) {
                    SvSpinner()
                }

                // With no invites after loading, the only action offered is switching to
                // organisation creation through OnCreateOrgInstead.
                if (!state.isLoading && state.invites.isEmpty()) {
                    SvEmptyState(
                        title = stringResource(MR.strings.invite_empty_title),
                        message = stringResource(MR.strings.invite_empty_message),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    SvButton(
                        text = stringResource(MR.strings.invite_create_org_instead),
                        onClick = { onEvent(InviteEvent.OnCreateOrgInstead) },
                        variant = SvButtonVariant.Secondary,
                        fullWidth = true,
                    )
                }

                if (!state.isLoading && state.invites.isNotEmpty()) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A card is marked selected when its orgId equals selectedOrgId. For
                        // example, with invites A and B and selectedOrgId set to B's orgId, only B
                        // is highlighted, and tapping A sends OnSelectInvite with A's orgId.
                        state.invites.forEach { invite ->
                            InviteCard(
                                invite = invite,
                                isSelected = invite.orgId == state.selectedOrgId,
                                onClick = { onEvent(InviteEvent.OnSelectInvite(invite.orgId)) },
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // Each keystroke sends OnPasswordChanged with the new text, and the field's
                    // error styling follows hasPasswordError from the state.
                    InvitePasswordSection(
                        password = state.password,
                        isError = state.hasPasswordError,
                        onPasswordChanged = { onEvent(InviteEvent.OnPasswordChanged(it)) },
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The button stays disabled until some invite is selected, so OnAccept is only
                    // sent once selectedOrgId is non-null; isAccepting is passed through as the
                    // button's loading flag.
                    SvButton(
                        text = stringResource(MR.strings.invite_accept),
                        onClick = { onEvent(InviteEvent.OnAccept) },
                        isLoading = state.isAccepting,
                        fullWidth = true,
                        enabled = state.selectedOrgId != null,
                    )
                }

                // Validation errors are not shown here
                val displayError = state.error.takeIf { it !is DomainError.ValidationError }
                // When state.error is null the takeIf check still passes and returns null, so
                // nothing is drawn. Any other error is drawn in the error colour, via its message
                // resource, below whichever body is showing.
                if (displayError != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(displayError.toMessageResource()),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center,
                    )
                }

                // The accepted message is independent of the error text, so both can appear
                // together if the state sets both.
                if (state.accepted) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(MR.strings.invite_accepted),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.svColors.brandTeal,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
