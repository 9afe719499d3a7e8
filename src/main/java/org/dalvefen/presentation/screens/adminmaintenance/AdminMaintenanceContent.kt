/*
 * Renders the admin maintenance plans screen inside the app shell from an immutable UI state,
 * sending every user action out through onEvent. Session data fills the shell header and the
 * role-based navigation, and a help box above the content opens or closes from state. While the
 * state is loading only a spinner shows. Otherwise an add button sits above either an empty-state
 * panel or a scrollable column of plan rows.
 */
package org.dalvefen.presentation.screens.adminmaintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.ScreenHelpBox
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.components.organisms.screenHelpLines

/**
 * Admin maintenance plans screen: a list of maintenance plan rows.
 *
 * Stateless — receives [state] + [onEvent].
 */
@Composable
fun AdminMaintenanceContent(
    state: AdminMaintenanceUiState,
    onEvent: (AdminMaintenanceEvent) -> Unit,
) {
    // The session may be null; every value read from it uses safe calls, so a null session gives a
    // null org, role and user name, and navigation built for a null role.
    val session = state.session
    val title = stringResource(MR.strings.maintenance_title)
    val appName = stringResource(MR.strings.app_name)
    val navItems = adminNavItems(session?.activeRole)

    // The route key "maintenance-plans" marks this screen in the navigation and is also passed to
    // screenHelpLines below, so both must change together.
    AppShell(
        title = title,
        appName = appName,
        navItems = navItems,
        currentRoute = "maintenance-plans",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = { route -> onEvent(AdminMaintenanceEvent.OnNavigate(route)) },
        onSignOut = { onEvent(AdminMaintenanceEvent.OnSignOut) },
    ) {
        ScreenHelpBox(
            lines = screenHelpLines("maintenance-plans"),
            isOpen = state.isHelpOpen,
            onToggle = { onEvent(AdminMaintenanceEvent.OnHelpToggle) },
            modifier = Modifier.padding(bottom = 20.dp),
        )

        // While loading, the add button and the list are not composed, so no create or plan-click
        // event can be sent.
        if (state.isLoading) {
            SvSpinner()
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // This button shows whenever loading is done, so an empty list offers two buttons
                // that send the same OnCreateClicked event.
                SvButton(
                    text = stringResource(MR.strings.maintenance_add),
                    onClick = { onEvent(AdminMaintenanceEvent.OnCreateClicked) },
                )
            }

            // Emptiness is checked on state.plans, while the rows below come from
            // state.sortedPlans.
            if (state.plans.isEmpty()) {
                SvEmptyState(
                    title = stringResource(MR.strings.maintenance_empty_title),
                    message = stringResource(MR.strings.maintenance_empty_message),
                    icon = { BasicText("\uD83D\uDD27") },
                ) {
                    SvButton(
                        text = stringResource(MR.strings.maintenance_add),
                        onClick = { onEvent(AdminMaintenanceEvent.OnCreateClicked) },
                    )
                }
            } else {
                // The locale falls back to "pt-BR" when the session, the profile or its locale is
                // null.
                val locale = session?.profile?.locale ?: "pt-BR"
                // A scrolling Column composes every row at once rather than lazily, with 8dp
                // between rows.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    for (plan in state.sortedPlans) {
                        // Each row gets the same today and locale, and whatever value it passes to
                        // onClick is wrapped in OnPlanClicked.
                        MaintenancePlanRow(
                            plan = plan,
                            today = state.today,
                            locale = locale,
                            onClick = { onEvent(AdminMaintenanceEvent.OnPlanClicked(it)) },
                        )
                    }
                }
            }
        }
    }
}
