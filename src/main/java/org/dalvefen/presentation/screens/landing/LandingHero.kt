/*
 * Draws a dark, full-width hero band whose content area is capped at 1200dp and holds marketing
 * copy with two buttons beside, or above, a card with a header, three stat tiles and three status
 * lines. LandingHero only picks the layout from the measured width and passes both click callbacks
 * to HeroCopy. HeroDeviceCard builds its card from HeroStat tiles and HeroRow lines. All text is
 * read through stringResource except the three stat numbers, which are fixed literals. No state is
 * kept, so the layout choice is made again each time the constraints change.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.theme.svColors

/**
 * Compared with the width left inside the padded box, not with the window width, so the 48dp of
 * horizontal padding shifts the real switch point to a 948dp-wide parent.
 */
private val HeroBreakpoint = 900.dp

/**
 * Public entry point; the two lambdas are only forwarded to the copy block's buttons and are never
 * called here.
 */
@Composable
fun LandingHero(
    onPrimaryCtaClicked: () -> Unit,
    onSecondaryCtaClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.svColors.surfaceDark),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters: the 1200dp cap applies before the padding, so maxWidth seen
        // inside is at most 1152dp. For example, a 1000dp parent gives 1000 - 48 = 952dp, which is
        // wide, while 940dp gives 892dp, which is stacked.
        BoxWithConstraints(
            modifier = Modifier
                .widthIn(max = 1200.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 72.dp)
        ) {
            // Side-by-side layout from the breakpoint on, stacked below it
            val isWide = maxWidth >= HeroBreakpoint
            if (isWide) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(56.dp)
                ) {
                    // Weights 1.1 and 0.9 split the width left after the 56dp gap 55/45; at the
                    // 1152dp maximum that is 1096dp, about 603dp for the copy and 493dp for the
                    // card.
                    Column(modifier = Modifier.weight(1.1f)) {
                        HeroCopy(onPrimaryCtaClicked, onSecondaryCtaClicked)
                    }
                    Column(modifier = Modifier.weight(0.9f)) {
                        HeroDeviceCard(Modifier.fillMaxWidth())
                    }
                }
            } else {
                // When stacked, the copy always comes first and the card below it, 40dp apart.
                Column(
                    verticalArrangement = Arrangement.spacedBy(40.dp)
                ) {
                    HeroCopy(onPrimaryCtaClicked, onSecondaryCtaClicked)
                    HeroDeviceCard(Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Both buttons sit in one Row with no wrapping, so on narrow widths they share a single line.
 */
@Composable
private fun HeroCopy(
    onPrimaryCtaClicked: () -> Unit,
    onSecondaryCtaClicked: () -> Unit
) {
    // The badge's clip comes before its background and border so both follow the rounded corners,
    // and its padding comes last so the tint covers the padded area.
    Column {
        // Eyebrow badge
        Text(
            text = "\u25C6 " + stringResource(MR.strings.landing_hero_badge),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.svColors.brandOrange,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(MaterialTheme.svColors.brandOrange.copy(alpha = 0.12f))
                .border(1.dp, MaterialTheme.svColors.brandOrange.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
                .padding(horizontal = 14.dp, vertical = 6.dp)
        )
        Text(
            text = stringResource(MR.strings.landing_hero_title),
            style = MaterialTheme.typography.displayLarge,
            color = MaterialTheme.svColors.brandCream,
            modifier = Modifier.padding(top = 24.dp)
        )
        // The 460dp cap keeps the subtitle narrower than the title even when the copy column is
        // wider.
        Text(
            text = stringResource(MR.strings.landing_hero_subtitle),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.svColors.onDarkSoft,
            modifier = Modifier
                .widthIn(max = 460.dp)
                .padding(top = 20.dp)
        )
        // The primary button uses SvButton's default variant; only the secondary one sets Light.
        Row(
            modifier = Modifier.padding(top = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            SvButton(
                text = stringResource(MR.strings.landing_hero_cta_primary),
                onClick = onPrimaryCtaClicked
            )
            SvButton(
                text = stringResource(MR.strings.landing_hero_cta_secondary),
                onClick = onSecondaryCtaClicked,
                variant = SvButtonVariant.Light
            )
        }
        Text(
            text = stringResource(MR.strings.landing_hero_trial_note),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.svColors.onDarkSoft.copy(alpha = 0.7f),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * The caller's modifier is applied first, outside the clip, background and padding, so a width set
 * by the caller covers the whole card.
 */
@Composable
private fun HeroDeviceCard(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(22.dp)
    ) {
        // Card header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(MR.strings.landing_hero_panel_title),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.svColors.brandTeal
            )
            Text(
                text = stringResource(MR.strings.landing_hero_panel_badge),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.svColors.statusCobrado,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(MaterialTheme.svColors.brandOrange.copy(alpha = 0.12f))
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            )
        }
        // Stats row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each tile gets weight 1, so the three share the row width minus the two 10dp gaps
            // equally; the values are literal strings and do not change with any data.
            HeroStat(value = "7", label = stringResource(MR.strings.landing_hero_stat_quotes), modifier = Modifier.weight(1f))
            HeroStat(value = "12", label = stringResource(MR.strings.landing_hero_stat_jobs), modifier = Modifier.weight(1f))
            HeroStat(value = "34", label = stringResource(MR.strings.landing_hero_stat_assets), modifier = Modifier.weight(1f))
        }
        // Activity rows
        HeroRow(
            name = stringResource(MR.strings.landing_hero_row1_name),
            status = stringResource(MR.strings.landing_hero_row1_status),
            statusColor = MaterialTheme.svColors.statusCobrado
        )
        // The second and third rows share the same status color, while the first uses the color of
        // the header badge's text.
        HeroRow(
            name = stringResource(MR.strings.landing_hero_row2_name),
            status = stringResource(MR.strings.landing_hero_row2_status),
            statusColor = MaterialTheme.svColors.statusPago
        )
        HeroRow(
            name = stringResource(MR.strings.landing_hero_row3_name),
            status = stringResource(MR.strings.landing_hero_row3_status),
            statusColor = MaterialTheme.svColors.statusPago
        )
    }
}

/**
 * Has no fixed width of its own; its width comes from the modifier passed in, which here is a row
 * weight.
 */
@Composable
private fun HeroStat(value: String, label: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.svColors.brandCream)
            .padding(12.dp)
    ) {
        Text(value, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.svColors.brandTeal)
        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.svColors.muted)
    }
}

@Composable
private fun HeroRow(name: String, status: String, statusColor: Color) {
    // The 6dp top padding comes before clip and background, so it leaves a gap above each row
    // outside the cream fill; the later padding is the inner spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.svColors.brandCream)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the name all the width the status text leaves, so a long name is squeezed
        // while the status keeps its size; the 8dp end padding keeps the two apart.
        Text(name, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.svColors.ink, modifier = Modifier.weight(1f).padding(end = 8.dp))
        Text(status, style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold), color = statusColor)
    }
}
