@file:JvmName("MaintenanceDueStateKt")

package org.dalvefen.domain.model

import kotlinx.datetime.LocalDate

/**
 * How many days ahead "due soon" looks. A plan whose next execution falls within
 * this window (inclusive) counts as upcoming; anything later is [MaintenanceDueState.onTrack].
 */
const val MAINTENANCE_DUE_SOON_WINDOW_DAYS: Int = 7

/**
 * Classifies this [MaintenancePlan] against [today]:
 *
 * - [MaintenanceDueState.overdue] — [MaintenancePlan.ativo] and [MaintenancePlan.proximaExecucao]
 *   is already in the past.
 * - [MaintenanceDueState.dueSoon] — [MaintenancePlan.ativo] and the next execution falls on or
 *   before [today] + [windowDays] (inclusive).
 * - [MaintenanceDueState.onTrack] — everything else, including every inactive plan.
 */
fun MaintenancePlan.dueState(
    today: LocalDate,
    windowDays: Int = MAINTENANCE_DUE_SOON_WINDOW_DAYS,
): MaintenanceDueState = when {
    // Checked first, so an inactive plan is never overdue or dueSoon, whatever its date.
    !ativo -> MaintenanceDueState.onTrack
    // Strictly before today; a plan due today is dueSoon, not overdue.
    proximaExecucao < today -> MaintenanceDueState.overdue
    // Example: today is the 10th and the window is 7, so dates through the 17th inclusive are
    // dueSoon, and the 18th is onTrack.
    proximaExecucao <= today.plusDays(windowDays) -> MaintenanceDueState.dueSoon
    else -> MaintenanceDueState.onTrack
}

/**
 * Adding to epoch days carries over month and year boundaries, e.g. Jan 28 + 7 = Feb 4.
 */
private fun LocalDate.plusDays(days: Int): LocalDate =
    LocalDate.fromEpochDays(toEpochDays() + days)

/**
 * Count of plans in this list that are [MaintenanceDueState.overdue] or
 * [MaintenanceDueState.dueSoon] relative to [today].
 */
fun List<MaintenancePlan>.upcomingCount(
    today: LocalDate,
    windowDays: Int = MAINTENANCE_DUE_SOON_WINDOW_DAYS,
): Int = count { it.dueState(today, windowDays) != MaintenanceDueState.onTrack }
