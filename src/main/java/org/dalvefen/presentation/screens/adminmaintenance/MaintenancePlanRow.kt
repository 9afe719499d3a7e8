/*
 * Renders one maintenance plan as a clickable card row in a list. The left column shows the plan
 * title, its customer and asset context, the next execution date and, when present, the contract
 * end date. The right side shows an overdue day count, only when the plan is overdue, followed by
 * a status badge. Both the due state and the day count are worked out from the `today` passed in,
 * so the caller decides the reference date.
 */
package org.dalvefen.presentation.screens.adminmaintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import kotlinx.datetime.LocalDate

import org.dalvefen.MR
import org.dalvefen.domain.model.MaintenanceDueState
import org.dalvefen.domain.model.MaintenancePlan
import org.dalvefen.domain.model.dueState
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor
import org.dalvefen.presentation.util.daysOverdue
import org.dalvefen.presentation.util.formatDate

/**
 * The click callback gets only the plan's id, not the whole plan, so the caller must look the plan
 * up again if it needs more.
 */
@Composable
fun MaintenancePlanRow(
    plan: MaintenancePlan,
    today: LocalDate,
    locale: String,
    onClick: (String) -> Unit,
) {
    // Both values use the same `today`, so the badge and the day count cannot disagree. `days` is
    // computed on every recomposition but is only shown in the overdue branch below.
    val dueState = plan.dueState(today)
    val days = daysOverdue(plan.proximaExecucao, today)
    SvCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onClick(plan.id) },
        contentPadding = PaddingValues(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // `weight(1f)` gives this column the width left over after the count and badge,
            // keeping them pinned to the right end while long titles are cut to one line.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = plan.titulo,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Null parts are dropped before joining. With only an asset description the result
                // is just that description, with both present it is "name · description", and with
                // neither it is empty.
                val context = listOfNotNull(
                    plan.customer?.nome,
                    plan.asset?.descricao,
                ).joinToString(" · ")
                // A blank context, meaning neither part was set, shows a dash so the row keeps the
                // same height.
                Text(
                    text = context.ifBlank { "—" },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.muted,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // The label and the locale-formatted date are joined with a fixed ": " instead of
                // going through a format string.
                Text(
                    text = "${stringResource(MR.strings.maintenance_next_execution)}: ${formatDate(plan.proximaExecucao, locale)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.muted,
                )
                // The contract end line appears only when `contratoFim` is set.
                plan.contratoFim?.let { end ->
                    Text(
                        text = stringResource(MR.strings.maintenance_contract_end_short, formatDate(end, locale)),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.svColors.muted,
                    )
                }
            }
            // The day count is shown large in the late colour only in the overdue state. In every
            // other state nothing takes its place.
            if (dueState == MaintenanceDueState.overdue) {
                Text(
                    text = stringResource(MR.strings.maintenance_days_overdue, days),
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.svColors.late,
                )
            }
            // The badge's label and colour both come from the same `dueState`.
            SvStatusBadge(
                label = stringResource(dueState.toLabelResource()),
                color = dueState.toStatusColor(),
            )
        }
    }
}
