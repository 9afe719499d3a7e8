/*
 * Renders the dashboard screen from a DashboardUiState and reports every user action back through
 * the single onEvent callback as a DashboardEvent. Inside AppShell, the body checks several
 * conditions in a fixed order. A load in progress, a blocking subscription, or an overview
 * reporting no customers each return early and replace the rest of the body. A read-only
 * subscription or an error only adds a banner or retry row above the content. Otherwise a
 * scrollable column shows the welcome header, onboarding checklist, attention list, monthly
 * summary, four stat cards and, when present, recent activity, with missing overview data falling
 * back to zeros, empty lists or a default MonthlySummary.
 */
package org.dalvefen.presentation.screens.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.MonthlySummary
import org.dalvefen.domain.model.isBlocking
import org.dalvefen.domain.model.isReadOnly
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvEmptyState
import org.dalvefen.presentation.components.atoms.SvSpinner
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.components.organisms.AppShell
import org.dalvefen.presentation.components.organisms.adminNavItems
import org.dalvefen.presentation.components.templates.ResponsiveCardRow
import org.dalvefen.presentation.components.templates.ScrollableScreenContent
import org.dalvefen.presentation.i18n.toMessageResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.formatCurrency

/**
 * Stateless: all data comes from state, and navigation, refresh and clicks are only emitted as
 * events, so the caller owns any state change.
 */
@Composable
fun DashboardContent(
    state: DashboardUiState,
    onEvent: (DashboardEvent) -> Unit,
) {
    val session = state.session
    // Takes the text before the first space, so "Ana Souza" gives "Ana" and a single-word name is
    // kept whole. A missing session or profile gives an empty string, which the welcome text then
    // receives.
    val firstName = session?.profile?.nome?.substringBefore(" ") ?: ""

    val pageTitle = stringResource(MR.strings.dashboard_title)
    val appName = stringResource(MR.strings.app_name)

    // Everything passed to the shell is read from session with safe calls, so a null session still
    // renders the shell with null org, role and user name, and with whatever adminNavItems returns
    // for a null role.
    AppShell(
        title = pageTitle,
        appName = appName,
        navItems = adminNavItems(session?.activeRole),
        currentRoute = "dashboard",
        orgName = session?.activeOrg?.nome,
        role = session?.activeRole,
        userName = session?.profile?.nome,
        onNavigate = { onEvent(DashboardEvent.OnNavigate(it)) },
        onSignOut = { onEvent(DashboardEvent.OnSignOut) },
    ) {
        // Checked first, so while loading, neither the subscription gates nor the error row are
        // shown.
        if (state.isLoading) {
            SvSpinner()
            // Leaves only the content lambda, so nothing below is composed this pass.
            return@AppShell
        }

        // Subscription blocked: replaces content
        if (state.subscription?.status?.isBlocking() == true) {
            // A blocking status takes over the whole body, and its only action sends the user to
            // "settings".
            SvEmptyState(
                title = stringResource(MR.strings.dashboard_subscription_blocked_title),
                message = stringResource(MR.strings.dashboard_subscription_blocked_message),
            ) {
                SvButton(
                    text = stringResource(MR.strings.dashboard_subscription_blocked_cta),
                    onClick = { onEvent(DashboardEvent.OnNavigate("settings")) },
                )
            }
            // Stops here, so a blocked subscription never shows the error row or the dashboard
            // figures.
            return@AppShell
        }

        // Subscription read-only: show banner
        if (state.subscription?.status?.isReadOnly() == true) {
            // Unlike the blocking case there is no return, so the banner sits above the rest of
            // the content.
            SubscriptionReadOnlyBanner(
                onReactivate = { onEvent(DashboardEvent.OnNavigate("settings")) },
            )
        }

        // Failed load: the figures below keep their defaults, and the retry loads everything again
        state.error?.let { error ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The weight gives the message the width left after the retry button is measured,
                // so a long message wraps instead of pushing the button out.
                Text(
                    text = stringResource(error.toMessageResource()),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.weight(1f),
                )
                SvButton(
                    text = stringResource(MR.strings.common_retry),
                    onClick = { onEvent(DashboardEvent.OnRefresh) },
                    variant = SvButtonVariant.Ghost,
                )
            }
        }

        // No customers: empty state
        if (state.overview?.hasCustomers == false) {
            // Only an explicit false triggers this, so a null overview, for example after a failed
            // load, falls through to the dashboard with default figures. Because the error row is
            // composed before this check, both can appear together.
            SvEmptyState(
                title = stringResource(MR.strings.dashboard_empty_title),
                message = stringResource(MR.strings.dashboard_empty_message),
            ) {
                SvButton(
                    text = stringResource(MR.strings.dashboard_empty_cta),
                    onClick = { onEvent(DashboardEvent.OnAddCustomerClicked) },
                )
            }
            // Returning here skips the scrollable dashboard entirely when the organisation has no
            // customers.
            return@AppShell
        }

        // Normal dashboard content
        ScrollableScreenContent {
            // Header: welcome text
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weighted so the maintenance badge keeps its size, with the greeting cut to two
                // lines with an ellipsis.
                Text(
                    text = stringResource(MR.strings.dashboard_welcome, firstName),
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.weight(1f),
                )

                // Maintenance alert badge
                val upcomingCount = state.overview?.upcomingMaintenanceCount ?: 0
                // With no overview the count defaults to 0, so the badge is hidden rather than
                // showing zero.
                if (upcomingCount > 0) {
                    SvStatusBadge(
                        label = stringResource(MR.strings.dashboard_maintenance_alert, upcomingCount),
                        color = MaterialTheme.svColors.warning,
                    )
                }
            }

            val stats = state.overview?.stats
            // Falls back to "pt-BR" when the profile or its locale is missing, and both formatters
            // below use this one value.
            val locale = session?.profile?.locale ?: "pt-BR"
            // Every currency value on the screen goes through this lambda, including the monthly
            // revenue stat and the values passed to the attention list and month summary.
            val formatBrl: (Double) -> String = { value -> formatCurrency(value, locale) }
            val formatDaysAgo: (Int) -> String = { days -> daysAgoToBr(days, locale) }

            // Onboarding checklist
            val onboarding = state.overview?.onboarding
            // A missing onboarding section renders as 0 of 0 with no steps. The steps are reduced
            // to (id, done) pairs, so the checklist only sees each step's id and completion flag.
            OnboardingChecklist(
                completed = onboarding?.doneCount ?: 0,
                total = onboarding?.total ?: 0,
                steps = (onboarding?.steps ?: emptyList()).map { it.id to it.done },
                onStepClicked = { onEvent(DashboardEvent.OnOnboardingStepClicked(it)) },
                modifier = Modifier.padding(bottom = 28.dp),
            )

            // Attention needed
            val attention = state.overview?.attention ?: emptyList()
            // An empty list is passed rather than skipped, so AttentionList itself decides what to
            // show when nothing needs attention.
            AttentionList(
                items = attention,
                dateFormatter = formatDaysAgo,
                moneyFormatter = formatBrl,
                onActionClicked = { onEvent(DashboardEvent.OnAttentionActionClicked(it)) },
                modifier = Modifier.padding(bottom = 28.dp),
            )

            // Monthly summary metrics
            val m = state.overview?.month ?: MonthlySummary()
            // When the overview has no month, a default-constructed MonthlySummary is used, so the
            // row still renders. Each click target is mapped to a fixed route string.
            MonthSummaryRow(
                summary = m,
                moneyFormatter = formatBrl,
                onReceivablesClicked = { onEvent(DashboardEvent.OnNavigate("receivables")) },
                onQuotesClicked = { onEvent(DashboardEvent.OnNavigate("quotes")) },
                onJobsClicked = { onEvent(DashboardEvent.OnNavigate("jobs")) },
            )

            // Stats row
            val statCards = listOf(
                StatCardData(Icons.Filled.Description, stringResource(MR.strings.dashboard_stats_active_quotes), stats?.activeQuotes?.toString() ?: "0", MaterialTheme.svColors.statusRealizado, "quotes"),
                StatCardData(Icons.Filled.Build, stringResource(MR.strings.dashboard_stats_active_jobs), stats?.activeJobs?.toString() ?: "0", MaterialTheme.svColors.brandTeal, "jobs"),
                StatCardData(Icons.Filled.Schedule, stringResource(MR.strings.dashboard_stats_pending_payment), stats?.pendingPayment?.toString() ?: "0", MaterialTheme.svColors.warning, "receivables"),
                StatCardData(Icons.Filled.AttachMoney, stringResource(MR.strings.dashboard_stats_monthly_revenue), formatBrl(stats?.monthlyRevenue ?: 0.0), MaterialTheme.svColors.success, "receivables"),
            )
            // Each card's route is attached to its OnStatClicked event. The pending-payment and
            // monthly-revenue cards both carry "receivables", and missing stats show "0" or the
            // formatted 0.0.
            ResponsiveCardRow(
                items = statCards,
                minCardWidth = 148.dp,
                modifier = Modifier.padding(top = 24.dp),
                gap = 16.dp,
            ) { card, cardModifier ->
                StatCard(
                    icon = card.icon,
                    label = card.label,
                    value = card.value,
                    tint = card.tint,
                    onClick = { onEvent(DashboardEvent.OnStatClicked(card.route)) },
                    modifier = cardModifier,
                )
            }

            // Recent activity
            val recentActivity = state.overview?.recentActivity ?: emptyList()
            // The section title and list are both skipped when there is no activity, so no empty
            // heading appears.
            if (recentActivity.isNotEmpty()) {
                Text(
                    text = stringResource(MR.strings.dashboard_activity_title),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.padding(top = 32.dp, bottom = 12.dp),
                )

                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The whole item, not just an id, is carried in OnActivityClicked, so the
                    // handler decides where it leads.
                    recentActivity.forEach { item ->
                        DashboardActivityRow(
                            item,
                            onClick = { onEvent(DashboardEvent.OnActivityClicked(item)) },
                        )
                    }
                }
            }
        }
    }
}
