package org.dalvefen.presentation.screens.landing

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import dev.icerock.moko.resources.StringResource
import org.dalvefen.AdminApp
import org.dalvefen.MR
import org.dalvefen.presentation.analytics.AppUnderTestApplication
import org.dalvefen.presentation.analytics.clickText
import org.dalvefen.presentation.analytics.waitForText
import org.dalvefen.presentation.components.ComponentHostRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The landing page as the admin graph's `landing` route shows it (the graph AdminApp builds, with
 * the real Koin graph): its sections, and its calls to action to login and signup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppUnderTestApplication::class, qualifiers = "w1280dp-h1000dp")
class LandingScreenTest {
    @get:Rule(order = 0)
    val host = ComponentHostRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun s(res: StringResource): String = compose.activity.getString(res.resourceId)

    private fun openLanding() {
        compose.setContent { AdminApp(showLanding = true) }
        compose.waitForText(s(MR.strings.landing_hero_title))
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
        for ((cta, screen) in ctas) {
            compose.clickText(s(cta))
            compose.waitForText(screen)
            compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText(s(MR.strings.landing_hero_title))
        }
    }
}
