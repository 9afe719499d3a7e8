package org.dalvefen.domain.model

/**
 * How close a [MaintenancePlan] is to its due date, relative to "today".
 */
enum class MaintenanceDueState {
    /**
     * dueState gives each plan exactly one of these; inactive plans are always onTrack.
     */
    overdue,
    dueSoon,
    onTrack,
}
