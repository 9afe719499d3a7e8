/*
 * Chooses one of three navigation layouts from the available width and places the screen content
 * inside it. AppShell reads maxWidth from BoxWithConstraints and hands the same inputs to
 * CompactShell (bottom nav plus a modal drawer holding the Sidebar), MediumShell (nav rail only)
 * or ExpandedShell (permanent Sidebar). All three layouts end in ShellBody, which stacks the
 * Topbar above the content and caps the content's width unless isWideContent is set. The
 * create-new dialog flag is held in AppShell, so the compact and expanded layouts share one
 * dialog. MediumShell gets no create or help callbacks, so those actions are reachable only in the
 * other two layouts.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.presentation.analytics.TrackScreenView
import org.dalvefen.presentation.platform.UrlOpener
import org.dalvefen.presentation.platform.helpWhatsappUrl

/**
 * Responsive shell: Bottom Nav (< 768) / Nav Rail (768-1023) / Sidebar (>= 1024).
 */
@Composable
fun AppShell(
    title: String,
    appName: String,
    navItems: List<SvNavItem>,
    currentRoute: String?,
    orgName: String?,
    role: OrgRole?,
    userName: String?,
    onNavigate: (route: String) -> Unit,
    onSignOut: () -> Unit,
    modifier: Modifier = Modifier,
    isWideContent: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Screen-view analytics for the current route.
    TrackScreenView(currentRoute ?: "unknown")

    // Computed from the role once per recomposition and passed to both the Sidebars and
    // CreateNewDialog, so the sidebar entry and the dialog always work from the same list.
    val createOptions = adminCreateOptions(role)
    // Remembered here, outside BoxWithConstraints, so a resize that switches the layout branch
    // does not reset it and an open dialog stays open.
    var showCreateDialog by remember { mutableStateOf(false) }
    // The sidebar's create-new click only raises the flag; the dialog itself is drawn by the block
    // at the end of this function.
    val onCreateNew = { showCreateDialog = true }
    // A plain function reference, so the help action needs no remembered state and behaves the
    // same in the compact and expanded layouts.
    val onHelp = ::openHelpWhatsapp

    // BoxWithConstraints exposes maxWidth to the when below; the thresholds are SvMediumBreakpoint
    // and SvExpandedBreakpoint at the bottom of the file.
    BoxWithConstraints(modifier.fillMaxSize()) {
        // Both checks are strict less-than, so a boundary width goes to the larger layout: at
        // 768dp the medium layout is chosen, at 800dp the medium layout, and at 1024dp the
        // expanded layout.
        when {
            maxWidth < SvMediumBreakpoint -> CompactShell(
                title = title,
                appName = appName,
                navItems = navItems,
                currentRoute = currentRoute,
                orgName = orgName,
                role = role,
                userName = userName,
                createOptions = createOptions,
                onCreateNewClicked = onCreateNew,
                onNavigate = onNavigate,
                onSignOut = onSignOut,
                onHelpClicked = onHelp,
                isWideContent = isWideContent,
                content = content,
            )

            // The medium layout receives no orgName, role, createOptions or help callback, because
            // its nav rail takes none of them.
            maxWidth < SvExpandedBreakpoint -> MediumShell(
                title = title,
                appName = appName,
                navItems = navItems,
                currentRoute = currentRoute,
                userName = userName,
                onNavigate = onNavigate,
                onSignOut = onSignOut,
                isWideContent = isWideContent,
                content = content,
            )

            else -> ExpandedShell(
                title = title,
                appName = appName,
                navItems = navItems,
                currentRoute = currentRoute,
                orgName = orgName,
                role = role,
                userName = userName,
                createOptions = createOptions,
                onCreateNewClicked = onCreateNew,
                onNavigate = onNavigate,
                onSignOut = onSignOut,
                onHelpClicked = onHelp,
                isWideContent = isWideContent,
                content = content,
            )
        }
    }

    // Picking an option clears the flag before forwarding the route, so the dialog closes as
    // navigation starts. Dismissing clears the flag without navigating.
    if (showCreateDialog) {
        CreateNewDialog(
            options = createOptions,
            onNavigate = { route ->
                showCreateDialog = false
                onNavigate(route)
            },
            onDismiss = { showCreateDialog = false },
        )
    }
}

@Composable
private fun CompactShell(
    title: String,
    appName: String,
    navItems: List<SvNavItem>,
    currentRoute: String?,
    orgName: String?,
    role: OrgRole?,
    userName: String?,
    createOptions: List<SvCreateOption>,
    onCreateNewClicked: () -> Unit,
    onNavigate: (String) -> Unit,
    onSignOut: () -> Unit,
    onHelpClicked: () -> Unit,
    isWideContent: Boolean,
    content: @Composable () -> Unit,
) {
    // The drawer state is remembered inside CompactShell, so it starts closed each time the
    // compact layout enters composition, including after a resize from a wider layout.
    val drawerState = androidx.compose.material3.rememberDrawerState(initialValue = androidx.compose.material3.DrawerValue.Closed)
    // The drawer's open and close are suspend calls, so they need a scope tied to this
    // composition.
    val scope = rememberCoroutineScope()

    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet {
                // The navigate callback is wrapped so that picking a destination also closes the
                // drawer. The close is launched and the route is forwarded at once, without
                // waiting for the animation to finish.
                Sidebar(
                    appName = appName,
                    navItems = navItems,
                    currentRoute = currentRoute,
                    orgName = orgName,
                    role = role,
                    createOptions = createOptions,
                    onCreateNewClicked = onCreateNewClicked,
                    onNavigate = { route ->
                        scope.launch { drawerState.close() }
                        onNavigate(route)
                    },
                    onHelp = onHelpClicked,
                )
            }
        },
        drawerState = drawerState,
    ) {
        // Stacks the body above the bottom navigation bar inside the drawer's content area.
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With weight(1f), the body takes only the height left after the bottom nav is
            // measured, so its fillMaxSize cannot push the bar off screen.
            ShellBody(
                title = title,
                userName = userName,
                onSignOut = onSignOut,
                isWideContent = isWideContent,
                modifier = Modifier.weight(1f),
                content = content,
            )
            // The More button opens the drawer, which gives the full Sidebar, with create and
            // help, on narrow screens.
            SvBottomNav(
                items = navItems,
                currentRoute = currentRoute,
                onNavigate = onNavigate,
                onMoreClick = { scope.launch { drawerState.open() } },
            )
        }
    }
}

@Composable
private fun ExpandedShell(
    title: String,
    appName: String,
    navItems: List<SvNavItem>,
    currentRoute: String?,
    orgName: String?,
    role: OrgRole?,
    userName: String?,
    createOptions: List<SvCreateOption>,
    onCreateNewClicked: () -> Unit,
    onNavigate: (String) -> Unit,
    onSignOut: () -> Unit,
    onHelpClicked: () -> Unit,
    isWideContent: Boolean,
    content: @Composable () -> Unit,
) {
    Row(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Sidebar is measured first in the Row, and ShellBody's fillMaxSize then fills only
        // the width that remains. No drawer wrapper is needed here, so onNavigate is passed
        // unchanged.
        Sidebar(
            appName = appName,
            navItems = navItems,
            currentRoute = currentRoute,
            orgName = orgName,
            role = role,
            createOptions = createOptions,
            onCreateNewClicked = onCreateNewClicked,
            onNavigate = onNavigate,
            onHelp = onHelpClicked,
        )
        ShellBody(
            title = title,
            userName = userName,
            onSignOut = onSignOut,
            isWideContent = isWideContent,
            content = content,
        )
    }
}

@Composable
private fun MediumShell(
    title: String,
    appName: String,
    navItems: List<SvNavItem>,
    currentRoute: String?,
    userName: String?,
    onNavigate: (String) -> Unit,
    onSignOut: () -> Unit,
    isWideContent: Boolean,
    content: @Composable () -> Unit,
) {
    Row(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // fillMaxHeight keeps the rail running the full height beside the body, even when the
        // content is short.
        SvNavRail(
            appName = appName,
            items = navItems,
            currentRoute = currentRoute,
            onNavigate = onNavigate,
            modifier = Modifier.fillMaxHeight(),
        )
        ShellBody(
            title = title,
            userName = userName,
            onSignOut = onSignOut,
            isWideContent = isWideContent,
            content = content,
        )
    }
}

/**
 * Shared by all three layouts. It puts the Topbar first, then a padded area that centres the
 * content column horizontally.
 */
@Composable
private fun ShellBody(
    title: String,
    userName: String?,
    onSignOut: () -> Unit,
    isWideContent: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Topbar(
            title = title,
            userName = userName,
            onSignOut = onSignOut,
        )
        // Adds 16dp padding on every side and centres the inner column, so a width-capped column
        // sits in the middle of wide screens.
        Column(
            Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When isWideContent is false, the column is at most SvContentMaxWidth wide. For
            // example, 1500dp of available width gives a 1200dp column with 150dp of space on each
            // side, while 900dp simply fills the width. When isWideContent is true, the content
            // uses the full padded area.
            Column(
                Modifier
                    .then(
                        if (isWideContent) {
                            Modifier.fillMaxSize()
                        } else {
                            Modifier
                                .widthIn(max = SvContentMaxWidth)
                                .fillMaxWidth()
                                .fillMaxHeight()
                        },
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }
}

// Opens the help link through the Koin-provided `UrlOpener`; does nothing
// without Koin and swallows any failure.
private fun openHelpWhatsapp() {
    runCatching {
        GlobalContext.getOrNull()?.get<UrlOpener>()?.open(helpWhatsappUrl)
    }
}

/**
 * Used only when isWideContent is false.
 */
private val SvContentMaxWidth = 1200.dp

/**
 * Widths below this value get the compact layout with bottom nav and drawer.
 */
private val SvMediumBreakpoint = 768.dp
/**
 * Widths at or above this value get the expanded layout with a permanent sidebar; widths from
 * SvMediumBreakpoint up to this value get the nav rail.
 */
private val SvExpandedBreakpoint = 1024.dp
