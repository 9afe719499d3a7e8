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
    // The Scaffold's cream shows behind every section not wrapped in LandingSectionSurface, unless
    // that section paints its own background. The Scaffold padding is not applied to the Column.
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
                onNavigateToLogin = onNavigateToLogin,
                onNavigateToSignup = onNavigateToSignup,
            )

            // 2. Hero
            LandingHero(
                onNavigateToSignup = onNavigateToSignup,
                onNavigateToLogin = onNavigateToSignup,
            )

            // 3. Companies trust strip
            LandingTrustStrip()

            // 4. Story cards
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                LandingStoryCards()
            }

            // 5. Crisis block (cream)
            LandingSectionSurface(surface = MaterialTheme.svColors.brandCream) {
                // Cream matches the Scaffold colour, so this band has no edge against the
                // unwrapped sections near it.
                LandingCrisisBlock()
            }

            // 6. Services
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                LandingServicesSection()
            }

            // 7. Companies grid
            LandingSectionSurface(surface = MaterialTheme.svColors.brandCream) {
                LandingCompaniesSection()
            }

            // 8. Programme
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                LandingProgrammeSection()
            }

            // 9. Features
            LandingSectionSurface(surface = MaterialTheme.svColors.brandCream) {
                LandingFeaturesSection()
            }

            // 10. Testimonials
            LandingTestimonialSection()

            // 11. Care section
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                LandingCareSection()
            }

            // 12. Plans
            LandingSectionSurface(surface = MaterialTheme.colorScheme.surface) {
                // Care and Plans share the same surface colour, so they show as one continuous
                // band, not alternating.
                LandingPlansSection(onNavigateToSignup = onNavigateToSignup)
            }

            // 13. Closing CTA
            LandingClosingSection(onNavigateToSignup = onNavigateToSignup)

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
    // fillMaxWidth lets the background span the full screen width even when the content is
    // narrower, such as a section head capped at 600dp.
    Column(
        modifier = Modifier.fillMaxWidth().background(surface),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Several children emitted by content stack vertically and are centred horizontally.
        content()
    }
}
