/*
 * Builds the card in two parts: a header row holding a dot and the label, then the caller's
 * content below it in the same column. The caller's modifier goes first in the chain, so any size
 * or offset it sets applies outside the rounded frame. The 16dp rounding, surface fill and border
 * are then applied on top of it.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

// Card with padding, a hairline border and a small orange-dot label above the
// content.
@Composable
fun LandingShowcaseCard(
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The clip comes before the background so the surface fill takes the rounded shape. The border
    // reuses the same 16dp shape so its outline follows the clip. Padding comes last so it insets
    // the children, not the border.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(16.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This empty Column only serves as an 8dp dot. Clipping to CircleShape before the
            // background makes the brand-orange fill round.
            Column(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.svColors.brandOrange),
            ) {}
            // Kotlin's uppercase() ignores the device locale, so "features" always shows as
            // "FEATURES".
            Text(
                text = label.uppercase(),
                color = MaterialTheme.svColors.muted,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // The content starts 20dp below the header, because the Row carries that bottom padding.
        content()
    }
}
