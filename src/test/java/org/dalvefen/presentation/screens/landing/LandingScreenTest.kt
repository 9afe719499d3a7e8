/*
 * Checks that the landing route built by AdminApp shows each of its sections, and that every call
 * to action reaches its target screen and can come back. openLanding starts the activity, replaces
 * its content with AdminApp(showLanding = true) and waits for the hero title. Each test therefore
 * begins on a rendered landing page.
 */
package org.dalvefen.presentation.screens.landing

import androidx.activity.compose.setContent
import androidx.compose.ui.test.onAllNodesWithText
import org.dalvefen.AdminApp
import org.dalvefen.MR
import org.dalvefen.presentation.screens.AppTest
import org.dalvefen.presentation.screens.s
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The landing page as the admin graph's `landing` route shows it (the graph AdminApp builds, with
 * the real Koin graph): its sections, and its calls to action to login and signup.
 */
@Config(qualifiers = "w1280dp-h1000dp")
class LandingScreenTest : AppTest() {
    private fun openLanding() {
        launch()
        onActivity { it.setContent { AdminApp(showLanding = true) } }
        waitForText(s(MR.strings.landing_hero_title))
    }

    @Test
    fun `the landing shows its sections`() {
        openLanding()
        val sections = listOf(
            MR.strings.landing_hero_title,
            MR.strings.landing_features_title,
            MR.strings.landing_how_title,
            MR.strings.landing_demo_title,
            MR.strings.landing_practical_title,
            MR.strings.landing_financial_title,
            MR.strings.landing_maintenance_heading,
            MR.strings.landing_testimonial_quote,
            MR.strings.landing_faq_title,
            MR.strings.landing_plans_title,
            MR.strings.landing_closing_title,
            MR.strings.landing_footer_copyright,
        )
        // Each title is matched as a substring and collected when no node contains it. The failure
        // message then names every missing section at once instead of stopping at the first.
        val missing = sections.map { s(it) }.filter { compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isEmpty() }
        assertTrue("sections not shown: $missing", missing.isEmpty())
    }

    @Test
    fun `its calls to action lead to login and to signup`() {
        openLanding()
        val login = s(MR.strings.login_email)
        val signup = s(MR.strings.auth_signup_title)
        val ctas = listOf(
            MR.strings.landing_nav_login to login,
            MR.strings.landing_hero_cta_secondary to login,
            MR.strings.landing_nav_cta to signup,
            MR.strings.landing_hero_cta_primary to signup,
            MR.strings.landing_plan_team_cta to signup,
            MR.strings.landing_closing_cta to signup,
        )
        // Each action starts from the landing page. After the target screen shows, back must
        // return to the hero title before the next action is clicked. Login is recognized by its
        // email field label and signup by its title.
        for ((cta, screen) in ctas) {
            clickText(s(cta))
            waitForText(screen)
            onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForText(s(MR.strings.landing_hero_title))
        }
    }
}
