/*
 * Monthly money totals and counts, with every field defaulting to zero.
 */
package org.dalvefen.domain.model

data class MonthlySummary(
    val received: Double = 0.0,
    val toReceive: Double = 0.0,
    val quotesWaiting: Int = 0,
    val jobsScheduled: Int = 0,
)
