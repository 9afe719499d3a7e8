/*
 * Renders one job as a tappable card on an admin jobs board, showing its title, customer, type and
 * origin badges, an optional quote reference, status-change buttons and an "open" hint. Data flows
 * one way, from the Job into the UI. User actions leave only through the two callbacks, both keyed
 * by job.id, so the caller handles navigation and status updates. The card holds no state of its
 * own.
 */
package org.dalvefen.presentation.screens.adminjobs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.Job
import org.dalvefen.domain.model.JobOrigin
import org.dalvefen.domain.model.JobStatus
import org.dalvefen.domain.model.validNextStatuses
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonSize
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toTypeColor

@Composable
fun JobKanbanCard(
    job: Job,
    onClick: (String) -> Unit,
    onStatusChange: (String, JobStatus) -> Unit,
) {
    // Binds the MaterialTheme object to one name so that colour schemes, typography and the
    // svColors extension are all read through it.
    val theme = MaterialTheme
    // Modifier order matters here. Clip comes before background so the surface fill gets the
    // rounded corners. Clickable comes before padding so the padded area is also part of the tap
    // target. The border reuses the same 12dp shape so its outline matches the clip.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(theme.colorScheme.surface)
                .border(1.dp, theme.svColors.hairline, RoundedCornerShape(12.dp))
                .clickable { onClick(job.id) }
                .padding(16.dp),
    ) {
        // Title
        Text(
            text = job.titulo,
            style = theme.typography.bodyLarge,
            fontWeight = FontWeight.SemiBold,
            color = theme.colorScheme.onSurface,
        )

        // Customer
        Text(
            text = job.customer?.nome ?: "—",
            style = theme.typography.bodyMedium,
            color = theme.svColors.muted,
        )

        // Type badge, origin badge and quote reference
        SvStatusBadge(
            label = stringResource(job.tipo.toLabelResource()),
            color = job.tipo.toTypeColor(),
            modifier = Modifier.padding(top = 8.dp),
        )
        // Manual jobs get no origin badge. Every other origin shows its label in brand teal.
        if (job.origin != JobOrigin.manual) {
            SvStatusBadge(
                label = stringResource(job.origin.toLabelResource()),
                color = theme.svColors.brandTeal,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
        // A null quoteNumber shows no reference line. Otherwise the value is converted with
        // toInt() and passed as the format argument of the string resource.
        job.quoteNumber?.let { qn ->
            Text(
                text = stringResource(MR.strings.job_quote_reference, qn.toInt()),
                modifier = Modifier.padding(top = 8.dp),
                style = theme.typography.labelSmall,
                color = theme.svColors.muted,
            )
        }

        // Action row
        val nextStatuses = job.status.validNextStatuses()
        // When the current status allows no further transitions, both the spacer and the row are
        // skipped. This keeps the card from showing an empty gap.
        if (nextStatuses.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Adds one small secondary button per allowed transition, in the order
                // validNextStatuses returns them. A click only reports the job id and the target
                // status. The card shows the new status only after the caller supplies an updated
                // Job.
                nextStatuses.forEach { nextStatus ->
                    SvButton(
                        text = stringResource(nextStatus.toLabelResource()),
                        onClick = { onStatusChange(job.id, nextStatus) },
                        variant = SvButtonVariant.Secondary,
                        size = SvButtonSize.Small,
                    )
                }
            }
        }

        // Open hint
        Spacer(modifier = Modifier.height(8.dp))
        // This row has no click handler of its own. Taps on it reach the card's clickable, which
        // calls onClick(job.id).
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(MR.strings.common_open),
                style = theme.typography.labelMedium,
                color = theme.svColors.brandTeal,
            )
            // The content description is null because the arrow only decorates the "open" text
            // beside it.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = theme.svColors.brandTeal,
            )
        }
    }
}
