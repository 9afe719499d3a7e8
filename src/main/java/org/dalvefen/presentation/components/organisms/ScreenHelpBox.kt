/*
 * Renders a help box whose open or closed state belongs entirely to the caller. It draws either a
 * single link or an expanded panel from isOpen, and every tap only calls onToggle, so nothing
 * changes on screen until the caller flips isOpen. The lines list supplies the numbered items;
 * screenHelpLines builds one such list from a route.
 */
package org.dalvefen.presentation.components.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.svMonoTextStyle

/**
 * 各画面の「使い方」ヘルプボックス。
 *
 * collapsed のときは概要 1 行（teal 下線リンク）。
 * expanded のときはインフォ背景 + タイトル行 + 番号リスト。
 */
@Composable
fun ScreenHelpBox(
    lines: List<StringResource>,
    isOpen: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing, not even the collapsed link, so a route with no help lines
    // takes up no space.
    if (lines.isEmpty()) return
    if (!isOpen) {
        // The caller's modifier goes on this Text. The 40dp minimum height enlarges the tap
        // target, and clip comes before clickable so the press ripple keeps the rounded corners.
        Text(
            text = stringResource(MR.strings.help_how_works),
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .clip(RoundedCornerShape(6.dp))
                .clickable { onToggle() },
            color = MaterialTheme.svColors.brandTeal,
            style = MaterialTheme.typography.bodyMedium,
            textDecoration = TextDecoration.Underline,
        )
        // Without this return the expanded panel would also be drawn below the link.
        return
    }
    // Clip comes before background so the info colour gets rounded corners, and padding comes
    // after it so the coloured area includes the padding.
    Column(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.svColors.infoBg)
            .padding(horizontal = 20.dp, vertical = 18.dp),
    ) {
        // The whole title row is the toggle target, so tapping the title or the close label both
        // call onToggle. It uses a fresh Modifier, not the caller's.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onToggle() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes the leftover width, which pushes the close label to the right edge.
            Text(
                text = stringResource(MR.strings.help_box_title),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.svColors.info,
            )
            Text(
                text = stringResource(MR.strings.help_close),
                color = MaterialTheme.svColors.info,
                style = MaterialTheme.typography.labelMedium,
                textDecoration = TextDecoration.Underline,
            )
        }
        Column(modifier = Modifier.padding(top = 12.dp)) {
            // Item numbers are 1-based list positions, so the entry at index 2 shows "3".
            lines.forEachIndexed { index, line ->
                Row(modifier = Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.Top) {
                    // The 2dp top padding offsets the monospace digit against the top-aligned body
                    // text.
                    Text(
                        text = (index + 1).toString(),
                        modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                        style = svMonoTextStyle,
                        color = MaterialTheme.svColors.info,
                    )
                    Text(
                        text = stringResource(line),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.svColors.brandInk,
                    )
                }
            }
        }
    }
}
