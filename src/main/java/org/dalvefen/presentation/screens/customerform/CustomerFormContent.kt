/*
 * Builds the customer form screen inside AppShell, fixing the current route to customers and
 * taking the nav items, organisation, role and user name from the optional session. While loading
 * it shows only a spinner. Otherwise it shows a scrolling, width-capped column of fields, an
 * active switch, an optional error line and the save and cancel buttons. Each control draws
 * straight from state and sends a CustomerFormEvent through onEvent, so edits appear only once the
 * state's owner applies them. A single state error is split between a per-field message and a
 * form-level line.
 */
package org.dalvefen.presentation.screens.customerform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvSwitch
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.i18n.toMessageResource

/**
 * Stateless form: every field shows the state and reports each edit as a CustomerFormEvent. The
 * title follows isEdit; the save itself decides between create and update.
 */
@Composable
fun CustomerFormContent(state: CustomerFormUiState, onEvent: (CustomerFormEvent) -> Unit) {
    // The session may be null. Every value taken from it is then null, and adminNavItems receives
    // a null role.
    val session = state.session
    // The fixed customers route keeps that entry highlighted for both create and edit.
    AppShell(
        title = stringResource(if (state.isEdit) MR.strings.customers_edit_title else MR.strings.customers_create_title),
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(session?.activeRole),
        currentRoute = "customers",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = { onEvent(CustomerFormEvent.OnNavigate(it)) },
        onSignOut = { onEvent(CustomerFormEvent.OnSignOut) },
    ) {
        // Loading takes precedence over errors and isSaving. The labelled return leaves only this
        // content lambda, not CustomerFormContent.
        if (state.isLoading) {
            SvSpinner()
            return@AppShell
        }

        // The state holds one error. A ValidationError marks the field it names with the generic
        // validation text; any other error shows as a line above the buttons.
        val fieldError = (state.error as? DomainError.ValidationError)?.field
        // Looked up even when there is no error, because stringResource is composable and cannot
        // be called inside the plain local function below.
        val validationText = stringResource(MR.strings.error_validation)
        // For example, a ValidationError naming documento puts the text under the document field
        // only. A field name matching none of the checked names marks no field, and being a
        // ValidationError it shows no form line either.
        fun errorFor(field: String): String? = if (fieldError == field) validationText else null

        // Capped at 640dp wide. The padding comes after the scroll, so it scrolls along with the
        // fields.
        Column(
            modifier = Modifier
                .widthIn(max = 640.dp)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SvTextField(
                value = state.nome,
                onValueChange = { onEvent(CustomerFormEvent.OnNomeChanged(it)) },
                label = stringResource(MR.strings.customers_name),
                error = errorFor("nome"),
            )
            SvTextField(
                value = state.documento,
                onValueChange = { onEvent(CustomerFormEvent.OnDocumentoChanged(it)) },
                label = stringResource(MR.strings.customers_document),
                error = errorFor("documento"),
                keyboardType = KeyboardType.Number,
            )

            // Contact and address
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                SvTextField(
                    value = state.telefone,
                    onValueChange = { onEvent(CustomerFormEvent.OnTelefoneChanged(it)) },
                    label = stringResource(MR.strings.customers_phone),
                    error = errorFor("telefone"),
                    keyboardType = KeyboardType.Phone,
                )
                SvTextField(
                    value = state.email,
                    onValueChange = { onEvent(CustomerFormEvent.OnEmailChanged(it)) },
                    label = stringResource(MR.strings.customers_email),
                    error = errorFor("email"),
                    keyboardType = KeyboardType.Email,
                )
                Text(
                    text = stringResource(MR.strings.customers_address),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // The address fields take no error, so a ValidationError naming one of them
                // appears nowhere on screen.
                SvTextField(
                    value = state.rua,
                    onValueChange = { onEvent(CustomerFormEvent.OnRuaChanged(it)) },
                    label = stringResource(MR.strings.customers_address_street),
                )
                SvTextField(
                    value = state.numero,
                    onValueChange = { onEvent(CustomerFormEvent.OnNumeroChanged(it)) },
                    label = stringResource(MR.strings.customers_address_number),
                )
                SvTextField(
                    value = state.bairro,
                    onValueChange = { onEvent(CustomerFormEvent.OnBairroChanged(it)) },
                    label = stringResource(MR.strings.customers_address_neighborhood),
                )
                SvTextField(
                    value = state.cidade,
                    onValueChange = { onEvent(CustomerFormEvent.OnCidadeChanged(it)) },
                    label = stringResource(MR.strings.customers_address_city),
                )
                SvTextField(
                    value = state.estado,
                    onValueChange = { onEvent(CustomerFormEvent.OnEstadoChanged(it)) },
                    label = stringResource(MR.strings.customers_address_state),
                )
                SvTextField(
                    value = state.cep,
                    onValueChange = { onEvent(CustomerFormEvent.OnCepChanged(it)) },
                    label = stringResource(MR.strings.customers_address_zip),
                    keyboardType = KeyboardType.Number,
                )
            }

            // Notes are the only field passed singleLine = false; they can carry an error, like
            // the name, document, phone and email fields.
            SvTextField(
                value = state.notas,
                onValueChange = { onEvent(CustomerFormEvent.OnNotasChanged(it)) },
                label = stringResource(MR.strings.customers_notes),
                error = errorFor("notas"),
                singleLine = false,
            )
            // The switch shows state.ativo, so a toggle shows on screen only after the state is
            // updated from OnAtivoChanged.
            SvSwitch(
                label = stringResource(MR.strings.customers_status_active),
                checked = state.ativo,
                onCheckedChange = { onEvent(CustomerFormEvent.OnAtivoChanged(it)) },
            )

            // takeIf keeps any error other than a validation error and yields null both for no
            // error and for a ValidationError, so a field error never also shows here.
            val formError = state.error.takeIf { it !is DomainError.ValidationError }
            if (formError != null) {
                Text(
                    text = stringResource(formError.toMessageResource()),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // isSaving reaches only the save button; the cancel button and the fields get no
                // saving flag.
                SvButton(
                    text = stringResource(MR.strings.common_save),
                    onClick = { onEvent(CustomerFormEvent.OnSubmit) },
                    isLoading = state.isSaving,
                )
                // Cancel only sends OnCancel; whatever leaving the screen or dropping edits
                // involves is done by the receiver of that event.
                SvButton(
                    text = stringResource(MR.strings.common_cancel),
                    onClick = { onEvent(CustomerFormEvent.OnCancel) },
                    variant = SvButtonVariant.Secondary,
                )
            }
        }
    }
}
