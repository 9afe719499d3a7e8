/*
 * Draws the asset create/edit form inside the admin shell as a stateless composable. Everything
 * shown comes from AssetFormUiState, and each user action goes back to the caller as an
 * AssetFormEvent through onEvent, so the caller owns every state change. While loading, only a
 * spinner shows. Otherwise a scrollable column holds the text fields, the customer picker, the
 * photo section, one general error line and the save/cancel buttons. Errors are split by type: a
 * ValidationError on "descricao" marks the description field, and any other error type is shown as
 * text above the buttons.
 */
package org.dalvefen.presentation.screens.assetform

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
import org.dalvefen.domain.model.Customer
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.components.atoms.SvZoomableImage
import org.dalvefen.presentation.components.molecules.SvFormFieldPair
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors

/**
 * In the shown code isEdit only chooses the title, so create and edit share the same fields and
 * events.
 */
@Composable
internal fun AssetFormContent(
    state: AssetFormUiState,
    onEvent: (AssetFormEvent) -> Unit,
) {
    // Session may be null; the shell then gets null org, role and user name, and adminNavItems
    // receives a null role.
    val session = state.session
    val screenTitle = if (state.isEdit) {
        stringResource(MR.strings.assets_edit_title)
    } else {
        stringResource(MR.strings.assets_create_title)
    }

    // Navigation and sign-out are turned into events instead of being handled here, so they reach
    // the same handler as form input.
    AppShell(
        title = screenTitle,
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(session?.activeRole),
        // Item ativo "Ativos" PERMANECE destacado durante create/edit.
        currentRoute = "assets",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = { onEvent(AssetFormEvent.OnNavigate(it)) },
        onSignOut = { onEvent(AssetFormEvent.OnSignOut) },
    ) {
        when {
            // Loading wins over everything else, so the form is not composed at all while it is
            // true. Focus refs and scroll position live inside the else branch, so they are
            // created again each time loading ends.
            state.isLoading -> SvSpinner()
            else -> {
                // Width is capped at 640dp. verticalScroll comes before padding, so the 24dp
                // padding scrolls along with the content.
                Column(
                    modifier = Modifier
                        .widthIn(max = 640.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Ordem de tabulação explícita.
                    val (refDescricao, refSerie, refNf, refCustomer) = remember { FocusRequester.createRefs() }

                    // The safe cast gives null for any other error type, and takeIf drops
                    // validation errors on other fields. The field shows the generic validation
                    // text, not a field-specific message.
                    val descricaoError = (state.error as? DomainError.ValidationError)
                        ?.takeIf { it.field == "descricao" }
                    SvTextField(
                        value = state.descricao,
                        onValueChange = { onEvent(AssetFormEvent.OnDescricaoChanged(it)) },
                        label = stringResource(MR.strings.asset_form_description),
                        error = descricaoError?.let { stringResource(MR.strings.error_validation) },
                        focusRequester = refDescricao,
                        nextFocusRequester = refSerie,
                    )
                    // Duas colunas: Nº série | Nº NF.
                    SvFormFieldPair(
                        left = { m ->
                            SvTextField(
                                value = state.numeroSerie,
                                onValueChange = { onEvent(AssetFormEvent.OnNumeroSerieChanged(it)) },
                                modifier = m,
                                label = stringResource(MR.strings.asset_serial_number),
                                focusRequester = refSerie,
                                nextFocusRequester = refNf,
                            )
                        },
                        right = { m ->
                            SvTextField(
                                value = state.numeroNf,
                                onValueChange = { onEvent(AssetFormEvent.OnNumeroNfChanged(it)) },
                                modifier = m,
                                label = stringResource(MR.strings.asset_invoice_number),
                                focusRequester = refNf,
                                nextFocusRequester = refCustomer,
                            )
                        },
                    )
                    // Resolved once here, so optionLabel only closes over a plain string.
                    val noCustomerLabel = stringResource(MR.strings.asset_form_customer_none)
                    // A null entry is put first so the customer can be cleared. For example,
                    // customers [A, B] give options [null, A, B], labelled [the none text, A.nome,
                    // B.nome]; a null selectedCustomer matches the first entry.
                    SvSelectField(
                        label = stringResource(MR.strings.asset_form_customer),
                        selected = state.selectedCustomer,
                        options = listOf<Customer?>(null) + state.customers,
                        optionLabel = { customer: Customer? -> customer?.nome ?: noCustomerLabel },
                        onSelected = { customer: Customer? -> onEvent(AssetFormEvent.OnCustomerSelected(customer)) },
                        focusRequester = refCustomer,
                    )

                    // Seção de foto: preview + escolher.
                    Text(
                        text = stringResource(MR.strings.asset_form_photo_section),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // Only an existing photo URL is previewed; a newly picked photo is shown only
                    // by its filename below.
                    if (state.existingPhotoUrl != null) {
                        SvZoomableImage(
                            url = state.existingPhotoUrl,
                            contentDescription = state.descricao.takeIf { it.isNotBlank() },
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        SvButton(
                            text = stringResource(MR.strings.asset_form_pick_photo),
                            onClick = { onEvent(AssetFormEvent.OnPickPhotoClicked) },
                            variant = SvButtonVariant.Secondary,
                        )
                        // Abre a foto atual externamente.
                        if (state.existingPhotoUrl != null) {
                            SvButton(
                                text = stringResource(MR.strings.photo_open_external),
                                onClick = { onEvent(AssetFormEvent.OnViewCurrentPhotoClicked) },
                                variant = SvButtonVariant.Ghost,
                            )
                        }
                    }
                    // The label and filename are joined with ": ", giving for example "<label>:
                    // foto.jpg".
                    state.pendingPhotoFilename?.let { filename ->
                        Text(
                            text = stringResource(MR.strings.asset_form_photo_selected) + ": " + filename,
                            color = MaterialTheme.svColors.muted,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // A null error passes the predicate and stays null, so no text appears. Every
                    // ValidationError is left out here, so a validation error on a field other
                    // than "descricao" produces no visible message on this screen.
                    val nonValidationError = state.error.takeIf {
                        it !is DomainError.ValidationError
                    }
                    nonValidationError?.let { error ->
                        Text(
                            text = stringResource(error.toMessageResource()),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Save only sends OnSubmit; checking and saving happen wherever that event
                        // is handled. isSaving is passed to the button as its loading flag.
                        SvButton(
                            text = stringResource(MR.strings.common_save),
                            onClick = { onEvent(AssetFormEvent.OnSubmit) },
                            isLoading = state.isSaving,
                        )
                        // Cancel sends OnCancel without checking isSaving.
                        SvButton(
                            text = stringResource(MR.strings.common_cancel),
                            onClick = { onEvent(AssetFormEvent.OnCancel) },
                            variant = SvButtonVariant.Secondary,
                        )
                    }
                }
            }
        }
    }
}
