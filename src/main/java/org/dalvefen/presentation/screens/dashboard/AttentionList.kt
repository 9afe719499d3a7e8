/*
 * Renders the dashboard's attention section: a heading, then either an empty-state message or one
 * card per AttentionItem. AttentionList hands each item to AttentionRow, which combines
 * AttentionBadge, a detail line from detailText and a button labeled by actionLabel. The caller
 * supplies money and day formatting as plain functions, so this code never formats numbers itself.
 * The three helpers each switch over the same three AttentionItem subtypes, so a new subtype needs
 * a branch in every one before these when expressions compile.
 */
package org.dalvefen.presentation.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR.strings
import org.dalvefen.domain.model.AttentionItem
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.svMonoLabelTextStyle

/**
 * A column of attention-item rows. Each row leads with a small colored tag,
 * the item title and a short detail, and ends with a tappable action button.
 */
@Composable
fun AttentionList(
    items: List<AttentionItem>,
    moneyFormatter: (Double) -> String,
    dateFormatter: (Int) -> String,
    onActionClicked: (AttentionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The heading is always shown, even when the list is empty.
        Text(
            text = stringResource(strings.home_attention_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.svColors.brandInk,
            modifier = Modifier.padding(bottom = 12.dp),
        )
        // With an empty list only the heading and the empty-state text appear, and no rows or
        // click handlers are created.
        if (items.isEmpty()) {
            Text(
                text = stringResource(strings.home_no_attention),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.svColors.muted,
            )
        } else {
            // Each row gets its own lambda closing over its item, so a tap reports exactly that
            // item back through onActionClicked.
            items.forEach { item ->
                AttentionRow(
                    item = item,
                    moneyFormatter = moneyFormatter,
                    dateFormatter = dateFormatter,
                    onAction = { onActionClicked(item) },
                )
            }
        }
    }
}

/**
 * Lays out one card with the badge on the left, title and detail in the middle, and the action
 * button on the right.
 */
@Composable
private fun AttentionRow(
    item: AttentionItem,
    moneyFormatter: (Double) -> String,
    dateFormatter: (Int) -> String,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The 8dp bottom padding comes before clip and background, so it
    // becomes a gap between cards outside the card, while the trailing 14dp padding is the inner
    // spacing. Clip and border use the same 12dp shape so the fill and outline corners match.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.svColors.surfaceCard)
            .border(
                width = 1.dp,
                color = MaterialTheme.svColors.hairline,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AttentionBadge(item)
        // weight(1f) gives the text column all the width left after the badge and button are
        // measured, so a long title is ellipsized instead of pushing the button off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
        ) {
            Text(
                text = item.title,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.svColors.brandInk,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The detail may wrap to a second line before it is cut with an ellipsis, while the
            // title above stays on one line.
            Text(
                text = detailText(item, moneyFormatter, dateFormatter),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.svColors.muted,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
        // clickable sits after clip, so press feedback follows the 10dp rounded shape. It sits
        // before the inner padding, so the padded area is tappable too. heightIn keeps the button
        // at least 44dp tall whatever the label size.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .heightIn(min = 44.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.svColors.brandInk)
                .clickable(onClick = onAction)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(actionLabel(item)),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.svColors.onPrimary,
                maxLines = 1,
            )
        }
    }
}

/** A small colored tag showing the kind of the attention item. */
@Composable
private fun AttentionBadge(
    item: AttentionItem,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.svColors
    // Destructuring the Triple picks the label resource and a background and foreground color pair
    // in a single when. Each kind uses a matching pair from svColors, such as lateBg with late for
    // overdue maintenance.
    val (label, background, foreground) = when (item) {
        is AttentionItem.OverdueMaintenance ->
            Triple(strings.home_attention_badge_overdue, colors.lateBg, colors.late)
        is AttentionItem.OverdueReceivable ->
            Triple(strings.home_attention_badge_receivable, colors.waitBg, colors.wait)
        is AttentionItem.QuoteNoReply ->
            Triple(strings.home_attention_badge_quote, colors.infoBg, colors.info)
    }
    // The 6dp clip comes before the background so the tag fill is rounded, and the padding after
    // it sits inside the colored area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(background)
            .padding(horizontal = 7.dp, vertical = 4.dp),
    ) {
        Text(
            text = stringResource(label),
            style = svMonoLabelTextStyle,
            color = foreground,
        )
    }
}

/** Resolves an [AttentionItem] to its action-button label string resource. */
@Composable
private fun actionLabel(item: AttentionItem): StringResource =
    when (item) {
        is AttentionItem.OverdueMaintenance -> strings.home_attention_action_schedule
        is AttentionItem.OverdueReceivable -> strings.home_attention_action_charge
        is AttentionItem.QuoteNoReply -> strings.home_attention_action_nudge
    }

/** Resolves an [AttentionItem] to its detail string. */
@Composable
private fun detailText(
    item: AttentionItem,
    moneyFormatter: (Double) -> String,
    dateFormatter: (Int) -> String,
): String =
    when (item) {
        is AttentionItem.OverdueMaintenance ->
            stringResource(strings.home_attention_overdue_detail, dateFormatter(item.days))
        is AttentionItem.OverdueReceivable ->
            stringResource(strings.home_attention_receivable_detail, item.days)
        is AttentionItem.QuoteNoReply ->
            stringResource(strings.home_attention_quote_detail, moneyFormatter(item.amount), item.days)
    }
