/*
 * Maps job-related wire DTOs (jobs, notes, materials, time entries, customer summaries) into
 * domain models. Enum strings are matched to constant names exactly, and unknown values fall back
 * to a fixed default instead of failing. Timestamps become local wall-clock times in the device's
 * current zone. Malformed dates or instants still throw from the kotlinx-datetime parsers.
 */
package org.dalvefen.data.dto

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import org.dalvefen.domain.model.CustomerSummary
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobMaterial
import org.dalvefen.domain.model.JobNote
import org.dalvefen.domain.model.JobOrigin
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.JobType
import org.dalvefen.domain.model.TimeEntry

/**
 * The match is case-sensitive, so "Manual" or any unrecognized value becomes manual.
 */
private fun jobOriginFrom(value: String): JobOrigin =
    JobOrigin.entries.firstOrNull { it.name == value } ?: JobOrigin.manual

private fun jobStatusFrom(value: String): JobStatus =
    JobStatus.entries.firstOrNull { it.name == value } ?: JobStatus.agendado

private fun jobTypeFrom(value: String): JobType =
    JobType.entries.firstOrNull { it.name == value } ?: JobType.execucao

/**
 * The zone is read at call time, so one stored instant can yield different local times on devices
 * in different zones.
 */
private fun parseTimestamp(value: String): kotlinx.datetime.LocalDateTime =
    Instant.parse(value).toLocalDateTime(TimeZone.currentSystemDefault())

fun CustomerSummaryDto.toDomain(): CustomerSummary = CustomerSummary(
    id = id,
    nome = nome,
    email = email,
)

/**
 * scheduledFor is parsed as a plain ISO date with no time part, and quoteNumber is null when no
 * nested quote is present.
 */
fun JobDto.toDomain(): Job = Job(
    id = id,
    orgId = orgId,
    customerId = customerId,
    quoteId = quoteId,
    quoteNumber = quote?.numero,
    titulo = titulo,
    status = jobStatusFrom(status),
    tipo = jobTypeFrom(tipo),
    origin = jobOriginFrom(origin),
    assignedTo = assignedTo,
    scheduledFor = scheduledFor?.let { LocalDate.parse(it) },
    descricao = descricao,
    valorCobranca = valorCobranca,
    valorOrcamento = valorOrcamento,
    customer = customer?.toDomain(),
)

fun JobNoteDto.toDomain(): JobNote = JobNote(
    id = id,
    jobId = jobId,
    userId = userId,
    texto = texto,
    createdAt = parseTimestamp(createdAt),
)

fun JobMaterialDto.toDomain(): JobMaterial = JobMaterial(
    id = id,
    jobId = jobId,
    descricao = descricao,
    quantidade = quantidade,
    custo = custo,
)

/**
 * An open entry keeps a null endedAt rather than being parsed.
 */
fun TimeEntryDto.toDomain(): TimeEntry = TimeEntry(
    id = id,
    jobId = jobId,
    userId = userId,
    startedAt = parseTimestamp(startedAt),
    endedAt = endedAt?.let { parseTimestamp(it) },
)
