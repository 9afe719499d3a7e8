/*
 * Renders the landing demo steps as a tappable numbered list in which only the row at selectedStep
 * expands to show its body text and a progress bar. Tapping a row reports its index through
 * onStepClicked, and the list keeps no selection of its own, so the caller must feed the new index
 * back as selectedStep. progressStep is passed only to the bar under the selected row, which
 * animates its fill as a fraction of TICKS_PER_SCENE. An index that matches no entry leaves every
 * row collapsed.
 */
@file:JvmName("LandingDemoStepListKt")

package org.dalvefen.presentation.screens.landing

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.presentation.theme.svColors

/**
 * Splits the bar into seven ticks, and step n fills (n + 1)/7: step 3 fills 4/7 ≈ 0.57 and step 6
 * fills the whole track.
 */
private const val TICKS_PER_SCENE = 7

@Composable
private fun LandingDemoProgressBar(step: Int, modifier: Modifier = Modifier) {
    // Moves toward the new fraction over 850 ms whenever step changes, rather than jumping.
    val progress by animateFloatAsState(
        targetValue = (step + 1).toFloat() / TICKS_PER_SCENE,
        animationSpec = tween(850),
        label = "demoProgress",
    )
    // The 28.dp start padding matches the number column's width, so the track lines up under the
    // title; clipping before the background also rounds the inner fill.
    Box(
        modifier
            .padding(start = 28.dp, top = 10.dp)
            .fillMaxWidth()
            .height(3.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(MaterialTheme.svColors.hairline),
    ) {
        Box(
            Modifier
                .fillMaxWidth(progress)
                .height(3.dp)
                .background(MaterialTheme.svColors.brandOrange),
        )
    }
}

@Composable
internal fun LandingDemoStepList(
    selectedStep: Int,
    progressStep: Int,
    onStepClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        LandingDemoSteps.forEachIndexed { index, step ->
            val isSelected = index == selectedStep

            // clickable is applied before padding, so the padded area is tappable too.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onStepClicked(index) }
                    .padding(vertical = 10.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The zero is a literal prefix: index 0 shows "01", so the label stays two
                    // digits only for the first nine steps.
                    Text(
                        text = "0${index + 1}",
                        modifier = Modifier.width(28.dp),
                        color = MaterialTheme.svColors.brandOrange,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Text(
                        text = stringResource(step.title),
                        color = if (isSelected) MaterialTheme.svColors.brandInk else MaterialTheme.svColors.mutedSoft,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }

                // Only the selected row shows its body text and progress bar; the other rows show
                // just the number and title.
                if (isSelected) {
                    Text(
                        text = stringResource(step.text),
                        modifier = Modifier.padding(start = 28.dp, top = 6.dp),
                        color = MaterialTheme.svColors.muted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    LandingDemoProgressBar(progressStep)
                }

                // A divider is drawn under every row, including the last.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(MaterialTheme.svColors.hairline),
                )
            }
        }
    }
}
