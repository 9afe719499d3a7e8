/*
 * Renders the admin receivables screen from an AdminReceivablesUiState and reports every user
 * action back through onEvent as an AdminReceivablesEvent, keeping no state of its own except the
 * remembered scroll position. The AppShell frame and help box are always drawn. Below them is
 * either a spinner while loading, or a single scrolling column with the summary, the filter chips
 * and the receivables list. The report, edit and mark-paid dialogs appear whenever their state
 * fields are set, so opening and closing them depends entirely on whoever updates the state in
 * response to the events. receivableFilterLabel supplies the localized chip text for each filter
 * value.
 */
package org.dalvefen.presentation.screens.adminreceivables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.PaymentMethod
import org.dalvefen.domain.model.ReceivableFilter
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvModal
import org.dalvefen.presentation.components.atoms.SvSelectField
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.molecules.SvFilterChips
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.ScreenHelpBox
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.components.organisms.screenHelpLines
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors

/**
 * When the session is null, every session-derived value passed to AppShell becomes null, and
 * adminNavItems is called with a null role.
 */
@Suppress("FunctionName")
@Composable
fun AdminReceivablesContent(
    state: AdminReceivablesUiState,
    onEvent: (AdminReceivablesEvent) -> Unit,
) {
    val session = state.session
    val headerTitle = stringResource(MR.strings.receivables_title)
    // The route string "receivables" matches the key passed to screenHelpLines below. Navigation
    // and sign-out are not handled here; they are only forwarded as events.
    AppShell(
        title = headerTitle,
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(session?.activeRole),
        currentRoute = "receivables",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = { onEvent(AdminReceivablesEvent.OnNavigate(it)) },
        onSignOut = { onEvent(AdminReceivablesEvent.OnSignOut) },
    ) {
        // Whether the help box is open comes from state.isHelpOpen. Toggling only emits
        // OnHelpToggle, so the box changes only after the state owner flips that flag.
        ScreenHelpBox(
            screenHelpLines("receivables"),
            isOpen = state.isHelpOpen,
            onToggle = { onEvent(AdminReceivablesEvent.OnHelpToggle) },
            Modifier.padding(bottom = 20.dp)
        )
        when {
            // While isLoading is true, only the spinner is drawn. All three dialogs live in the
            // else branch, so none of them shows during loading even if its id or report is set.
            state.isLoading -> SvSpinner()
            else -> {
                // Falls back to "pt-BR" when there is no session, no profile or no profile locale.
                // The same locale string is passed to the summary, every row and the report modal.
                val locale = session?.profile?.locale ?: "pt-BR"
                // Scroll vertical unico na raiz: a pagina rola como um todo,
                // resumo + lista juntos quando a altura nao cabe.
                Column(
                    Modifier.fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .testTag("receivables-content"),
                    verticalArrangement = Arrangement.spacedBy(28.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The summary section is drawn even when there are no receivables. A card
                    // click emits OnSummaryClicked with whatever value the section passes back.
                    ReceivablesSummarySection(
                        summary = state.summary,
                        locale = locale,
                        onCardClicked = { onEvent(AdminReceivablesEvent.OnSummaryClicked(it)) },
                    )
                    // Emptiness is checked on the full state.receivables, not on the filtered
                    // list. With no receivables at all, the chips are hidden and the empty state
                    // is shown. With receivables present but none matching the filter, the chips
                    // stay visible and the filter_empty text appears inside the section instead.
                    if (state.receivables.isEmpty()) {
                        SvEmptyState(
                            stringResource(MR.strings.receivables_empty_title),
                            stringResource(MR.strings.receivables_empty_message),
                            icon = { Icon(Icons.Outlined.Info, contentDescription = null) },
                        )
                    } else {
                        // Every ReceivableFilter entry is offered, in declaration order. The
                        // highlighted chip is state.filter, so a tap only changes it once the
                        // state owner handles OnFilterChanged.
                        SvFilterChips(
                            options = ReceivableFilter.entries.toList(),
                            selected = state.filter,
                            labelOf = { receivableFilterLabel(it) },
                            onSelect = { onEvent(AdminReceivablesEvent.OnFilterChanged(it)) },
                        )
                        // The header count comes from state.filtered, while the rows below are
                        // drawn from state.open and state.paid. The count and the visible rows
                        // therefore come from separate lists in the state.
                        ReceivablesSection(
                            title = stringResource(MR.strings.receivables_section_title),
                            count = state.filtered.size,
                        ) {
                            // This text is shown only when the filtered list is empty. The open
                            // and paid loops below still run afterwards.
                            if (state.filtered.isEmpty()) {
                                Text(
                                    stringResource(MR.strings.filter_empty),
                                    modifier = Modifier.padding(vertical = 12.dp),
                                    color = MaterialTheme.svColors.muted,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            // Open receivables are listed first, then paid ones, each with
                            // state.today and the locale. Both row callbacks forward the clicked
                            // value unchanged as an event.
                            state.open.forEach { receivable ->
                                ReceivableRow(
                                    receivable = receivable,
                                    today = state.today,
                                    locale = locale,
                                    onQuickActionClicked = { onEvent(AdminReceivablesEvent.OnQuickActionClicked(it)) },
                                    onEditClicked = { onEvent(AdminReceivablesEvent.OnEditClicked(it)) },
                                )
                            }
                            state.paid.forEach { receivable ->
                                ReceivableRow(
                                    receivable = receivable,
                                    today = state.today,
                                    locale = locale,
                                    onQuickActionClicked = { onEvent(AdminReceivablesEvent.OnQuickActionClicked(it)) },
                                    onEditClicked = { onEvent(AdminReceivablesEvent.OnEditClicked(it)) },
                                )
                            }
                        }
                    }
                }

                // The report modal is shown whenever state.report is non-null. Dismissing only
                // emits OnCloseReport, so the modal stays open until the state owner clears
                // report.
                state.report?.let { rep ->
                    ReceivablesReportModal(
                        report = rep,
                        today = state.today,
                        locale = locale,
                        onDismiss = { onEvent(AdminReceivablesEvent.OnCloseReport) },
                    )
                }

                // The edit dialog is keyed on editReceivableId, but its fields come from
                // editAmount and editDueDate. Each keystroke therefore round-trips through
                // OnEditAmountChanged or OnEditDueDateChanged before it appears. A null
                // state.error gives null errorText; otherwise the error is mapped to a localized
                // message.
                if (state.editReceivableId != null) {
                    ReceivableEditDialog(
                        amount = state.editAmount,
                        dueDate = state.editDueDate,
                        amountError = state.editAmountError,
                        errorText = state.error?.let { stringResource(it.toMessageResource()) },
                        isUpdating = state.isUpdating,
                        onAmountChanged = { onEvent(AdminReceivablesEvent.OnEditAmountChanged(it)) },
                        onDueDateChanged = { onEvent(AdminReceivablesEvent.OnEditDueDateChanged(it)) },
                        onConfirm = { onEvent(AdminReceivablesEvent.OnConfirmEdit) },
                        onDismiss = { onEvent(AdminReceivablesEvent.OnCancelEdit) },
                    )
                }

                // The dialog checks are independent ifs, so this modal can be drawn alongside the
                // edit dialog or the report if several of their state fields are set at once.
                if (state.markPaidId != null) {
                    SvModal(
                        onDismiss = { onEvent(AdminReceivablesEvent.OnCancelMarkPaid) },
                        title = stringResource(MR.strings.receivable_mark_paid),
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                            // The options are all PaymentMethod entries, and the shown selection
                            // is state.selectedMethod.
                            SvSelectField(
                                label = stringResource(MR.strings.receivable_method),
                                selected = state.selectedMethod,
                                options = PaymentMethod.entries,
                                optionLabel = { stringResource(it.toLabelResource()) },
                                onSelected = { onEvent(AdminReceivablesEvent.OnMethodSelected(it)) },
                            )
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The confirm button shows a loading indicator while isMarkingPaid
                                // is true.
                                SvButton(
                                    text = stringResource(MR.strings.common_confirm),
                                    onClick = { onEvent(AdminReceivablesEvent.OnConfirmMarkPaid) },
                                    isLoading = state.isMarkingPaid,
                                )
                                // The Cancel button and dismissing the modal send the same
                                // OnCancelMarkPaid event.
                                SvButton(
                                    text = stringResource(MR.strings.common_cancel),
                                    onClick = { onEvent(AdminReceivablesEvent.OnCancelMarkPaid) },
                                    variant = SvButtonVariant.Secondary,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Rotulo localizado de um [ReceivableFilter] para as chips
 * (filter_all/overdue/to_receive/paid).
 */
@Composable
fun receivableFilterLabel(filter: ReceivableFilter): String = when (filter) {
    // The when is an expression over every ReceivableFilter entry, so adding a new entry stops
    // this from compiling until that entry is given a label.
    ReceivableFilter.todos -> stringResource(MR.strings.filter_all)
    ReceivableFilter.atrasados -> stringResource(MR.strings.filter_overdue)
    ReceivableFilter.receber -> stringResource(MR.strings.filter_to_receive)
    ReceivableFilter.pagos -> stringResource(MR.strings.filter_paid)
}
