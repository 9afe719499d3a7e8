package org.dalvefen.domain.model

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable

@Serializable
data class JobDetail(
    val job: Job,
    val materials: List<JobMaterial> = emptyList(),
    val notes: List<JobNote> = emptyList(),
    val timeEntries: List<TimeEntry> = emptyList(),
) {
    /** Total de tempo logado, em segundos. */
    val loggedSeconds: Long
        get() = timeEntries.sumOf { entry ->
            val endedAt = entry.endedAt
            // An open entry adds zero until it gets an endedAt.
            if (endedAt == null) {
                0L
            } else {
                // Both timestamps are read in the device's current zone, so an entry spanning a
                // daylight-saving change gains or loses an hour.
                val tz = TimeZone.currentSystemDefault()
                endedAt
                    .toInstant(tz)
                    .minus(entry.startedAt.toInstant(tz))
                    .inWholeSeconds
            }
        }

    /** Soma de quantidade × custo dos materiais da OS. */
    val materialsTotal: Double
        get() = materials.sumOf { it.quantidade * it.custo }

    /** Entrada de tempo aberta (sem endedAt), se houver. */
    val openTimeEntry: TimeEntry?
        get() = timeEntries.firstOrNull { it.endedAt == null }
}
