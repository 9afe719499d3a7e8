/*
 * Converts checklist run DTOs into domain models, joining a run with its items.
 */
package org.dalvefen.data.dto

import org.dalvefen.domain.model.ChecklistRun
import org.dalvefen.domain.model.ChecklistRunItem

fun ChecklistRunItemDto.toDomain() = ChecklistRunItem(
    id = id, runId = runId, descricao = descricao,
    feito = feito, observacao = observacao, ordem = ordem,
)

/**
 * Sorts items by ordem before mapping; the sort is stable, so ties keep their input order. Run
 * fields copy across unchanged.
 */
fun toChecklistRunDomain(
    run: ChecklistRunDto,
    items: List<ChecklistRunItemDto>,
) = ChecklistRun(
    id = run.id,
    jobId = run.jobId,
    templateId = run.templateId,
    orgId = run.orgId,
    completedAt = run.completedAt,
    items = items.sortedBy { it.ordem }.map { it.toDomain() },
)
