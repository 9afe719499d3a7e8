/*
 * Draws a header bar filled with surfaceCard, with a 56dp row and a hairline divider beneath it.
 * The title takes the free width, the user name sits beside it when there is one, and the sign-out
 * button comes last. Tapping the button only calls onSignOut; the actual sign-out happens in the
 * caller.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

/**
 * The bar above each admin screen: the screen title, the signed-in user's name (when known) and
 * the sign-out button.
 */
@Composable
fun Topbar(
    title: String,
    userName: String?,
    onSignOut: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().background(MaterialTheme.svColors.surfaceCard)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(start = 16.dp, end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the title the part that gives way. The name and button keep their
            // natural width, so a long title is ellipsised before they are squeezed.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.svColors.ink,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // With a null name the row holds just the title and the button, and the button stays
            // at the right end because the title's weight fills the gap.
            userName?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.svColors.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            TextButton(onClick = onSignOut) {
                Text(stringResource(MR.strings.settings_sign_out))
            }
        }
        // Drawn below the row in the same Column, so the bar's background also lies behind the
        // divider.
        HorizontalDivider(color = MaterialTheme.svColors.hairline)
    }
}
