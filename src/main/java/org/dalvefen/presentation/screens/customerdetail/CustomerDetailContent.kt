/*
 * Renders the customer detail screen inside the app shell. It shows a spinner while loading, a
 * not-found message when there is no detail, and otherwise a header with buttons, the customer
 * card, the job history and an optional delete confirmation modal. The composable keeps no state
 * of its own: every value comes from CustomerDetailUiState, each user action goes out as a
 * CustomerDetailEvent through onEvent, and shell navigation goes through onNavigate. The modal
 * appears and disappears only when whoever handles OnDeleteClicked and OnCancelDelete flips
 * showDeleteConfirm in the state.
 */
package org.dalvefen.presentation.screens.customerdetail

import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.TaxId
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonSize
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.svMonoTextStyle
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CustomerDetailContent(
    state: CustomerDetailUiState,
    onEvent: (CustomerDetailEvent) -> Unit,
    onNavigate: (String) -> Unit,
) {
    // Copying detail into a local val lets the else branch below use it as non-null, so
    // detail.customer and detail.jobs need no safe calls.
    val detail = state.detail
    // The title falls back to the generic customers title while loading or when not found. It uses
    // the customer's name once detail is present. All session fields are read null-safely, so the
    // shell still renders without a session. The route passed is the fixed string "customers", not
    // this screen's own route.
    AppShell(
        title = detail?.customer?.nome ?: stringResource(MR.strings.customers_title),
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(state.session?.activeRole),
        currentRoute = "customers",
        orgName = state.session?.activeOrg?.nome,
        role = state.session?.activeRole,
        userName = state.session?.profile?.nome,
        onNavigate = onNavigate,
        onSignOut = { onEvent(CustomerDetailEvent.OnSignOut) },
    ) {
        // Order matters here: isLoading is checked first, so the spinner replaces everything
        // (including any earlier detail) during a reload. The not-found text appears only when
        // loading has finished and detail is still null.
        when {
            state.isLoading -> SvSpinner()
            detail == null -> Text(
                stringResource(MR.strings.error_not_found),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.svColors.muted,
            )
            else -> {
                // The whole page scrolls as one plain Column, and jobs are not composed lazily, so
                // every job row is built at once however long the history is.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        SvButton(
                            text = stringResource(MR.strings.common_back),
                            onClick = { onEvent(CustomerDetailEvent.OnBack) },
                            variant = SvButtonVariant.Ghost,
                            size = SvButtonSize.Small,
                        )
                        // weight(1f) makes this inner row take all width left after Back, so its
                        // End arrangement pushes Edit and Delete to the right edge while Back
                        // stays on the left.
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top,
                        ) {
                            SvButton(
                                text = stringResource(MR.strings.common_edit),
                                onClick = { onEvent(CustomerDetailEvent.OnEditClicked) },
                                variant = SvButtonVariant.Secondary,
                                size = SvButtonSize.Small,
                            )
                            // The start padding spaces Delete 8dp away from Edit; the pair
                            // otherwise has no spacing.
                            SvButton(
                                text = stringResource(MR.strings.common_delete),
                                onClick = { onEvent(CustomerDetailEvent.OnDeleteClicked) },
                                variant = SvButtonVariant.Danger,
                                size = SvButtonSize.Small,
                                modifier = Modifier.padding(start = 8.dp),
                            )
                        }
                    }

                    val customer = detail.customer
                    SvCard {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The status line is always shown, with the active or inactive string
                            // chosen from customer.ativo.
                            Text(
                                stringResource(if (customer.ativo) MR.strings.customers_status_active else MR.strings.customers_status_inactive),
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.svColors.muted,
                            )
                            // Each optional block is skipped when its value is blank, meaning
                            // empty or whitespace only, so a label is never shown without a value
                            // under it.
                            if (customer.documento.isNotBlank()) {
                                Text(
                                    stringResource(MR.strings.customers_document),
                                    style = MaterialTheme.typography.labelMedium,
                                    color = MaterialTheme.svColors.muted,
                                )
                                // The raw documento is passed through TaxId.format only for
                                // display. The stored value is not changed, and it is shown in the
                                // monospace style.
                                Text(
                                    text = TaxId.format(customer.documento),
                                    style = svMonoTextStyle,
                                    color = MaterialTheme.svColors.monoText,
                                )
                            }
                            // Phone and email, unlike document and notes, are shown without a
                            // label line.
                            if (customer.telefone.isNotBlank()) {
                                Text(
                                    customer.telefone,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            if (customer.email.isNotBlank()) {
                                Text(
                                    customer.email,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            if (customer.notas.isNotBlank()) {
                                Text(
                                    stringResource(MR.strings.customers_notes),
                                    style = MaterialTheme.typography.labelMedium,
                                    color = MaterialTheme.svColors.muted,
                                )
                                Text(
                                    customer.notas,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }

                    // The history heading is always shown. With an empty jobs list nothing follows
                    // it, since no empty-state text exists.
                    Text(
                        stringResource(MR.strings.customers_history),
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // CustomerJobRow supplies the argument of its onClick, and that argument
                        // is wrapped in OnJobClicked unchanged.
                        detail.jobs.forEach { job ->
                            CustomerJobRow(job = job, onClick = { onEvent(CustomerDetailEvent.OnJobClicked(it)) })
                        }
                    }
                }

                // The modal sits inside the else branch, so it can only show while detail is
                // loaded and not loading. If isLoading becomes true, the modal vanishes even
                // though showDeleteConfirm stays true.
                if (state.showDeleteConfirm) {
                    // Dismissing the modal and pressing Cancel both send the same OnCancelDelete
                    // event.
                    SvModal(
                        onDismiss = { onEvent(CustomerDetailEvent.OnCancelDelete) },
                        title = stringResource(MR.strings.customers_delete_title),
                        content = {
                            Text(
                                text = stringResource(MR.strings.customers_delete_message, detail.customer.nome),
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier.padding(bottom = 16.dp),
                            )
                            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                                // state.isDeleting drives the loading look of the confirm button.
                                // Cancel gets no such flag, so its appearance does not change
                                // during deletion.
                                SvButton(
                                    text = stringResource(MR.strings.common_delete),
                                    onClick = { onEvent(CustomerDetailEvent.OnConfirmDelete) },
                                    variant = SvButtonVariant.Danger,
                                    isLoading = state.isDeleting,
                                )
                                SvButton(
                                    text = stringResource(MR.strings.common_cancel),
                                    onClick = { onEvent(CustomerDetailEvent.OnCancelDelete) },
                                    variant = SvButtonVariant.Secondary,
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
