/*
 * Builds the settings screen by placing AppShell around the settings body, filling its header and
 * admin navigation from the optional session. Navigation and sign-out clicks from AppShell are
 * forwarded to onEvent as settings events.
 */
package org.dalvefen.presentation.screens.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.AppLocale
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.presentation.components.atoms.SvFlag
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems

/**
 * Lambda that draws SvFlag for the given locale.
 */
private val SettingsContent = @Composable { AppLocale: AppLocale -> SvFlag(AppLocale) }

@Composable
fun SettingsContent(
    state: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit,
) {
    val session = state.session
    // A null session gives a null role, which never equals owner, so isOwner is false.
    val isOwner = session?.activeRole == OrgRole.owner

    AppShell(
        title = stringResource(MR.strings.settings_title),
        appName = stringResource(MR.strings.app_name),
        navItems = adminNavItems(session?.activeRole),
        currentRoute = "settings",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = remember(onEvent) { { route -> onEvent(SettingsEvent.OnNavigate(route)) } },
        onSignOut = remember(onEvent) { { onEvent(SettingsEvent.OnSignOut) } },
    ) {
        // The result of SettingsContentBody is invoked at once by the trailing parentheses.
        SettingsContentBody(
            state = state,
            onEvent = onEvent,
            session = session,
            isOwner = isOwner,
        )()
    }
}
