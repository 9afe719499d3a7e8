package org.dalvefen.domain.model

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
