/*
 * Builds the maintenance section body as a BoxWithConstraints lambda. It reads the box's maxWidth
 * and compares it with MaintenanceBreakpoint. From that it picks either a stacked column or a
 * two-column row for TagStack and LandingScanPhone. The section heading is drawn above either
 * layout. Because maxWidth is read during composition, a width change across the breakpoint
 * switches the layout on recomposition.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR

internal val maintenanceContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    // Narrow layouts stack the tags above the phone; wide ones place them side by side.
    val isNarrow = maxWidth < MaintenanceBreakpoint
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LandingSectionHead(
            eyebrow = stringResource(MR.strings.landing_maintenance_eyebrow),
            title = stringResource(MR.strings.landing_maintenance_title),
            subtitle = stringResource(MR.strings.landing_maintenance_subtitle),
        )
        // At exactly the breakpoint width the less-than test is false, so the side-by-side row is
        // used.
        if (isNarrow) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TagStack(Modifier.fillMaxWidth())
                LandingScanPhone()
            }
        } else {
            // The weights split the width left after the 40dp gap in a 0.85 to 1.15 ratio; for
            // example, a 1000dp row leaves 960dp, giving the tags 408dp and the phone 552dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(0.85f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // TagStack fills its width in both branches, but here that width is only its
                    // weighted column's share.
                    TagStack(Modifier.fillMaxWidth())
                }
                Column(
                    modifier = Modifier.weight(1.15f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    LandingScanPhone()
                }
            }
        }
    }
}
