/*
 * Renders the job-creation form inside the admin app shell as a stateless view. Every shown value
 * comes from JobFormUiState, and every user action is sent through onEvent as a JobFormEvent, so
 * the state holder owns all changes. While the state is loading, only a spinner is drawn.
 * Otherwise a scrollable column of fields is shown, linked by focus requesters so that moving to
 * the next field follows form order. A validation error is shown under the field whose name it
 * carries, and any other error appears as one message above the buttons.
 */
package org.dalvefen.presentation.screens.jobform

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.domain.model.JobType
import org.dalvefen.domain.model.OrgMemberDetail
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvDateField
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.i18n.toMessageResource

@Composable
fun JobFormContent(state: JobFormUiState, onEvent: (JobFormEvent) -> Unit) {
    // The session may be null, so every shell value derived from it uses safe calls, and the shell
    // then gets null for org, role and user name.
    val session = state.session
    AppShell(
        title = stringResource(MR.strings.job_create_title),
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(role = session?.activeRole),
        currentRoute = "jobs",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = remember(onEvent) { { route: String -> onEvent(JobFormEvent.OnNavigate(route)) } },
        onSignOut = remember(onEvent) { { onEvent(JobFormEvent.OnSignOut) } },
        content = {
            if (state.isLoading) {
                // The spinner replaces the whole form while isLoading is true.
                SvSpinner()
                // This returns from the content lambda only, so no form fields are composed during
                // loading.
                return@AppShell
            }

            Column(
                modifier =
                    Modifier
                        .widthIn(max = 640.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // A validation error is matched to this field only when its field name is exactly
                // "customerId". The field then shows the generic error_validation text, not a
                // message taken from the error itself.
                val customerFieldError: DomainError.ValidationError? =
                    (state.error as? DomainError.ValidationError)?.takeIf { it.field == "customerId" }

                // createRefs yields the six requesters destructured here. remember keeps them
                // stable across recompositions so the focus links between fields stay intact.
                val (customerFocus, tituloFocus, tipoFocus, tecnicoFocus, dataFocus, descricaoFocus) =
                    remember { FocusRequester.createRefs() }

                SvSelectField(
                    label = stringResource(MR.strings.job_form_customer),
                    selected = state.selectedCustomer,
                    options = state.customers,
                    optionLabel = { it.nome },
                    onSelected = remember(onEvent) { { onEvent(JobFormEvent.OnCustomerSelected(it)) } },
                    error = if (customerFieldError != null) stringResource(MR.strings.error_validation) else null,
                    focusRequester = customerFocus,
                    nextFocusRequester = tituloFocus,
                )

                val tituloError: DomainError.ValidationError? =
                    (state.error as? DomainError.ValidationError)?.takeIf { it.field == "titulo" }
                SvTextField(
                    value = state.titulo,
                    onValueChange = remember(onEvent) { { onEvent(JobFormEvent.OnTituloChanged(it)) } },
                    label = stringResource(MR.strings.job_form_title),
                    error = if (tituloError != null) stringResource(MR.strings.error_validation) else null,
                    focusRequester = tituloFocus,
                    nextFocusRequester = tipoFocus,
                )

                // The options are all JobType entries in declaration order, and each label is
                // taken from toLabelResource.
                SvSelectField(
                    label = stringResource(MR.strings.job_form_type),
                    selected = state.tipo,
                    options = JobType.entries,
                    optionLabel = { stringResource(it.toLabelResource()) },
                    onSelected = remember(onEvent) { { onEvent(JobFormEvent.OnTipoSelected(it)) } },
                    focusRequester = tipoFocus,
                    nextFocusRequester = if (state.canAssignTechnician) tecnicoFocus else dataFocus,
                )

                // The technician picker is composed only when canAssignTechnician is true, so its
                // focus requester is then unused.
                if (state.canAssignTechnician) {
                    // This label is read once here and reused for the null option in the list.
                    val noTechLabel = stringResource(MR.strings.job_form_technician_none)
                    // A null entry is put first in the options so the user can choose no
                    // technician. For example, two technicians give three options, with "none" at
                    // the top.
                    SvSelectField(
                        label = stringResource(MR.strings.job_form_technician),
                        selected = state.selectedTechnician,
                        options = listOf<OrgMemberDetail?>(null) + state.technicians,
                        optionLabel = { it?.nome ?: noTechLabel },
                        onSelected = remember(onEvent) { { onEvent(JobFormEvent.OnTechnicianSelected(it)) } },
                        focusRequester = tecnicoFocus,
                        nextFocusRequester = dataFocus,
                    )
                }

                SvDateField(
                    value = state.scheduledFor,
                    onValueChange = remember(onEvent) { { onEvent(JobFormEvent.OnScheduledForChanged(it)) } },
                    label = stringResource(MR.strings.job_form_scheduled_for),
                    focusRequester = dataFocus,
                    nextFocusRequester = descricaoFocus,
                )

                // This is the last field in the chain, so it has no nextFocusRequester. Because
                // singleLine is false, the description can span several lines.
                SvTextField(
                    value = state.descricao,
                    onValueChange = remember(onEvent) { { onEvent(JobFormEvent.OnDescricaoChanged(it)) } },
                    label = stringResource(MR.strings.job_form_description),
                    singleLine = false,
                    focusRequester = descricaoFocus,
                )

                // A null error gives a null formError, so nothing is shown. Validation errors are
                // left to the field-level checks above, and only other errors reach this message.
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
                    // isSaving is passed to the save button's loading flag, and the state holder
                    // reacts to OnSubmit.
                    SvButton(
                        text = stringResource(MR.strings.common_save),
                        onClick = remember(onEvent) { { onEvent(JobFormEvent.OnSubmit) } },
                        isLoading = state.isSaving,
                    )
                    // Cancel sends OnCancel without checking any state, so it is available even
                    // while a save is in progress.
                    SvButton(
                        text = stringResource(MR.strings.common_cancel),
                        onClick = remember(onEvent) { { onEvent(JobFormEvent.OnCancel) } },
                        variant = SvButtonVariant.Secondary,
                    )
                }
            }
        },
    )
}
