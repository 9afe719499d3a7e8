/*
 * Plays a looping demo in which a timer advances a tick counter every 850ms and, after seven
 * ticks, moves on to the next of four scenes, wrapping back to the first. The step list on the
 * left and the stage on the right both redraw from the same scene and tick values. Clicking a step
 * records it in selected and jumps to that scene at tick zero. Because the effect is keyed on
 * selected, the click relaunches it, and it then returns at once instead of auto-advancing.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.coroutines.delay
import org.dalvefen.MR

private const val TICK_MS = 850L
/**
 * Each scene lasts 7 ticks of 850ms, about 6 seconds, so a full cycle of 4 scenes takes about 23.8
 * seconds.
 */
private const val TICKS_PER_SCENE = 7
private const val SCENE_COUNT = 4

@Composable
fun LandingDemoSection(
    modifier: Modifier = Modifier,
) {
    var scene by remember { mutableIntStateOf(0) }
    var tick by remember { mutableIntStateOf(0) }
    // A value of -1 means no step has been picked, and the effect only auto-advances while
    // selected stays negative.
    var selected by remember { mutableIntStateOf(-1) }

    // Auto-advances through the scenes until the user picks a step.
    LaunchedEffect(selected) {
        if (selected >= 0) return@LaunchedEffect
        while (true) {
            delay(TICK_MS)
            // On the last tick, index 6, the tick resets and the scene steps on; for example,
            // scene 3 becomes (3 + 1) % 4 = 0.
            if (tick >= TICKS_PER_SCENE - 1) {
                tick = 0
                scene = (scene + 1) % SCENE_COUNT
            } else {
                tick++
            }
            // Checking again after each step stops the loop once a step has been chosen, even
            // before the relaunch cancels this run.
            if (selected >= 0) return@LaunchedEffect
        }
    }

    fun onStepSelected(
        index: Int,
    ) {
        selected = index
        scene = index
        tick = 0
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = 64.dp),
    ) {
        LandingSectionHead(
            eyebrow = stringResource(MR.strings.landing_demo_eyebrow),
            title = stringResource(MR.strings.landing_demo_title),
            subtitle = stringResource(MR.strings.demo_subtitle),
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
        ) {
            // Since the list's selected step is the current scene, auto-advance moves its
            // highlight even without a click.
            LandingDemoStepList(
                selectedStep = scene,
                progressStep = tick,
                onStepClicked = { index -> onStepSelected(index) },
                modifier = Modifier.weight(0.34f),
            )
            LandingDemoStage(scene, tick, modifier = Modifier.weight(0.66f))
        }
    }
}
