/*
 * Builds the landing page as one vertically scrolling column inside a Scaffold, stacking header,
 * hero, trust strip, content sections, testimonials, plans, closing call and footer in a fixed
 * order. The two navigation callbacks are the screen's only inputs, and each callback handed to a
 * child is wired to one of them: signup for the primary, plan and closing actions, and login for
 * the secondary ones. Most middle sections are wrapped in LandingSectionSurface, which paints a
 * full-width band in either the theme surface colour or brand cream, so the alternating bands come
 * from the order of these wrappers.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.dalvefen.presentation.theme.svColors

/** Top-level landing screen. */
@Composable
fun LandingScreen(
    onNavigateToLogin: () -> Unit,
    onNavigateToSignup: () -> Unit,
) {
    // The cream container colour is what shows behind the children that are not wrapped in
    // LandingSectionSurface.
    Scaffold(containerColor = MaterialTheme.svColors.brandCream) { padding ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // 1. Header
            LandingHeader(
                onLoginClicked = onNavigateToLogin,
                onSignupClicked = onNavigateToSignup,
            )

            // 2. Hero
            LandingHero(
                onPrimaryCtaClicked = onNavigateToSignup,
                onSecondaryCtaClicked = onNavigateToLogin,
            )

            // 3. Companies trust strip
            LandingTrustStrip()

            // 4. How it works
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                LandingHowSection()
            }

            // 5. Demo (cream)
            LandingSectionSurface(surface = MaterialTheme.svColors.brandCream) {
                // From here through Features the wrappers alternate between cream and surface, so
                // reordering or removing one block shifts which bands alternate.
                LandingDemoSection()
            }

            // 6. Practical: board and visits phone
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                LandingPracticalSection()
            }

            // 7. Financials
            LandingSectionSurface(surface = MaterialTheme.svColors.brandCream) {
                LandingFinancialsSection()
            }

            // 8. Maintenance
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                LandingMaintenanceSection()
            }

            // 9. Features
            LandingSectionSurface(surface = MaterialTheme.svColors.brandCream) {
                LandingFeaturesSection()
            }

            // 10. Testimonials
            LandingTestimonialSection()

            // 11. FAQ
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                // Testimonials above is unwrapped, so the alternation restarts here on the surface
                // colour.
                LandingFaqSection()
            }

            // 12. Plans
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                // FAQ and Plans share the same surface colour, so they show as one continuous
                // band, not alternating.
                LandingPlansSection(onPlanCtaClicked = onNavigateToSignup)
            }

            // 13. Closing CTA
            LandingClosingSection(onCtaClicked = onNavigateToSignup)

            // 14. Footer
            LandingFooter()
        }
    }
}

/**
 * Wraps a section's content in a full-width column with the given background colour.
 */
@Composable
private fun LandingSectionSurface(
    surface: Color,
    content: @Composable () -> Unit,
) {
    // fillMaxWidth comes before background so the colour spans the whole row, not just the
    // content's width; centring then places narrower children, such as a section head capped at
    // 600 dp, in the middle of the band.
    Column(
        modifier = Modifier.fillMaxWidth().background(surface),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Everything the lambda emits becomes a child of this Column, so several composables
        // passed in stack vertically.
        content()
    }
}
