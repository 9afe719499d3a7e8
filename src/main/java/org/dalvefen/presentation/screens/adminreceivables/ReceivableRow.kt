/*
 * Renders one receivable as a card in the admin receivables list, choosing between a stacked
 * compact layout and a single-line wide layout based on the width available inside the card.
 * ReceivableRow derives the display status once from the receivable and today's date, and passes
 * it down so the card accent, status badge and date colour all agree. Both layouts reuse the same
 * identity, date and quick-action pieces. Clicks only report the receivable id back to the caller
 * through the two callbacks.
 */
package org.dalvefen.presentation.screens.adminreceivables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.domain.model.Receivable
import org.dalvefen.domain.model.ReceivableDisplayStatus
import org.dalvefen.domain.model.ReceivableQuickAction
import org.dalvefen.domain.model.displayStatus
import org.dalvefen.domain.model.quickAction
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonSize
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvCard
import org.dalvefen.presentation.components.atoms.SvCardVariant
import org.dalvefen.presentation.components.atoms.SvStatusBadge
import org.dalvefen.presentation.i18n.toLabelResource
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.toStatusColor
import org.dalvefen.presentation.util.formatCurrency
import org.dalvefen.MR

/**
 * Shows the client name with a generic receivables title as fallback, plus an optional service
 * line; both truncate to one line with an ellipsis.
 */
@Composable
private fun ReceivableIdentity(receivable: Receivable, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // A null clienteNome falls back to the localized receivables title, so the first line is
        // never blank.
        Text(
            text = receivable.clienteNome ?: stringResource(MR.strings.receivables_title),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // When servicoTitulo is null the second Text is skipped entirely, so the column is one
        // line tall rather than holding an empty gap.
        receivable.servicoTitulo?.let { servicoTitulo ->
            Text(
                text = servicoTitulo,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.muted,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Colours the date with the late colour only for the vencido status; every other status uses the
 * muted colour.
 */
@Composable
private fun ReceivableDate(
    receivable: Receivable,
    status: ReceivableDisplayStatus,
    modifier: Modifier = Modifier,
) {
    Text(
        text = receivableDate(receivable),
        style = MaterialTheme.typography.bodySmall,
        modifier = modifier,
        color = if (status == ReceivableDisplayStatus.vencido) {
            MaterialTheme.svColors.late
        } else {
            MaterialTheme.svColors.muted
        },
    )
}

/**
 * The action is recomputed from the receivable and today, not taken from displayStatus.
 * SendReminder and MarkPaid both report only receivable.id through the same onAction, so the
 * caller must decide from the receivable itself which action was meant.
 */
@Composable
private fun ReceivableQuickActionButton(
    receivable: Receivable,
    today: kotlinx.datetime.LocalDate,
    onAction: (String) -> Unit,
    fullWidth: Boolean,
) {
    when (receivable.quickAction(today)) {
        ReceivableQuickAction.SendReminder -> SvButton(
            text = stringResource(MR.strings.receivable_send_reminder),
            onClick = { onAction(receivable.id) },
            fullWidth = fullWidth,
        )
        ReceivableQuickAction.MarkPaid -> SvButton(
            text = stringResource(MR.strings.receivable_quick_mark_paid),
            onClick = { onAction(receivable.id) },
            fullWidth = fullWidth,
        )
        // No button is emitted here, so the enclosing Row or Column simply has one child fewer and
        // keeps no empty slot.
        ReceivableQuickAction.None -> Unit
    }
}

/**
 * Compared strictly with less-than below. A 400.dp content width goes compact, while exactly
 * 560.dp or 600.dp goes wide.
 */
private val RowCompactBreakpoint = 560.dp

/**
 * Public entry point for one row. Today is passed in rather than read here, so status and quick
 * action stay consistent for every row rendered with the same date.
 */
@Composable
fun ReceivableRow(
    receivable: Receivable,
    today: kotlinx.datetime.LocalDate,
    locale: String,
    onQuickActionClicked: (String) -> Unit,
    onEditClicked: (String) -> Unit,
) {
    // Computed once and shared, so the card variant, badge and date colour cannot disagree within
    // the row.
    val displayStatus = receivable.displayStatus(today)
    // Overdue (vencido) rows get the Accent card variant to stand out in the list.
    SvCard(
        modifier = Modifier.fillMaxWidth(),
        variant = if (displayStatus == ReceivableDisplayStatus.vencido) SvCardVariant.Accent else SvCardVariant.Default,
        contentPadding = PaddingValues(16.dp),
    ) {
        // maxWidth is measured inside the card's 16.dp content padding, so the breakpoint applies
        // to the content width, not the full card width.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            if (maxWidth < RowCompactBreakpoint) {
                ReceivableRowCompact(
                    receivable = receivable,
                    displayStatus = displayStatus,
                    today = today,
                    locale = locale,
                    onQuickActionClicked = onQuickActionClicked,
                    onEditClicked = onEditClicked,
                )
            } else {
                ReceivableRowWide(
                    receivable = receivable,
                    displayStatus = displayStatus,
                    today = today,
                    locale = locale,
                    onQuickActionClicked = onQuickActionClicked,
                    onEditClicked = onEditClicked,
                )
            }
        }
    }
}

/**
 * Narrow layout stacks name plus badge, then date plus amount, then full-width edit and
 * quick-action buttons, with 10.dp between sections.
 */
@Composable
private fun ReceivableRowCompact(
    receivable: Receivable,
    displayStatus: ReceivableDisplayStatus,
    today: kotlinx.datetime.LocalDate,
    locale: String,
    onQuickActionClicked: (String) -> Unit,
    onEditClicked: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name whatever width the badge leaves, so a long name ellipsizes
            // instead of pushing the badge off the row.
            ReceivableIdentity(receivable = receivable, modifier = Modifier.weight(1f))
            SvStatusBadge(
                label = stringResource(displayStatus.toLabelResource()),
                color = displayStatus.toStatusColor(),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted date absorbs the spare width, which pushes the amount to the end of the
            // row.
            ReceivableDate(
                receivable = receivable,
                status = displayStatus,
                modifier = Modifier.weight(1f),
            )
            Text(
                text = formatCurrency(receivable.valor, locale),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The edit button is always shown; only the quick action below it is conditional.
        SvButton(
            text = stringResource(MR.strings.receivable_edit),
            onClick = { onEditClicked(receivable.id) },
            variant = SvButtonVariant.Ghost,
            size = SvButtonSize.Small,
            fullWidth = true,
        )
        ReceivableQuickActionButton(
            receivable = receivable,
            today = today,
            onAction = onQuickActionClicked,
            fullWidth = true,
        )
    }
}

/**
 * Single-line layout. The date and amount use fixed widths of 96.dp and 120.dp, so in a list of
 * equally wide rows these columns line up vertically.
 */
@Composable
private fun ReceivableRowWide(
    receivable: Receivable,
    displayStatus: ReceivableDisplayStatus,
    today: kotlinx.datetime.LocalDate,
    locale: String,
    onQuickActionClicked: (String) -> Unit,
    onEditClicked: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the identity is weighted, so the name column shrinks first when space gets tight.
        ReceivableIdentity(receivable = receivable, modifier = Modifier.weight(1f))
        ReceivableDate(
            receivable = receivable,
            status = displayStatus,
            modifier = Modifier.width(96.dp),
        )
        Text(
            text = formatCurrency(receivable.valor, locale),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.width(120.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        SvStatusBadge(
            label = stringResource(displayStatus.toLabelResource()),
            color = displayStatus.toStatusColor(),
        )
        // Unlike the compact layout, the buttons here keep their natural width so they fit on the
        // same line.
        SvButton(
            text = stringResource(MR.strings.receivable_edit),
            onClick = { onEditClicked(receivable.id) },
            variant = SvButtonVariant.Ghost,
            size = SvButtonSize.Small,
        )
        ReceivableQuickActionButton(
            receivable = receivable,
            today = today,
            onAction = onQuickActionClicked,
            fullWidth = false,
        )
    }
}

/**
 * Prefers data over vencimento and returns an empty string when both are null. The value is shown
 * in its toString form with no locale formatting, unlike the amount, which goes through
 * formatCurrency.
 */
private fun receivableDate(receivable: Receivable): String = receivable.data?.toString()
    ?: receivable.vencimento?.toString()
    ?: ""
