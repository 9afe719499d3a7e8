/*
 * Draws a fixed-width phone mock-up. A dark rounded bezel with 12dp padding wraps a cream rounded
 * screen. The screen shows a static status bar, then the greeting and title text, then the
 * caller's content below them.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import org.dalvefen.presentation.theme.svColors

/**
 * The caller's modifier comes before the fixed 280dp width, clip and background, so its own
 * constraints are applied first. The 12dp bezel padding leaves a 256dp-wide screen for content.
 */
@Composable
fun LandingPhoneFrame(greeting: String, title: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Bezel around the screen.
    Column(modifier.width(280.dp).clip(RoundedCornerShape(34.dp)).background(MaterialTheme.svColors.brandInk).padding(12.dp)) {
        // Screen.
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(24.dp)).background(MaterialTheme.svColors.brandCream).padding(bottom = 14.dp)) {
            // Status bar.
            Row(
                Modifier.fillMaxWidth().padding(start = 18.dp, top = 10.dp, end = 18.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The clock and the indicator string are constant text that only imitates a status
                // bar. Neither reflects the device's real time or signal.
                Text("9:41", color = MaterialTheme.svColors.muted, style = MaterialTheme.typography.labelSmall)
                Text("\u25cf\u25cf\u25cf\u25cf", color = MaterialTheme.svColors.muted, style = MaterialTheme.typography.labelSmall)
            }
            Column(Modifier.padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 6.dp)) {
                Text(
                    greeting,
                    color = MaterialTheme.svColors.muted,
                    style = MaterialTheme.typography.labelMedium
                )
                Text(
                    title,
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.svColors.brandTeal,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // The content is emitted inside a full-width Column, so several composables stack
            // vertically across the screen. The screen's 14dp bottom padding keeps them clear of
            // the bezel.
            Column(Modifier.align(Alignment.Start).fillMaxWidth()) {
                content()
            }
        }
    }
}
