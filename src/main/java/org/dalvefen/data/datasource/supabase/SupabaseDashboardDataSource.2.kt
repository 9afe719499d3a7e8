package org.dalvefen.data.datasource.supabase

import kotlinx.datetime.LocalDate
import org.dalvefen.data.dto.AttentionQuoteDto
import org.dalvefen.data.dto.JobDto
import org.dalvefen.data.dto.QuoteDto
import org.dalvefen.domain.model.DashboardActivityItem
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.QuoteStatus

internal fun AttentionQuoteDto.resolvedTotal(): Double =
    if (totalMode == "manual") {
        totalManual
    } else {
        (items ?: emptyList()).sumOf { it.precoUnitario * it.quantidade }
            .minus(desconto)
            .coerceAtLeast(0.0)
    }

private fun JobDto.toActivityItem(): DashboardActivityItem.JobActivity =
    DashboardActivityItem.JobActivity(
        id = id,
        clientName = customer?.nome ?: titulo,
        title = titulo,
        scheduledFor = scheduledFor?.let { LocalDate.parse(it) },
        status = JobStatus.entries.firstOrNull { it.name == status } ?: JobStatus.agendado,
    )

/**
 * Safe parse of a `YYYY-MM-DD` string into [LocalDate]. Returns null on any
 * format issue instead of throwing.
 */
internal fun String.toLocalDateOrNull(): LocalDate? =
    runCatching { LocalDate.parse(this) }.getOrNull()

private fun QuoteDto.toActivityItem(): DashboardActivityItem.QuoteActivity =
    DashboardActivityItem.QuoteActivity(
        id = id,
        clientName = customer?.nome ?: numero.toString(),
        null,
        validUntil = validade?.let { LocalDate.parse(it) },
        status = QuoteStatus.entries.firstOrNull { it.name == status } ?: QuoteStatus.rascunho,
    )
