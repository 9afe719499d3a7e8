/*
 * Wraps each of the seven landing sections in a parameterless composable lambda. Callers can store
 * or pass these values as content slots instead of calling the section functions directly.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.runtime.Composable

/**
 * Each value only forwards to its section, so no section parameters are exposed here.
 */
internal val featuresSectionContent: @Composable () -> Unit = {
    LandingFeaturesSection()
}

internal val howSectionContent: @Composable () -> Unit = {
    LandingHowSection()
}

internal val demoSectionContent: @Composable () -> Unit = {
    LandingDemoSection()
}

internal val practicalSectionContent: @Composable () -> Unit = {
    LandingPracticalSection()
}

internal val financialsSectionContent: @Composable () -> Unit = {
    LandingFinancialsSection()
}

internal val maintenanceSectionContent: @Composable () -> Unit = {
    LandingMaintenanceSection()
}

internal val faqSectionContent: @Composable () -> Unit = {
    LandingFaqSection()
}
