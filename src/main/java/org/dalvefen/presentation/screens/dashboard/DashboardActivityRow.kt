/*
 * Draws one dashboard activity entry, either a job or a quote, as a full-width clickable card that
 * passes taps to onClick. Three `when` expressions pick the kind label, status text and status
 * colour for the item's subtype. The card shows a text column with the kind, the title and an
 * optional subtitle, then a status badge and a trailing arrow.
 */
package org.dalvefen.presentation.screens.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.DashboardActivityItem
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor

@Composable
fun DashboardActivityRow(
    item: DashboardActivityItem,
    onClick: () -> Unit,
) {
    // Because these `when` expressions have no else branch, a new subtype of DashboardActivityItem
    // needs a branch here and in both blocks below.
    val kindLabel =
        when (item) {
            is DashboardActivityItem.JobActivity -> stringResource(MR.strings.dashboard_activity_kind_job)
            is DashboardActivityItem.QuoteActivity -> stringResource(MR.strings.dashboard_activity_kind_quote)
        }
    // The job and quote branches look the same, but each reads status through its smart-cast
    // subtype, so each calls the toLabelResource that fits that subtype's status type.
    val statusLabel =
        when (item) {
            is DashboardActivityItem.JobActivity -> stringResource(item.status.toLabelResource())
            is DashboardActivityItem.QuoteActivity -> stringResource(item.status.toLabelResource())
        }
    // The colour comes from the same status as the label, so the badge text and its colour always
    // match.
    val statusColor =
        when (item) {
            is DashboardActivityItem.JobActivity -> item.status.toStatusColor()
            is DashboardActivityItem.QuoteActivity -> item.status.toStatusColor()
        }
    SvCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        contentPadding = PaddingValues(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column whatever width is left after the badge and arrow,
            // so a long title is cut short instead of pushing them out of the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = kindLabel,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.muted,
                )
                // The title is limited to one line and ends with an ellipsis when it is too long.
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // When subtitle is null, no third line is drawn and the card is shorter.
                item.subtitle?.let { s ->
                    Text(
                        text = s,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.svColors.muted,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            SvStatusBadge(label = statusLabel, color = statusColor)
            // The arrow has a null contentDescription because it is decorative; the card's click
            // handler carries the action.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.svColors.muted,
            )
        }
    }
}
