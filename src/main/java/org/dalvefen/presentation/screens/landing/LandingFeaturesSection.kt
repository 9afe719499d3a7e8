/*
 * Builds the landing features block from three entries with literal numbers and icons and
 * localized titles and descriptions, a section heading, and a layout chosen from the measured
 * width. BoxWithConstraints exposes the width left after its own cap and padding, and that width
 * decides whether the cards stack in a column or share one row with equal weights. The list is
 * built inside composition without remember, so it is recreated on each recomposition.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.dalvefen.MR

import dev.icerock.moko.resources.compose.stringResource

// Below this width the cards stack in a single column; otherwise they share one row.
private val FeaturesBreakpoint = 900.dp

/**
 * Takes no parameters; all its content comes from the fixed list and the string resources below.
 */
@Composable
internal fun LandingFeaturesSection() {
    // List order is display order, and the numbers are literal strings rather than indexes, so
    // reordering entries means editing them too.
    val features = listOf(
        LandingFeature(
            number = "01",
            icon = "\u2713",
            title = stringResource(MR.strings.landing_feature_quotes_title),
            description = stringResource(MR.strings.landing_feature_quotes_desc),
        ),
        LandingFeature(
            number = "02",
            icon = "\u25A4",
            title = stringResource(MR.strings.landing_feature_jobs_title),
            description = stringResource(MR.strings.landing_feature_jobs_desc),
        ),
        LandingFeature(
            number = "03",
            icon = "\u25F7",
            title = stringResource(MR.strings.landing_feature_maintenance_title),
            description = stringResource(MR.strings.landing_feature_maintenance_desc),
        ),
    )
    // The width is capped at 1200.dp and then reduced by 24.dp padding on each side, so maxWidth
    // is at most 1152.dp. For example, a 1000.dp window leaves 952.dp and gives a row, while a
    // 920.dp window leaves 872.dp and gives a stacked column.
    BoxWithConstraints(
        modifier = Modifier
            .widthIn(max = 1200.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 88.dp),
    ) {
        // The comparison uses the padded inner width, not the window width.
        val isNarrow = maxWidth < FeaturesBreakpoint
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LandingSectionHead(
                eyebrow = stringResource(MR.strings.landing_features_eyebrow),
                title = stringResource(MR.strings.landing_features_title),
                subtitle = stringResource(MR.strings.landing_features_subtitle),
            )
            if (isNarrow) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(28.dp),
                ) {
                    // In narrow mode every card fills the width and cards are 28.dp apart
                    // vertically.
                    features.forEach { feature ->
                        LandingFeatureCard(
                            feature = feature,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(28.dp),
                ) {
                    // weight(1f) on each card splits the leftover width equally: at 1152.dp with
                    // two 28.dp gaps, each card gets (1152 − 56) / 3 ≈ 365.dp.
                    features.forEach { feature ->
                        LandingFeatureCard(
                            feature = feature,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}
