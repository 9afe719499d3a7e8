/*
 * Renders the admin customers screen from one state object and sends every user action back
 * through onEvent as a CustomersListEvent, leaving route changes to onNavigate. Inside the app
 * shell the help box is always composed. Below it comes either a spinner or the search row, the
 * status chips, and then the list or an empty state. The composable holds no state of its own and
 * does no filtering. customerFilterLabel supplies the chip captions.
 */
package org.dalvefen.presentation.screens.customerslist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.CustomerFilter
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.components.molecules.SvFilterChips
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.ScreenHelpBox
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.components.organisms.screenHelpLines

/**
 * Stateless: what it shows changes only when the caller passes a new state after handling an
 * event.
 */
@Composable
fun CustomersListContent(
    state: CustomersListUiState,
    onEvent: (CustomersListEvent) -> Unit,
    onNavigate: (String) -> Unit,
) {
    // Session may be null, so every read below uses safe calls and the shell still renders with
    // null org, role and user name.
    val session = state.session
    AppShell(
        title = stringResource(MR.strings.customers_title),
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(session?.activeRole),
        currentRoute = "customers",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = onNavigate,
        onSignOut = { onEvent(CustomersListEvent.OnSignOut) },
    ) {
        // help box, rendered above the action row
        ScreenHelpBox(
            lines = screenHelpLines("customers"),
            isOpen = state.isHelpOpen,
            onToggle = { onEvent(CustomersListEvent.OnHelpToggle) },
            modifier = Modifier.padding(bottom = 20.dp),
        )

        // While loading, only the spinner follows the help box; the search field, chips and list
        // are not composed at all.
        if (state.isLoading) {
            SvSpinner()
        } else {
            // search + add button
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field is controlled: typed text appears only after the event handler writes
                // it back into state.search.
                SvTextField(
                    value = state.search,
                    onValueChange = { onEvent(CustomersListEvent.OnSearchChanged(it)) },
                    label = stringResource(MR.strings.common_search),
                    modifier = Modifier.weight(1f).padding(end = 16.dp),
                )
                // Sends the same OnAddClicked event as the empty-state button, so both entry
                // points behave identically.
                SvButton(
                    text = stringResource(MR.strings.customers_add),
                    onClick = { onEvent(CustomersListEvent.OnAddClicked) },
                )
            }
            // status filter
            SvFilterChips(
                options = CustomerFilter.entries.toList(),
                selected = state.filter,
                labelOf = { customerFilterLabel(it) },
                onSelect = { onEvent(CustomersListEvent.OnFilterChanged(it)) },
                modifier = Modifier.padding(bottom = 16.dp),
            )
            // The list shown is whatever state.filtered holds; search text and the chosen chip
            // only reach it through the events above.
            val filtered = state.filtered
            // The same empty message appears whether there are no customers at all or none match
            // the current search and filter.
            if (filtered.isEmpty()) {
                SvEmptyState(
                    title = stringResource(MR.strings.customers_empty_title),
                    message = stringResource(MR.strings.customers_empty_message),
                    icon = { BasicText("👥") },
                    action = {
                        SvButton(
                            text = stringResource(MR.strings.customers_empty_cta),
                            onClick = { onEvent(CustomersListEvent.OnAddClicked) },
                        )
                    },
                )
            } else {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Keys must be unique within the list, or LazyColumn throws; stable ids also
                    // keep row state attached to the right customer when filtering reorders items.
                    items(filtered, key = { it.id }) { customer ->
                        CustomerRow(
                            customer = customer,
                            onClick = { onEvent(CustomersListEvent.OnCustomerClicked(it)) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun customerFilterLabel(filter: CustomerFilter): String = when (filter) {
    // The when has no else branch, so adding a CustomerFilter entry breaks compilation until it
    // gets a label here.
    CustomerFilter.ativos -> stringResource(MR.strings.filter_active)
    CustomerFilter.todos -> stringResource(MR.strings.filter_all)
    CustomerFilter.desativados -> stringResource(MR.strings.filter_inactive)
}
