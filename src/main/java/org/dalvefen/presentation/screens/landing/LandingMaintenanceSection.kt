/*
 * Renders the landing page's maintenance section: a rounded badge, a large heading, a subtitle and
 * three asset panels, stacked 26dp apart and centred. BoxWithConstraints supplies the width that
 * picks between two layouts. Below MaintenanceBreakpoint the panels go through TagStack as a
 * vertical column; otherwise they sit in a Row with negative spacing so that neighbours overlap.
 * Both layouts pass the same codes, string resources, `at` values and width caps in the same
 * order, so a change to one panel has to be made in both places.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

// Width below which the asset panels stack instead of overlapping.
internal val MaintenanceBreakpoint = 900.dp

/**
 * Maintenance section of the landing page: a badge, a heading and the three
 * asset panels, stacked on narrow screens and overlapping on wide ones.
 */
@Composable
fun LandingMaintenanceSection() = BoxWithConstraints(Modifier.widthIn(max = 1200.dp).fillMaxWidth().padding(horizontal = 24.dp, vertical = 88.dp)) {
    // maxWidth and MaintenanceBreakpoint are both Dp.
    val narrow = maxWidth < MaintenanceBreakpoint
    // The constraints exclude the 24dp side padding, so maxWidth is at most 1152dp. Layouts switch
    // at a window content width of about 948dp: a 940dp window leaves 892dp, which is narrow.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(26.dp)) {
        // ── Badge + heading ──
        Row(Modifier.clip(RoundedCornerShape(22.dp)).background(MaterialTheme.svColors.lateBg).padding(horizontal = 18.dp, vertical = 9.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The icon is decorative: a null contentDescription keeps it out of accessibility
            // output, and the badge text carries the meaning. The negative angle tilts it
            // counter-clockwise.
            Icon(Icons.Filled.Settings, contentDescription = null, tint = MaterialTheme.svColors.late, modifier = Modifier.size(16.dp).rotate(-12f))
            Text(stringResource(MR.strings.landing_maintenance_title), color = MaterialTheme.svColors.late, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
        // The heading drops from 86sp to 54sp on narrow widths. Line height stays 2sp below font
        // size, for example 84 against 86, so wrapped lines sit tight.
        Text(
            stringResource(MR.strings.landing_maintenance_heading),
            fontFamily = MaterialTheme.typography.displayLarge.fontFamily,
            fontSize = if (narrow) 54.sp else 86.sp,
            lineHeight = if (narrow) 52.sp else 84.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = (-1.5).sp,
            textAlign = TextAlign.Center
        )
        // The subtitle uses the muted colour and fixed sizes that do not depend on the breakpoint.
        Text(stringResource(MR.strings.landing_maintenance_sub), color = MaterialTheme.svColors.mutedSoft, fontSize = 18.sp, lineHeight = 28.sp, textAlign = TextAlign.Center)

        // ── The three asset panels ──
        Box(Modifier.fillMaxWidth(), contentAlignment = if (narrow) Alignment.TopCenter else Alignment.Center) {
            // TagStack builds its own Column with 18dp spacing, so the Column around it holds a
            // single child and its spacing has nothing to separate.
            if (narrow) {
                // Stacked: a readable, never-overlapping column of the three panels.
                Column(verticalArrangement = Arrangement.spacedBy(18.dp), horizontalAlignment = Alignment.CenterHorizontally) { TagStack() }
            } else {
                // Overlapping stack.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy((-14).dp)) {
                    // Spacing of -14dp makes each panel overlap the previous one by 14dp, and
                    // later children draw on top. Each panel fills the remaining width up to its
                    // own cap: 340, 320 and 330dp.
                    LandingAssetTag("AR-COND-014", stringResource(MR.strings.landing_maintenance_tag1_name), stringResource(MR.strings.landing_maintenance_tag1_client), at = 7, modifier = Modifier.widthIn(max = 340.dp).fillMaxWidth())
                    LandingAssetTag("CAM-BLOC-B-02", stringResource(MR.strings.landing_maintenance_tag2_name), stringResource(MR.strings.landing_maintenance_tag2_client), at = 19, modifier = Modifier.widthIn(max = 320.dp).fillMaxWidth())
                    LandingAssetTag("PORT-AUT-007", stringResource(MR.strings.landing_maintenance_tag3_name), stringResource(MR.strings.landing_maintenance_tag3_client), at = 31, modifier = Modifier.widthIn(max = 330.dp).fillMaxWidth())
                }
            }
        }
    }
}

/** Stacked variant: each asset panel gets its own object name and client. */
@Composable
internal fun TagStack(modifier: Modifier = Modifier) {
    // The caller's modifier applies to the Column. The panels keep the order and caps of the wide
    // layout, so both variants show the same items.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        LandingAssetTag("AR-COND-014", stringResource(MR.strings.landing_maintenance_tag1_name), stringResource(MR.strings.landing_maintenance_tag1_client), at = 7, modifier = Modifier.widthIn(max = 340.dp).fillMaxWidth())
        LandingAssetTag("CAM-BLOC-B-02", stringResource(MR.strings.landing_maintenance_tag2_name), stringResource(MR.strings.landing_maintenance_tag2_client), at = 19, modifier = Modifier.widthIn(max = 320.dp).fillMaxWidth())
        LandingAssetTag("PORT-AUT-007", stringResource(MR.strings.landing_maintenance_tag3_name), stringResource(MR.strings.landing_maintenance_tag3_client), at = 31, modifier = Modifier.widthIn(max = 330.dp).fillMaxWidth())
    }
}
