/*
 * Builds the role-dependent admin navigation and "create new" shortcuts from localized strings and
 * AdminRoutes paths. adminNavItems appends items in a fixed section order (Day, Registry,
 * Maintenance, Account) and tags each item with its section's localized group label. It leaves out
 * any item whose role check fails. adminCreateOptions uses the same operations check to return
 * either four shortcuts or none. Both functions are composable because stringResource resolves
 * text during composition.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.ChecklistRtl
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.domain.model.OrgRole
import org.dalvefen.domain.model.canManageMembers
import org.dalvefen.domain.model.canManageOperations

/**
 * Returns the navigation for the admin shell, grouped into sections.
 * Items the role cannot use are omitted.
 */
@Composable
fun adminNavItems(
    role: OrgRole?,
    receivablesBadge: Int = 0,
    maintenanceBadge: Int = 0,
): List<SvNavItem> = buildList {
    // A null role makes the call chain yield null, and comparing with true turns that into false,
    // so a missing role gets only the unconditional items. For example, a null role gives
    // Dashboard, Jobs, Customers, Assets and Settings (5 items), while a role passing both checks
    // gives all 10.
    val canOps = role?.canManageOperations() == true
    // Each group label is resolved once here and shared by every item in its section, so items in
    // one section carry equal group strings.
    val groupDay = stringResource(MR.strings.nav_group_day)
    val groupRegistry = stringResource(MR.strings.nav_group_registry)
    val groupMaintenance = stringResource(MR.strings.nav_group_maintenance)
    val groupAccount = stringResource(MR.strings.nav_group_account)

    // ── Day ──────────────────────────────────────────────────────────────
    add(SvNavItem(stringResource(MR.strings.nav_dashboard), AdminRoutes.DASHBOARD, Icons.Default.Home, groupDay))
    if (canOps) add(SvNavItem(stringResource(MR.strings.nav_quotes), AdminRoutes.QUOTES, Icons.Default.Description, groupDay, shortLabel = stringResource(MR.strings.nav_quotes_short)))
    add(SvNavItem(stringResource(MR.strings.nav_jobs), AdminRoutes.JOBS, Icons.Default.GridView, groupDay))
    // receivablesBadge is passed positionally as the fifth argument, after the group. It reaches
    // the list only when the role passes the operations check.
    if (canOps) add(SvNavItem(stringResource(MR.strings.nav_receivables), AdminRoutes.RECEIVABLES, Icons.Default.AttachMoney, groupDay, receivablesBadge, shortLabel = stringResource(MR.strings.nav_receivables_short)))

    // ── Registry ─────────────────────────────────────────────────────────
    add(SvNavItem(stringResource(MR.strings.nav_customers), AdminRoutes.CUSTOMERS, Icons.Default.People, groupRegistry))
    add(SvNavItem(stringResource(MR.strings.nav_assets), AdminRoutes.ASSETS, Icons.Default.GridView, groupRegistry))

    // ── Maintenance (operations managers only) ───────────────────────────
    if (canOps) {
        // maintenanceBadge fills the same positional slot; callers that omit it pass the default
        // 0.
        add(SvNavItem(stringResource(MR.strings.nav_maintenance), AdminRoutes.MAINTENANCE_PLANS, Icons.Default.DateRange, groupMaintenance, maintenanceBadge))
        add(SvNavItem(stringResource(MR.strings.nav_checklists), AdminRoutes.CHECKLIST_TEMPLATES, Icons.Default.ChecklistRtl, groupMaintenance))
    }

    // ── Account ──────────────────────────────────────────────────────────
    if (role?.canManageMembers() == true) add(SvNavItem(stringResource(MR.strings.nav_users), AdminRoutes.USERS, Icons.Default.Badge, groupAccount))
    // Settings is added for every role, including null, and always ends the list.
    add(SvNavItem(stringResource(MR.strings.nav_settings), AdminRoutes.SETTINGS, Icons.Default.Settings, groupAccount))
}

/**
 * Returns the "create new" shortcuts for the admin shell; empty for roles that cannot manage operations.
 */
@Composable
fun adminCreateOptions(role: OrgRole?): List<SvCreateOption> {
    // A null role is treated like one failing the check, since null != true.
    if (role?.canManageOperations() != true) return emptyList()
    return listOf(
        SvCreateOption(stringResource(MR.strings.create_new_quote), stringResource(MR.strings.create_new_quote_hint), AdminRoutes.QUOTE_NEW),
        SvCreateOption(stringResource(MR.strings.create_new_job), stringResource(MR.strings.create_new_job_hint), AdminRoutes.JOB_NEW),
        SvCreateOption(stringResource(MR.strings.create_new_customer), stringResource(MR.strings.create_new_customer_hint), AdminRoutes.CUSTOMER_NEW),
        SvCreateOption(stringResource(MR.strings.create_new_maintenance), stringResource(MR.strings.create_new_maintenance_hint), AdminRoutes.MAINTENANCE_PLAN_NEW),
    )
}
