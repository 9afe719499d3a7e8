/*
 * Builds the landing page's financial section: four sample ledger rows, a section heading, three
 * summary stat cards and a table of those rows inside a showcase card. The rows take their text
 * from localized strings and their colors from the theme's status colors. They are assembled at
 * the top of the composition and are only used by the table at the end. BoxWithConstraints
 * measures the available width once, and that width decides whether the stat cards stack or share
 * a line.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

@Composable
fun LandingFinancialsSection() {
    val s = MaterialTheme.svColors
    // stringResource is composable, so the rows have to be built here inside the composition
    // rather than in a plain constant.
    val str = MR.strings
    // Each row's status background is its status color at 12% opacity, except the third row at
    // 15%; the second and fourth rows use the same color pair although their labels differ.
    val rows = listOf(
        LandingFinancialRow(
            clientName = stringResource(str.landing_financial_r1_client),
            serviceName = stringResource(str.landing_financial_r1_service),
            performedAt = stringResource(str.landing_financial_r1_date),
            amount = stringResource(str.landing_financial_r1_value),
            statusLabel = stringResource(str.landing_financial_status_paid),
            statusColor = s.statusPago,
            statusBg = s.statusPago.copy(alpha = 0.12f),
        ),
        LandingFinancialRow(
            clientName = stringResource(str.landing_financial_r2_client),
            serviceName = stringResource(str.landing_financial_r2_service),
            performedAt = stringResource(str.landing_financial_r2_date),
            amount = stringResource(str.landing_financial_r2_value),
            statusLabel = stringResource(str.landing_financial_status_billed),
            statusColor = s.statusCobrado,
            statusBg = s.statusCobrado.copy(alpha = 0.12f),
        ),
        LandingFinancialRow(
            clientName = stringResource(str.landing_financial_r3_client),
            serviceName = stringResource(str.landing_financial_r3_service),
            performedAt = stringResource(str.landing_financial_r3_date),
            amount = stringResource(str.landing_financial_r3_value),
            statusLabel = stringResource(str.landing_financial_status_done),
            statusColor = s.statusRealizado,
            statusBg = s.statusRealizado.copy(alpha = 0.15f),
        ),
        LandingFinancialRow(
            clientName = stringResource(str.landing_financial_r4_client),
            serviceName = stringResource(str.landing_financial_r4_service),
            performedAt = stringResource(str.landing_financial_r4_date),
            amount = stringResource(str.landing_financial_r4_value),
            statusLabel = stringResource(str.landing_financial_status_overdue),
            statusColor = s.statusCobrado,
            statusBg = s.statusCobrado.copy(alpha = 0.12f),
        ),
    )

    // widthIn comes before fillMaxWidth, so the fill stops at 1200dp, and the padding then shrinks
    // what the content sees. maxWidth is therefore the capped width minus 48dp: a 600dp screen
    // gives 552dp.
    BoxWithConstraints(
        modifier = Modifier
            .widthIn(max = 1200.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 88.dp),
    ) {
        // Below the breakpoint the summary cards are stacked instead of laid out side by side
        val isNarrow = maxWidth < FinancialsBreakpoint

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LandingSectionHead(
                eyebrow = stringResource(str.landing_financial_eyebrow),
                title = stringResource(str.landing_financial_title),
                subtitle = stringResource(str.landing_financial_subtitle),
            )

            // With 552dp the check against 640dp is true and the cards stack at full width; a
            // 1300dp screen gives 1200 - 48 = 1152dp and takes the row branch.
            if (isNarrow) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    pendingStat(Modifier.fillMaxWidth())
                    receivedStat(Modifier.fillMaxWidth())
                    overdueStat(Modifier.fillMaxWidth())
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Equal weights split the width left after two 16dp gaps, so at 1152dp each
                    // card gets (1152 - 32) / 3, about 373dp.
                    pendingStat(Modifier.weight(1f))
                    receivedStat(Modifier.weight(1f))
                    overdueStat(Modifier.weight(1f))
                }
            }

            LandingShowcaseCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                label = stringResource(str.landing_financial_table_label),
            ) {
                // The table shows exactly the four rows built above, in the same order.
                LandingFinancialTable(rows = rows)
            }
        }
    }
}

/**
 * This is compared against the padded content width, not the screen width, so a window needs about
 * 688dp before the cards sit side by side.
 */
private val FinancialsBreakpoint = 640.dp
