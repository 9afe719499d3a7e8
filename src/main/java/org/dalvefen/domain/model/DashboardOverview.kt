package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

/**
 * Only stats and hasCustomers are required; every other field defaults to zero, empty or a default
 * instance.
 */
data class DashboardOverview(
    val stats: DashboardStats,
    val hasCustomers: Boolean,
    val upcomingMaintenanceCount: Int = 0,
    val recentActivity: List<DashboardActivityItem> = emptyList(),
    val onboarding: OnboardingProgress = OnboardingProgress(),
    val attention: List<AttentionItem> = emptyList(),
    val month: MonthlySummary = MonthlySummary(),
    val overdueReceivableCount: Int = 0,
    val overdueMaintenanceCount: Int = 0,
)

/**
 * Build a prioritized list of attention items from the various data sources.
 * Items are sorted by severity (most overdue first) and limited to [limit] items.
 */
fun buildAttentionItems(
    overdueMaintenance: List<OverdueMaintenanceEntry>,
    overdueReceivables: List<OverdueReceivableEntry>,
    quotesNoReply: List<QuoteNoReplyEntry>,
    today: LocalDate,
    limit: Int = 5,
): List<AttentionItem> {
    val items = mutableListOf<AttentionItem>()

    overdueMaintenance.forEach { e ->
        items.add(AttentionItem.OverdueMaintenance(
            id = e.id,
            planTitle = e.title,
            clientName = e.clientName,
            days = e.dueOn.daysUntil(today),
        ))
    }

    overdueReceivables.forEach { e ->
        items.add(AttentionItem.OverdueReceivable(
            id = e.id,
            clientName = e.clientName,
            amount = e.amount,
            days = e.dueOn.daysUntil(today),
        ))
    }

    quotesNoReply.forEach { e ->
        items.add(AttentionItem.QuoteNoReply(
            id = e.id,
            clientName = e.clientName,
            amount = e.amount,
            days = e.sentOn.daysUntil(today),
        ))
    }

    // The sort is stable, so equal day counts keep input order: maintenance, then receivables,
    // then quotes. A negative limit makes take throw.
    return items.sortedByDescending { it.days }.take(limit)
}

/**
 * Build a list of recent activity items from the given items.
 * Limits to [limit] items, sorted by date (most recent first); undated items come last.
 */
fun buildRecentActivity(
    items: List<DashboardActivityItem>,
    limit: Int = 5,
): List<DashboardActivityItem> {
    // Undated items keep their input order and fill only the slots left after every dated item.
    return items
        .filter { it.date != null }
        .sortedByDescending { it.date }
        .let { sorted ->
            val without = items.filter { it.date == null }
            (sorted + without).take(limit)
        }
}

/**
 * Positive when other is later. For example, epoch day 100 to epoch day 103 gives 3, and the
 * reverse gives -3.
 */
fun LocalDate.daysUntil(other: LocalDate): Int =
    (other.toEpochDays() - this.toEpochDays()).toInt()
