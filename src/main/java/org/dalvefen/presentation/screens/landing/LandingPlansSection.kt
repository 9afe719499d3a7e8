/*
 * Builds the landing page's pricing section from two plan descriptions whose texts all come from
 * localized string resources. Both plans are shown as cards under a shared heading. The section
 * measures the width it is given and lays the cards out as a narrow vertical stack or as an
 * equal-width row, and every card gets the same click callback.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR

// Below this available width the plan cards are stacked in a column instead of a row.
private val LandingPlansBreakpoint: Dp = 700.dp

@Composable
fun LandingPlansSection(onPlanCtaClicked: () -> Unit) {
    // Read once and shared by both plans, so they always show the same billing period.
    val period = stringResource(MR.strings.landing_plans_period)

    val solo =
        LandingPlan(
            name = stringResource(MR.strings.landing_plan_solo_name),
            price = stringResource(MR.strings.landing_plan_solo_price),
            period = period,
            features =
                listOf(
                    stringResource(MR.strings.landing_plan_solo_feature1),
                    stringResource(MR.strings.landing_plan_solo_feature2),
                    stringResource(MR.strings.landing_plan_solo_feature3),
                    stringResource(MR.strings.landing_plan_solo_feature4),
                ),
            featured = false,
            badge = null,
            cta = stringResource(MR.strings.landing_plan_solo_cta),
        )

    // The only featured plan and the only one with a badge; the solo plan passes false and null
    // for these.
    val team =
        LandingPlan(
            name = stringResource(MR.strings.landing_plan_team_name),
            price = stringResource(MR.strings.landing_plan_team_price),
            period = period,
            features =
                listOf(
                    stringResource(MR.strings.landing_plan_team_feature1),
                    stringResource(MR.strings.landing_plan_team_feature2),
                    stringResource(MR.strings.landing_plan_team_feature3),
                    stringResource(MR.strings.landing_plan_team_feature4),
                ),
            featured = true,
            badge = stringResource(MR.strings.landing_plans_badge_popular),
            cta = stringResource(MR.strings.landing_plan_team_cta),
        )

    // List order is display order: left to right in the row, top to bottom in the stack.
    val plans = listOf(solo, team)

    BoxWithConstraints(
        modifier =
            Modifier
                .widthIn(max = 1200.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 88.dp),
    ) {
        // maxWidth is measured after the 1200 dp cap and the 48 dp of horizontal padding. For
        // example, a 720 dp parent leaves 672 dp, which stacks the cards, while a 1300 dp parent
        // leaves 1152 dp, which lays them out in a row.
        val stacked = maxWidth < LandingPlansBreakpoint
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            LandingSectionHead(
                eyebrow = stringResource(MR.strings.landing_plans_eyebrow),
                title = stringResource(MR.strings.landing_plans_title),
                subtitle = stringResource(MR.strings.landing_plans_subtitle),
            )
            if (stacked) {
                // Caps the stack at 400 dp so full-width cards don't stretch across a mid-size
                // screen.
                Column(
                    modifier = Modifier.widthIn(max = 400.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    plans.forEach { plan ->
                        LandingPlanCard(plan, onPlanCtaClicked, Modifier.fillMaxWidth())
                    }
                }
            } else {
                // IntrinsicSize.Max sets the row to the tallest card's height, and fillMaxHeight
                // on each card then makes both cards that tall. weight(1f) splits the width
                // equally after the 24 dp gap: at 760 dp, each card is (760 − 24) / 2 = 368 dp
                // wide.
                Row(
                    modifier = Modifier.widthIn(max = 760.dp).fillMaxWidth().height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    plans.forEach { plan ->
                        LandingPlanCard(
                            plan = plan,
                            onCtaClicked = onPlanCtaClicked,
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                        )
                    }
                }
            }
        }
    }
}
