/*
 * Renders a wrapping row of single-select chips for any option type, each drawn as a styled Text
 * rather than a Material chip. A chip counts as selected when it equals `selected`. Tapping a chip
 * only reports its option through `onSelect`, so the caller must store the new value and pass it
 * back for the highlight to move. The selected chip uses brandInk for its fill and border, with
 * onPrimary text.
 */
package org.dalvefen.presentation.components.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

// 単一選択のフィルタチップ群を流し込む FlowRow。
// 項目が多い場合は折り返し、各 chip の最小高さは 40dp。
@Composable
fun <T> SvFilterChips(
    options: List<T>,
    selected: T,
    labelOf: @Composable (T) -> String,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scheme = MaterialTheme.svColors
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Options are compared with ==, so duplicate equal options all show as selected, and a
        // `selected` value that is missing from the list highlights nothing.
        options.forEach { option ->
            val isSelected = option == selected
            // The same shape goes to both clip and border, so the outline follows the clipped
            // corners.
            val shape = RoundedCornerShape(8.dp)
            // Modifier order matters here. Clip comes before background so the fill is rounded.
            // Clickable comes before padding so the padded area also takes taps. The 40dp minimum
            // height includes the padding.
            Text(
                text = labelOf(option),
                style = MaterialTheme.typography.labelMedium,
                color = if (isSelected) scheme.onPrimary else scheme.brandInk,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .clip(shape)
                    .background(if (isSelected) scheme.brandInk else scheme.surfaceCard)
                    .border(1.dp, if (isSelected) scheme.brandInk else scheme.lineStrong, shape)
                    .clickable { onSelect(option) }
                    .heightIn(min = 40.dp)
                    .padding(horizontal = 14.dp, vertical = 9.dp),
            )
        }
    }
}
