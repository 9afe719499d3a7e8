/*
 * Renders an FAQ accordion: a section heading, then one card for each entry in LandingFaqItems,
 * with at most one card showing its answer at a time. A single remembered index is the only state.
 * Each card compares its own position with that index to decide whether it is expanded. A tap
 * either sets the index to that card or clears it to -1 if the card was already open, so opening
 * one card closes the previous one.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

/**
 * The first item starts expanded because the index begins at 0. The value survives recomposition
 * but is reset when the section leaves composition.
 */
@Composable
fun LandingFaqSection(modifier: Modifier = Modifier) {
    // Index of the expanded item; -1 when all are collapsed
    var selected: Int by remember { mutableIntStateOf(value = 0) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LandingSectionHead(
            eyebrow = stringResource(resource = MR.strings.landing_faq_eyebrow),
            title = stringResource(resource = MR.strings.landing_faq_title),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Expansion is tied to list position, so reordering or inserting entries changes which
            // question starts open.
            LandingFaqItems.forEachIndexed { index, item ->
                val expanded = index == selected
                // Clipping comes before background and clickable, so the fill and the tap area
                // follow the 12dp rounded corners. Padding is applied last, so it falls inside the
                // tap target. For example, with item 2 open, tapping item 2 sets the index to -1,
                // while tapping item 0 sets it to 0.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(12.dp))
                        .background(color = MaterialTheme.svColors.surfaceCard)
                        .border(width = 1.dp, color = MaterialTheme.svColors.hairline, shape = RoundedCornerShape(12.dp))
                        .clickable { selected = if (expanded) -1 else index }
                        .padding(16.dp),
                ) {
                    Text(
                        text = stringResource(resource = item.question),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    // The answer is composed only while its card is expanded and appears without
                    // animation.
                    if (expanded) {
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = stringResource(resource = item.answer),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.svColors.muted,
                        )
                    }
                }
            }
        }
    }
}
