/*
 * Renders a themed Material 3 button whose label sits in a single-line row, optionally preceded by
 * a small spinner. The variant chooses which Material button and color set wraps the shared
 * content, the size chooses a fixed height, and fullWidth stretches the caller's modifier. While
 * isLoading is true the button is disabled whatever enabled says, so clicks are ignored until
 * loading ends.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

@Composable
fun SvButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: SvButtonVariant = SvButtonVariant.Primary,
    size: SvButtonSize = SvButtonSize.Medium,
    isLoading: Boolean = false,
    fullWidth: Boolean = false,
    enabled: Boolean = true,
) {
    // Each size maps to a fixed height. For example, Large gives 56.dp, which every variant
    // applies after the width choice.
    val height = when (size) {
        SvButtonSize.Small -> 44.dp
        SvButtonSize.Medium -> 48.dp
        SvButtonSize.Large -> 56.dp
    }

    // The caller's modifier is extended rather than replaced, so its padding or weights still
    // apply.
    val modifierWithWidth = if (fullWidth) modifier.fillMaxWidth() else modifier

    // All five variants reuse this one content lambda, so the spinner and label layout is
    // identical across them.
    val content: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 16.dp spinner plus the 8.dp gap push the label right while loading.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                )
            }
            // Long labels are cut with an ellipsis on one line instead of wrapping, so the text
            // cannot outgrow the fixed height.
            Text(text = text, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
        }
    }

    // This when covers every enum value, so adding a variant requires a new branch here.
    when (variant) {
        // Primary, Danger and Light all use the filled Button and differ only in colors.
        SvButtonVariant.Primary -> Button(
            onClick = onClick,
            modifier = modifierWithWidth.height(height),
            enabled = enabled && !isLoading,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.svColors.onPrimary,
            ),
        ) { content() }

        // Secondary adds a 1.dp hairline border and overrides only the content color.
        SvButtonVariant.Secondary -> OutlinedButton(
            onClick = onClick,
            modifier = modifierWithWidth.height(height),
            enabled = enabled && !isLoading,
            border = BorderStroke(1.dp, MaterialTheme.svColors.hairline),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.svColors.ink,
            ),
        ) { content() }

        // Ghost keeps all of TextButton's default colors.
        SvButtonVariant.Ghost -> TextButton(
            onClick = onClick,
            modifier = modifierWithWidth.height(height),
            enabled = enabled && !isLoading,
        ) { content() }

        SvButtonVariant.Danger -> Button(
            onClick = onClick,
            modifier = modifierWithWidth.height(height),
            enabled = enabled && !isLoading,
            colors = dangerButtonColors(),
        ) { content() }

        SvButtonVariant.Light -> Button(
            onClick = onClick,
            modifier = modifierWithWidth.height(height),
            enabled = enabled && !isLoading,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.svColors.onDark,
                contentColor = MaterialTheme.svColors.ink,
            ),
        ) { content() }
    }
}

/**
 * Reading MaterialTheme.svColors needs a composition, so this helper is itself composable.
 */
@Composable
private fun dangerButtonColors(): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = MaterialTheme.svColors.error,
    contentColor = MaterialTheme.svColors.onDark,
)
