/*
 * Defines the ordered demo steps shown on the landing screen, each pairing title and text
 * resources.
 */
@file:JvmName("LandingDemoStepKt")

package org.dalvefen.presentation.screens.landing

import org.dalvefen.MR

/**
 * List order sets each step's index and its displayed number.
 */
internal val LandingDemoSteps = listOf(
    LandingDemoStep(MR.strings.demo_step_1_title, MR.strings.demo_step_1_text),
    LandingDemoStep(MR.strings.demo_step_2_title, MR.strings.demo_step_2_text),
    LandingDemoStep(MR.strings.demo_step_3_title, MR.strings.demo_step_3_text),
    LandingDemoStep(MR.strings.demo_step_4_title, MR.strings.demo_step_4_text),
)
