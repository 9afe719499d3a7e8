/*
 * Sealed set of dashboard activity entries sharing id, title, optional subtitle and optional date;
 * each case adds its own status type, so a when over these items can be checked for
 * exhaustiveness.
 */
package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

sealed interface DashboardActivityItem {
    val id: String
    val title: String
    val subtitle: String?
    val date: LocalDate?

    data class JobActivity(
        override val id: String,
        override val title: String,
        override val subtitle: String?,
        override val date: LocalDate?,
        val status: JobStatus
    ) : DashboardActivityItem

    data class QuoteActivity(
        override val id: String,
        override val title: String,
        override val subtitle: String?,
        override val date: LocalDate?,
        val status: QuoteStatus
    ) : DashboardActivityItem
}
