/*
 * Holds dashboard counts and monthly revenue, each defaulting to zero.
 */
package org.dalvefen.domain.model

data class DashboardStats(
    val activeQuotes: Int = 0,
    val activeJobs: Int = 0,
    val pendingPayment: Int = 0,
    val monthlyRevenue: Double = 0.0,
)
