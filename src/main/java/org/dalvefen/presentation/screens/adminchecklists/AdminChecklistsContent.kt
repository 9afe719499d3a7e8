/*
 * Draws the checklist templates admin screen purely from an AdminChecklistsUiState and reports
 * every click, navigation and dismissal back through onEvent as an AdminChecklistsEvent. It keeps
 * no state of its own apart from the list's scroll position. Loading, the empty list, the filled
 * list and a pending delete are all decided by reading fields of the state. Any change to what is
 * shown must therefore come from a new state supplied by the caller.
 */
package org.dalvefen.presentation.screens.adminchecklists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems

/**
 * Checklists admin list:
 *   - spinner while loading
 *   - list of checklist templates
 *   - "Adicionar" CTA → dispatches OnCreateClicked
 *   - per-row edit and delete actions; pending-delete opens a SvModal confirm
 *   - empty state when no templates
 */
@Composable
fun AdminChecklistsContent(state: AdminChecklistsUiState, onEvent: (AdminChecklistsEvent) -> Unit) {
    // The session may be null, and then the org name, role and display name are all null and go to
    // AppShell as nulls.
    val session = state.session
    val orgName = session?.activeOrg?.nome
    val role = session?.activeRole
    val displayName = session?.profile?.nome

    // The fixed route string identifies this screen to the shell. Shell navigation and sign-out
    // are not handled here but forwarded as events.
    AppShell(
        title = stringResource(MR.strings.checklists_title),
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(session?.activeRole),
        currentRoute = "checklist-templates",
        orgName = orgName,
        role = role,
        userName = displayName,
        onNavigate = { onEvent(AdminChecklistsEvent.OnNavigate(it)) },
        onSignOut = { onEvent(AdminChecklistsEvent.OnSignOut) },
    ) {
        when {
            // While isLoading is true only the spinner is composed, so the add button, list and
            // delete modal are all hidden.
            state.isLoading -> SvSpinner()
            else -> {
                // The add button sits above both the empty state and the list. It sends the same
                // OnCreateClicked event as the button inside the empty state.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.End,
                ) {
                    SvButton(
                        text = stringResource(MR.strings.checklists_add),
                        onClick = { onEvent(AdminChecklistsEvent.OnCreateClicked) },
                    )
                }
                // With zero templates the empty state replaces the list, so that branch composes
                // no rows and no delete modal.
                if (state.templates.isEmpty()) {
                    SvEmptyState(
                        title = stringResource(MR.strings.checklists_empty_title),
                        message = stringResource(MR.strings.checklists_empty_message),
                        icon = { Text("📋") },
                        action = {
                            SvButton(
                                text = stringResource(MR.strings.checklists_add),
                                onClick = { onEvent(AdminChecklistsEvent.OnCreateClicked) },
                            )
                        },
                    )
                } else {
                    // Because this is a scrolling Column filled by forEach, every row is composed
                    // at once, and the cost grows with the number of templates.
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each row hands a value back through its callbacks, and that value is
                        // wrapped unchanged into OnTemplateClicked or OnDeleteClicked.
                        state.templates.forEach { template ->
                            ChecklistTemplateRow(
                                template = template,
                                onClick = { onEvent(AdminChecklistsEvent.OnTemplateClicked(it)) },
                                onDeleteClick = { onEvent(AdminChecklistsEvent.OnDeleteClicked(it)) },
                            )
                        }
                    }

                    // Copying the field into a local val lets the null check smart-cast it, so
                    // pending.nome can be read below. The modal is composed only in the non-empty
                    // branch.
                    val pending = state.templatePendingDelete
                    if (pending != null) {
                        // Dismissing the modal sends OnCancelDelete, which is the same event the
                        // Cancel button sends.
                        SvModal(
                            onDismiss = { onEvent(AdminChecklistsEvent.OnCancelDelete) },
                            title = stringResource(MR.strings.checklists_delete_title),
                        ) {
                            // The pending template's nome is formatted into the localized
                            // confirmation message.
                            Text(
                                stringResource(
                                    MR.strings.checklists_delete_message,
                                    pending.nome,
                                ),
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier.padding(bottom = 16.dp),
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                            ) {
                                // isDeleting drives the Delete button's loading state while
                                // confirmation is in progress.
                                SvButton(
                                    text = stringResource(MR.strings.common_delete),
                                    variant = SvButtonVariant.Danger,
                                    isLoading = state.isDeleting,
                                    onClick = { onEvent(AdminChecklistsEvent.OnConfirmDelete) },
                                )
                                SvButton(
                                    text = stringResource(MR.strings.common_cancel),
                                    variant = SvButtonVariant.Secondary,
                                    onClick = { onEvent(AdminChecklistsEvent.OnCancelDelete) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
