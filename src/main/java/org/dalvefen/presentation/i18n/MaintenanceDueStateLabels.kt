/*
 * Maps how a maintenance stands against its due date (overdue, due soon or on track) to its label
 * resource.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.MaintenanceDueState

fun MaintenanceDueState.toLabelResource(): StringResource = when (this) {
    MaintenanceDueState.overdue -> MR.strings.maintenance_due_overdue
    MaintenanceDueState.dueSoon -> MR.strings.maintenance_due_soon
    MaintenanceDueState.onTrack -> MR.strings.maintenance_due_on_track
}
