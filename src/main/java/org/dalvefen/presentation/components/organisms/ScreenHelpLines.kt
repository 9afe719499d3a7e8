/*
 * Maps a route string to the ordered help lines for that screen. Any route not listed gets an
 * empty list, which ScreenHelpBox renders as nothing.
 */
package org.dalvefen.presentation.components.organisms

import org.dalvefen.MR
import dev.icerock.moko.resources.StringResource

/**
 * Matching is exact string equality, so "Jobs" or "jobs/" falls to else. Each listed route yields
 * three lines in display order.
 */
fun screenHelpLines(route: String): List<StringResource> = when (route) {
    "jobs" -> listOf(
        MR.strings.help_jobs_1,
        MR.strings.help_jobs_2,
        MR.strings.help_jobs_3,
    )
    "customers" -> listOf(
        MR.strings.help_customers_1,
        MR.strings.help_customers_2,
        MR.strings.help_customers_3,
    )
    "quotes" -> listOf(
        MR.strings.help_quotes_1,
        MR.strings.help_quotes_2,
        MR.strings.help_quotes_3,
    )
    "receivables" -> listOf(
        MR.strings.help_receivables_1,
        MR.strings.help_receivables_2,
        MR.strings.help_receivables_3,
    )
    "maintenance-plans" -> listOf(
        MR.strings.help_maintenance_1,
        MR.strings.help_maintenance_2,
        MR.strings.help_maintenance_3,
    )
    else -> emptyList()
}
