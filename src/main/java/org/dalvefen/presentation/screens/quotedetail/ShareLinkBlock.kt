/*
 * Shows a share URL above a small Ghost-variant button aligned to the right. The URL text can be
 * dimmed. Pressing the button only calls the caller's onCopy, so any copying happens there.
 */
package org.dalvefen.presentation.screens.quotedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonSize
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.theme.svColors

/**
 * muted changes only the URL's text color. modifier applies to the outer column, which always
 * fills the available width.
 */
@Composable
fun ShareLinkBlock(
    url: String,
    label: String,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier,
    muted: Boolean = false,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Long URLs are cut to two lines and end with an ellipsis, so the full address may not be
        // visible on screen.
        Text(
            text = url,
            style = MaterialTheme.typography.bodySmall,
            color = if (muted) MaterialTheme.svColors.muted else MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Arrangement.End pushes the single button to the right edge of the full-width row.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier.fillMaxWidth(),
        ) {
            SvButton(
                text = label,
                onClick = onCopy,
                variant = SvButtonVariant.Ghost,
                size = SvButtonSize.Small,
            )
        }
    }
}
