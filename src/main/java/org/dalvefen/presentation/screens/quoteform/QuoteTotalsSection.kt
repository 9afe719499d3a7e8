/*
 * Renders the quote form's discount input next to read-only subtotal and total amounts, and picks
 * a layout from the available width. QuoteTotalsSection measures its width with
 * BoxWithConstraints. Below the breakpoint, the discount field sits above a row that holds the two
 * amounts. Otherwise, all three share one row with equal weights. The caller owns the discount
 * text and receives each edit through onDescontoChanged, and it passes in the subtotal and total
 * already computed, so no arithmetic happens here.
 */
package org.dalvefen.presentation.screens.quoteform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.util.formatCurrency

// Below this width the discount field is stacked above the totals row.
private val TotalsCompactBreakpoint = 480.dp

/**
 * Stacks a muted label over the amount formatted by formatCurrency. The caller picks the amount's
 * style, so the total (titleMedium) can stand out from the subtotal (bodyLarge).
 */
@Composable
private fun QuoteTotalValue(
    label: String,
    amount: Double,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    ) {
        Text(
            text = label,
            color = MaterialTheme.svColors.muted,
            style = MaterialTheme.typography.labelMedium,
                           )
        Text(
            text = formatCurrency(amount),
            color = MaterialTheme.colorScheme.onSurface,
            style = style,
                           )
    }
}

@Composable
fun QuoteTotalsSection(
    desconto: String,
    subtotal: Double,
    total: Double,
    onDescontoChanged: (String) -> Unit,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // maxWidth comes from the parent's constraints. For example, 360.dp takes the compact
        // column and 600.dp takes the single row. Exactly 480.dp also takes the row, because the
        // comparison is strict.
        if (maxWidth < TotalsCompactBreakpoint) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start
                  ) {
                // Here the field has no weight modifier and sizes itself within the column. In the
                // wide branch, it takes an equal weighted share of the row.
                SvTextField(
                    value = desconto,
                    onValueChange = onDescontoChanged,
                    label = stringResource(MR.strings.quote_discount),
                    focusRequester = focusRequester,
                    nextFocusRequester = nextFocusRequester,
                           )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top
                   ) {
                    // Both values carry weight(1f), so they split the row's width evenly after the
                    // 16.dp gap.
                    QuoteTotalValue(
                        label = stringResource(MR.strings.quote_subtotal),
                        amount = subtotal,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.weight(1f),
                                   )
                    QuoteTotalValue(
                        label = stringResource(MR.strings.quote_total),
                        amount = total,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.weight(1f),
                                   )
                }
            }
        } else {
            // Each of the three children has weight 1f, so the width left after the two 16.dp gaps
            // is divided into equal thirds. The focus requesters reach the text field unchanged in
            // both branches.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top
               ) {
                SvTextField(
                    value = desconto,
                    onValueChange = onDescontoChanged,
                    modifier = Modifier.weight(1f),
                    label = stringResource(MR.strings.quote_discount),
                    focusRequester = focusRequester,
                    nextFocusRequester = nextFocusRequester,
                           )
                QuoteTotalValue(
                    label = stringResource(MR.strings.quote_subtotal),
                    amount = subtotal,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                               )
                QuoteTotalValue(
                    label = stringResource(MR.strings.quote_total),
                    amount = total,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f),
                               )
            }
        }
    }
}
