package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

/**
 * Card surface with a hairline border. With onClick the whole card takes taps; without it the
 * card is not clickable at all.
 */
@Composable
fun SvCard(
    modifier: Modifier = Modifier,
    variant: SvCardVariant = SvCardVariant.Default,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    val colors = CardDefaults.cardColors(
        containerColor = MaterialTheme.svColors.surfaceCard,
        contentColor = MaterialTheme.svColors.ink,
    )
    val border = BorderStroke(1.dp, MaterialTheme.svColors.hairline)
    val accent = MaterialTheme.svColors.brandOrange
    // The bar is drawn behind the padded content, inside the card's clip, so it follows the
    // rounded corners and takes no layout space. The content's children stand one under another.
    val body: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .drawBehind {
                    if (variant == SvCardVariant.Accent) {
                        drawRect(accent, size = Size(4.dp.toPx(), size.height))
                    }
                }
                .padding(contentPadding),
        ) {
            content()
        }
    }
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier, shape = shape, colors = colors, border = border) { body() }
    } else {
        Card(modifier = modifier, shape = shape, colors = colors, border = border) { body() }
    }
}
