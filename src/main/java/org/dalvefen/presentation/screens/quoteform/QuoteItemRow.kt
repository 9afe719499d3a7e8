/*
 * Renders one editable line of a quote: description, quantity and unit price fields, then a row
 * with the formatted line total and an optional remove button. Each field passes its raw text to
 * the matching callback, and the displayed values are read back from item on the next composition.
 * The optional FocusRequesters chain the fields: description, then quantity, then price, then
 * nextRowRef. The available width picks the layout: narrow rows stack the fields, wide rows put
 * them side by side.
 */
package org.dalvefen.presentation.screens.quoteform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.QuoteItemDraft
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvTextField
import org.dalvefen.presentation.util.formatCurrency

/**
 * Compared against the width given to this row by its parent, not the screen width.
 */
private val ItemRowCompactBreakpoint = 560.dp

@Composable
fun QuoteItemRow(
    item: QuoteItemDraft,
    showRemoveButton: Boolean,
    onDescricaoChanged: (String) -> Unit,
    onQuantidadeChanged: (String) -> Unit,
    onPrecoChanged: (String) -> Unit,
    onRemove: () -> Unit,
    descricaoRef: FocusRequester? = null,
    quantidadeRef: FocusRequester? = null,
    precoRef: FocusRequester? = null,
    nextRowRef: FocusRequester? = null,
) {
    // Holds the last text typed into each numeric field. This keeps partial input such as "2." or
    // "1.50" on screen instead of replacing it with the Double stored in item.
    val quantidadeText = remember { mutableStateOf("") }
    val precoText = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            val isCompact = maxWidth < ItemRowCompactBreakpoint

            // Each field is a lambda that takes a Modifier, so both layout branches share one
            // definition and only change the sizing (weight or full width).
            val descricaoField: @Composable (Modifier) -> Unit = { modifier ->
                SvTextField(
                    value = item.descricao,
                    onValueChange = onDescricaoChanged,
                    label = stringResource(MR.strings.quote_item_description),
                    modifier = modifier,
                    focusRequester = descricaoRef,
                    nextFocusRequester = quantidadeRef,
                )
            }
            // The typed text is shown while it still parses to item.quantidade; empty or
            // non-numeric text counts as 0.0. Otherwise the field shows the item's value, or stays
            // blank when that value is zero. For example, "2." with quantidade 2.0 stays "2.", but
            // if quantidade becomes 3.0 the field shows "3.0".
            val quantidadeField: @Composable (Modifier) -> Unit = { modifier ->
                SvTextField(
                    value = quantidadeText.value.takeIf { (it.toDoubleOrNull() ?: 0.0) == item.quantidade }
                        ?: if (item.quantidade == 0.0) "" else item.quantidade.toString(),
                    onValueChange = { quantidadeText.value = it; onQuantidadeChanged(it) },
                    label = stringResource(MR.strings.quote_item_quantity),
                    modifier = modifier,
                    focusRequester = quantidadeRef,
                    nextFocusRequester = precoRef,
                )
            }
            // Follows the same display rule as quantity, checked against precoUnitario. Its next
            // focus target is nextRowRef, so moving on from price can jump to another row.
            val precoField: @Composable (Modifier) -> Unit = { modifier ->
                SvTextField(
                    value = precoText.value.takeIf { (it.toDoubleOrNull() ?: 0.0) == item.precoUnitario }
                        ?: if (item.precoUnitario == 0.0) "" else item.precoUnitario.toString(),
                    onValueChange = { precoText.value = it; onPrecoChanged(it) },
                    label = stringResource(MR.strings.quote_item_unit_price),
                    modifier = modifier,
                    focusRequester = precoRef,
                    nextFocusRequester = nextRowRef,
                )
            }

            // Compact layout: the description takes the full width, and quantity and price split
            // the line below it evenly.
            if (isCompact) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    descricaoField(Modifier.fillMaxWidth())
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        quantidadeField(Modifier.weight(1f))
                        precoField(Modifier.weight(1f))
                    }
                }
            } else {
                // Wide layout: the weights 2:1:1 give the description half the row and each number
                // field a quarter.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    descricaoField(Modifier.weight(2f))
                    quantidadeField(Modifier.weight(1f))
                    precoField(Modifier.weight(1f))
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The total comes from item, not from the local texts, so it shows whatever values the
            // caller parsed and stored.
            Text(
                text = formatCurrency(item.total),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // With SpaceBetween, the total sits at the start and the button at the end; when the
            // button is hidden, the total stays at the start.
            if (showRemoveButton) {
                SvButton(
                    text = stringResource(MR.strings.quote_item_remove),
                    onClick = onRemove,
                    variant = SvButtonVariant.Ghost,
                    modifier = Modifier.widthIn(min = 0.dp),
                )
            }
        }
    }
}
