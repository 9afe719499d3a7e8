/*
 * Renders the invite-member dialog as a stateless composable: the field values, role list and
 * sending flags all come from the caller, and edits, role picks, submit and dismissal are only
 * reported through callbacks. The caller must hold this state and pass updated values back in.
 * Errors are matched to a field by name, and focus moves from name to e-mail to role.
 */
package org.dalvefen.presentation.screens.adminusers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors

/**
 * Modal de convite de membro, exibido via [SvModal]: campos de nome, e-mail
 * e papel, aviso de convite enviado e botões de enviar e cancelar.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun InviteMemberModal(
    nome: String, email: String, role: OrgRole, assignableRoles: List<OrgRole>,
    isInviting: Boolean, inviteSent: Boolean, error: DomainError?,
    onNomeChanged: (String) -> Unit, onEmailChanged: (String) -> Unit,
    onRoleSelected: (OrgRole) -> Unit, onSubmit: () -> Unit, onDismiss: () -> Unit,
) {
    SvModal(
        onDismiss = onDismiss,
        title = stringResource(MR.strings.users_invite_title),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // remember keeps the same three requesters across recompositions, so the name, e-mail
            // and role chain stays linked to one set of requesters.
            val (nomeFocus, emailFocus, roleFocus) = remember { FocusRequester.createRefs() }
            // An error appears only for a ValidationError whose field is exactly "nome". A
            // ValidationError on "email" leaves this field's error null, and any other DomainError
            // shows nothing here. The text is the generic validation string, not anything read
            // from the error.
            SvTextField(
                value = nome,
                onValueChange = onNomeChanged,
                label = stringResource(MR.strings.users_name),
                error = (error as? DomainError.ValidationError)?.takeIf { it.field == "nome" }
                    ?.let { stringResource(MR.strings.error_validation) },
                focusRequester = nomeFocus,
                nextFocusRequester = emailFocus,
            )
            SvTextField(
                value = email,
                onValueChange = onEmailChanged,
                label = stringResource(MR.strings.users_email),
                error = (error as? DomainError.ValidationError)?.takeIf { it.field == "email" }
                    ?.let { stringResource(MR.strings.error_validation) },
                focusRequester = emailFocus,
                nextFocusRequester = roleFocus,
            )
            // Only the roles passed in assignableRoles are offered, each labelled through its
            // toLabelResource string. This field ends the focus chain, so it has no next
            // requester.
            SvSelectField(
                label = stringResource(MR.strings.users_role),
                selected = role,
                options = assignableRoles,
                optionLabel = { roleValue -> stringResource(roleValue.toLabelResource()) },
                onSelected = onRoleSelected,
                focusRequester = roleFocus,
            )
            // The success notice is added below the fields without hiding them.
            if (inviteSent) {
                Text(
                    text = stringResource(MR.strings.users_invite_sent),
                    color = MaterialTheme.svColors.success,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // isInviting is passed only as this button's loading flag, and no field here is
                // disabled while sending.
                SvButton(
                    text = stringResource(MR.strings.users_invite_submit),
                    onClick = onSubmit,
                    isLoading = isInviting,
                )
                // Cancel calls the same onDismiss as the modal's own dismissal, so the caller
                // receives both in the same way.
                SvButton(
                    text = stringResource(MR.strings.common_cancel),
                    onClick = onDismiss,
                    variant = SvButtonVariant.Secondary,
                )
            }
        }
    }
}
