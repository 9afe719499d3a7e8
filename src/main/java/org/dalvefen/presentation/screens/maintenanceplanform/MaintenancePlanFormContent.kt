/*
 * Renders the maintenance-plan create or edit form inside the admin app shell as a stateless
 * composable. It reads every value from a MaintenancePlanFormUiState and reports every user action
 * as a MaintenancePlanFormEvent through onEvent, holding no form values of its own. While
 * isLoading is true only a spinner is shown; otherwise a scrolling column of select, text, date
 * and switch fields is built. A single state.error is split in two: a ValidationError is shown
 * under the field whose name matches its field string, and any other error appears as text above
 * the buttons.
 */
package org.dalvefen.presentation.screens.maintenanceplanform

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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvDateField
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvSwitch
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.components.molecules.SvFormFieldPair
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.i18n.toMessageResource

@Composable
fun MaintenancePlanFormContent(
    state: MaintenancePlanFormUiState,
    onEvent: (MaintenancePlanFormEvent) -> Unit,
) {
    // The session may be null; every value taken from it uses safe calls, so without a session the
    // shell gets null org, role and user name, and adminNavItems gets a null role.
    val session = state.session
    // isEdit picks the heading: true gives the edit title, false the create title.
    val title =
        stringResource(
            if (state.isEdit) MR.strings.maintenance_edit_title else MR.strings.maintenance_create_title,
        )
    val appName = stringResource(MR.strings.app_name)
    val navItems = adminNavItems(session?.activeRole)
    // The route is a constant, so create and edit mode report the same current route to the shell.
    val selectedRoute = "maintenance-plans"
    val orgName = session?.activeOrg?.nome
    val activeRole = session?.activeRole
    val userName = session?.profile?.nome

    // Navigation and sign-out from the shell are not handled here; they are forwarded as events,
    // so whoever owns onEvent decides what happens.
    AppShell(
        title = title,
        appName = appName,
        navItems = navItems,
        currentRoute = selectedRoute,
        orgName = orgName,
        role = activeRole,
        userName = userName,
        onNavigate = { route -> onEvent(MaintenancePlanFormEvent.OnNavigate(route)) },
        onSignOut = { onEvent(MaintenancePlanFormEvent.OnSignOut) },
    ) {
        // Loading is checked first: while isLoading is true, no field, error text or button is
        // composed, even if state.error is set.
        when {
            state.isLoading -> {
                SvSpinner()
            }

            else -> {
                // The scroll state and focus requesters are remembered inside this branch, so they
                // leave composition during a loading phase and are created fresh when the form
                // returns.
                val scrollState = rememberScrollState()
                // createRefs yields a factory that destructures into separate requesters; remember
                // keeps these same seven across recompositions, so the next-field chain wired
                // below stays stable.
                val (
                    assetFocus,
                    customerFocus,
                    tituloFocus,
                    intervaloFocus,
                    proximaFocus,
                    contratoFocus,
                    checklistFocus,
                ) = remember { FocusRequester.createRefs() }

                // Each field error is the current error only when it is a ValidationError naming
                // that exact field. For example, a ValidationError with field "titulo" makes
                // tituloFieldError non-null and leaves the other five null. Fields always show the
                // generic error_validation text, never text taken from the error.
                val assetFieldError =
                    (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "assetId" }
                val customerFieldError =
                    (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "customerId" }
                val tituloFieldError =
                    (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "titulo" }
                val intervaloFieldError =
                    (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "intervaloDias" }
                val proximaFieldError =
                    (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "proximaExecucao" }
                val contratoFieldError =
                    (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "contratoFim" }
                // Any error that is not a ValidationError goes here. A ValidationError whose field
                // matches none of the six names above is shown neither under a field nor in this
                // message.
                val generalError = state.error?.takeIf { it !is DomainError.ValidationError }

                // Both strings are resolved here during composition and then captured by the
                // checklist field's label and option-label lambda below.
                val noTemplate = stringResource(MR.strings.maintenance_form_checklist_template_none)
                val checklistLabel = stringResource(MR.strings.maintenance_form_checklist_template)

                // Width is capped at 640dp. Because padding comes after verticalScroll, the 24dp
                // padding sits inside the scrolled content and scrolls with it.
                Column(
                    modifier =
                        Modifier.widthIn(max = 640.dp)
                            .verticalScroll(scrollState)
                            .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The option label tolerates a null asset or description by showing an empty
                    // string. Moving forward from this field sends focus to the customer field.
                    SvSelectField(
                        label = stringResource(MR.strings.maintenance_form_asset),
                        selected = state.selectedAsset,
                        options = state.assets,
                        onSelected = { asset -> onEvent(MaintenancePlanFormEvent.OnAssetSelected(asset)) },
                        optionLabel = { it?.descricao.orEmpty() },
                        error = assetFieldError?.let { stringResource(MR.strings.error_validation) },
                        focusRequester = assetFocus,
                        nextFocusRequester = customerFocus,
                    )

                    // The customer select works the same way as the asset select, labelling
                    // options by nome, and passes focus on to the title field.
                    SvSelectField(
                        label = stringResource(MR.strings.maintenance_form_customer),
                        selected = state.selectedCustomer,
                        options = state.customers,
                        onSelected = { customer ->
                            onEvent(MaintenancePlanFormEvent.OnCustomerSelected(customer))
                        },
                        optionLabel = { it?.nome.orEmpty() },
                        error = customerFieldError?.let { stringResource(MR.strings.error_validation) },
                        focusRequester = customerFocus,
                        nextFocusRequester = tituloFocus,
                    )

                    // The title text is passed through unchanged; every keystroke becomes an
                    // OnTituloChanged event, and the value shown only changes once the state is
                    // updated.
                    SvTextField(
                        value = state.titulo,
                        onValueChange = { onEvent(MaintenancePlanFormEvent.OnTituloChanged(it)) },
                        label = stringResource(MR.strings.maintenance_form_title),
                        error = tituloFieldError?.let { stringResource(MR.strings.error_validation) },
                        focusRequester = tituloFocus,
                        nextFocusRequester = intervaloFocus,
                    )

                    // SvFormFieldPair hands a modifier to each slot, and each field must apply it.
                    // The interval stays raw text here: KeyboardType.Number only picks the
                    // keyboard, and no parsing happens before OnIntervaloDiasChanged.
                    SvFormFieldPair(
                        left = { modifier ->
                            SvTextField(
                                value = state.intervaloDias,
                                onValueChange = { onEvent(MaintenancePlanFormEvent.OnIntervaloDiasChanged(it)) },
                                label = stringResource(MR.strings.maintenance_form_interval_days),
                                modifier = modifier,
                                error = intervaloFieldError?.let { stringResource(MR.strings.error_validation) },
                                keyboardType = KeyboardType.Number,
                                focusRequester = intervaloFocus,
                                nextFocusRequester = proximaFocus,
                            )
                        },
                        right = { modifier ->
                            SvDateField(
                                value = state.proximaExecucao,
                                onValueChange = { onEvent(MaintenancePlanFormEvent.OnProximaExecucaoChanged(it)) },
                                label = stringResource(MR.strings.maintenance_form_next_execution),
                                modifier = modifier,
                                errorText = proximaFieldError?.let { stringResource(MR.strings.error_validation) },
                                focusRequester = proximaFocus,
                                nextFocusRequester = contratoFocus,
                            )
                        },
                    )

                    // Date fields take their message through errorText, while select and text
                    // fields use error.
                    SvDateField(
                        value = state.contratoFim,
                        onValueChange = { onEvent(MaintenancePlanFormEvent.OnContratoFimChanged(it)) },
                        label = stringResource(MR.strings.maintenance_form_contract_end),
                        errorText = contratoFieldError?.let { stringResource(MR.strings.error_validation) },
                        focusRequester = contratoFocus,
                        nextFocusRequester = checklistFocus,
                    )

                    // This field is last in the focus chain, since it has no nextFocusRequester,
                    // and it takes no error. Picking the leading null entry sends
                    // OnChecklistTemplateSelected(null), and optionLabel shows noTemplate for it.
                    SvSelectField(
                        label = checklistLabel,
                        selected = state.selectedChecklistTemplate,
                        // The leading null entry stands for "no template".
                        options = listOf(null) + state.checklistTemplates,
                        onSelected = { template ->
                            onEvent(MaintenancePlanFormEvent.OnChecklistTemplateSelected(template))
                        },
                        optionLabel = { it?.nome ?: noTemplate },
                        focusRequester = checklistFocus,
                    )

                    // The switch is outside the focus chain, and every toggle is sent at once as
                    // OnAtivoChanged.
                    SvSwitch(
                        label = stringResource(MR.strings.maintenance_form_active),
                        checked = state.ativo,
                        onCheckedChange = { onEvent(MaintenancePlanFormEvent.OnAtivoChanged(it)) },
                    )

                    // toMessageResource maps the domain error to a localized string, which is
                    // shown in the theme's error color.
                    generalError?.let {
                        Text(
                            text = stringResource(it.toMessageResource()),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    // Top alignment keeps the two buttons lined up at the top of the row even if
                    // they end up with different heights.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Only Save receives isSaving, to show its loading state. Cancel gets no
                        // such flag, and each click sends OnCancel.
                        SvButton(
                            text = stringResource(MR.strings.common_save),
                            onClick = { onEvent(MaintenancePlanFormEvent.OnSubmit) },
                            isLoading = state.isSaving,
                        )
                        SvButton(
                            text = stringResource(MR.strings.common_cancel),
                            onClick = { onEvent(MaintenancePlanFormEvent.OnCancel) },
                            variant = SvButtonVariant.Secondary,
                        )
                    }
                }
            }
        }
    }
}
