/*
 * Renders the form for creating or editing a checklist template inside the admin app shell: a name
 * field, one editable row per item with a remove button, an add-item button, an error line, and
 * save and cancel buttons. It keeps no form data of its own. Each user action becomes a
 * ChecklistTemplateFormEvent passed to onEvent, and the screen is redrawn from the next
 * ChecklistTemplateFormUiState. Keyboard focus chains from the name field into the first item,
 * then through each item to the next.
 */
package org.dalvefen.presentation.screens.checklisttemplateform

import dev.icerock.moko.resources.compose.stringResource

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import org.dalvefen.MR
import org.dalvefen.domain.model.DomainError
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.SvNavItem
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.i18n.toMessageResource

@Composable
fun ChecklistTemplateFormContent(
    state: ChecklistTemplateFormUiState,
    onEvent: (ChecklistTemplateFormEvent) -> Unit,
) {
    // The session may be null, so every value read from it uses safe calls. Before a session
    // exists, the shell gets null for the org, role and user name.
    val session = state.session
    // The heading is chosen by isEdit alone: the edit string when true, the create string
    // otherwise.
    val title = stringResource(
        if (state.isEdit) MR.strings.checklists_edit_title
        else MR.strings.checklists_create_title
    )
    val appName = stringResource(MR.strings.app_name)
    // The navigation entries depend on the active role, which is passed as null when there is no
    // session.
    val navItems: List<SvNavItem> = adminNavItems(session?.activeRole)

    AppShell(
        title = title,
        appName = appName,
        navItems = navItems,
        currentRoute = "checklist-templates",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = { onEvent(ChecklistTemplateFormEvent.OnNavigate(it)) },
        onSignOut = { onEvent(ChecklistTemplateFormEvent.OnSignOut) },
    ) {
        // While loading, the spinner replaces the whole form, so no field or button can send
        // events.
        if (state.isLoading) {
            SvSpinner()
        } else {
            // Scrolling is applied before the padding, so the 24dp padding scrolls along with the
            // content.
            Column(
                modifier = Modifier
                    .widthIn(max = 640.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // This is non-null only for a ValidationError whose field is "nome". The name
                // field then shows the generic validation string, not a message taken from the
                // error.
                val nameError = (state.error as? DomainError.ValidationError)
                    ?.takeIf { it.field == "nome" }

                // One focus requester per item, recreated when the item count changes.
                val itemCount = state.items.size
                // The list size always equals items.size, so getOrNull(i) finds a requester for
                // every row. Editing an item's text leaves the count, and so these requesters,
                // unchanged.
                val focusRequesters = remember(itemCount) {
                    List(state.items.size) { FocusRequester() }
                }
                // Having no key, this requester is created once and kept for the life of the
                // composition.
                val (nameRequester) = remember { FocusRequester.createRefs() }

                SvTextField(
                    value = state.nome,
                    onValueChange = { onEvent(ChecklistTemplateFormEvent.OnNomeChanged(it)) },
                    label = stringResource(MR.strings.checklist_form_name),
                    error = nameError?.let { stringResource(MR.strings.error_validation) },
                    focusRequester = nameRequester,
                    nextFocusRequester = focusRequesters.getOrNull(0),
                )

                Text(
                    text = stringResource(MR.strings.checklist_form_items),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                )

                // The row index i is captured in the lambdas and is the only thing that identifies
                // the item in OnItemChanged and OnRemoveItem. With three items, row 2 gets
                // getOrNull(3), which is null, so focus stops at the last item.
                state.items.forEachIndexed { i, item ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        SvTextField(
                            value = item,
                            onValueChange = {
                                onEvent(ChecklistTemplateFormEvent.OnItemChanged(i, it))
                            },
                            modifier = Modifier.weight(1f),
                            focusRequester = focusRequesters.getOrNull(i),
                            nextFocusRequester = focusRequesters.getOrNull(i + 1),
                        )
                        // Removal is by position. The item count then drops and the focus
                        // requesters are rebuilt for the new count.
                        IconButton(onClick = { onEvent(ChecklistTemplateFormEvent.OnRemoveItem(i)) }) {
                            checklistTemplateFormDeleteIcon()
                        }
                    }
                }

                SvButton(
                    text = stringResource(MR.strings.checklist_form_add_item),
                    onClick = { onEvent(ChecklistTemplateFormEvent.OnAddItem) },
                    variant = SvButtonVariant.Ghost,
                )

                // Every error that is not a ValidationError is shown here, and so is the "items"
                // ValidationError; the "nome" one is shown on the name field.
                val itemsError = state.error
                    ?.takeUnless { it is DomainError.ValidationError && it.field != "items" }
                // Worked cases: a ValidationError on "nome" makes takeUnless return null, so
                // nothing appears here. A ValidationError on "items", or any other error, is kept
                // and shown.
                if (itemsError != null) {
                    Text(
                        text = stringResource(itemsError.toMessageResource()),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The save button's loading look follows isSaving. The cancel button does not
                    // read that flag.
                    SvButton(
                        text = stringResource(MR.strings.common_save),
                        onClick = { onEvent(ChecklistTemplateFormEvent.OnSubmit) },
                        isLoading = state.isSaving,
                    )
                    SvButton(
                        text = stringResource(MR.strings.common_cancel),
                        onClick = { onEvent(ChecklistTemplateFormEvent.OnCancel) },
                        variant = SvButtonVariant.Secondary,
                    )
                }
            }
        }
    }
}
