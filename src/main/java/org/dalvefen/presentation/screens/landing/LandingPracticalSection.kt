/*
 * Builds the landing page's practical section, which shows a sample kanban board beside a visits
 * phone. The three board columns and their cards are built first, from localized strings. That one
 * list feeds the board in both layouts. BoxWithConstraints measures the width it has left and
 * compares it with PracticalBreakpoint, then places the section head above either a vertical stack
 * or a weighted row.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR

// Below this width the board and the visits phone stack vertically instead of sitting side by side.
private val PracticalBreakpoint = 900.dp

/** Landing section showing a mocked kanban board next to the visits phone. */
@Composable
internal fun LandingPracticalSection() {
    // The first column carries two mini-cards (client / service / value); the other columns show a single sample card.
    val kanbanColumns = listOf(
        LandingKanbanColumn(
            name = stringResource(MR.strings.landing_practical_col_new),
            count = 2,
            cards = listOf(
                LandingKanbanCard(
                    client = stringResource(MR.strings.landing_practical_card1_client),
                    service = stringResource(MR.strings.landing_practical_card1_service),
                    value = stringResource(MR.strings.landing_practical_card1_value),
                ),
                LandingKanbanCard(
                    client = stringResource(MR.strings.landing_practical_card2_client),
                    service = stringResource(MR.strings.landing_practical_card2_service),
                    value = stringResource(MR.strings.landing_practical_card2_value),
                ),
            ),
        ),
        LandingKanbanColumn(
            name = stringResource(MR.strings.landing_practical_col_review),
            count = 1,
            cards = listOf(
                LandingKanbanCard(
                    client = stringResource(MR.strings.landing_practical_card3_client),
                    service = stringResource(MR.strings.landing_practical_card3_service),
                    value = stringResource(MR.strings.landing_practical_card3_value),
                ),
            ),
        ),
        LandingKanbanColumn(
            name = stringResource(MR.strings.landing_practical_col_approved),
            count = 1,
            cards = listOf(
                LandingKanbanCard(
                    client = stringResource(MR.strings.landing_practical_card4_client),
                    service = stringResource(MR.strings.landing_practical_card4_service),
                    value = stringResource(MR.strings.landing_practical_card4_value),
                ),
            ),
        ),
    )

    // widthIn runs before fillMaxWidth, so the box fills its parent but never grows past 1200dp.
    // The padding comes after that, so maxWidth inside the box is the capped width minus 48dp.
    BoxWithConstraints(
        modifier = Modifier
            .widthIn(max = 1200.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 88.dp),
    ) {
        // maxWidth here has already lost the horizontal padding. If the parent gives full width, a
        // 940dp area leaves 892dp and the content stacks, while 1000dp leaves 952dp and the
        // content sits side by side. The switch therefore happens at a parent width of 948dp.
        val stacked = maxWidth < PracticalBreakpoint
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The head sits above both layouts, so it looks the same whichever branch is chosen.
            LandingSectionHead(
                eyebrow = stringResource(MR.strings.landing_practical_eyebrow),
                title = stringResource(MR.strings.landing_practical_title),
                subtitle = stringResource(MR.strings.landing_practical_subtitle),
            )
            if (stacked) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // In the stacked layout fillMaxWidth stretches the board card across the whole
                    // width.
                    LandingShowcaseCard(label = stringResource(MR.strings.landing_practical_board_label), modifier = Modifier.fillMaxWidth()) {
                        LandingKanbanBoard(columns = kanbanColumns)
                    }
                    // The phone keeps its own width and is centered by this column's horizontal
                    // alignment.
                    LandingVisitsPhone()
                }
            } else {
                // The two weights add up to 2 and share the width left after the 40dp gap. At
                // 1152dp this leaves 1112dp, which gives the board 639.4dp and the phone column
                // 472.6dp.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(40.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The board takes the wider share; the visits phone sits to its right.
                    LandingShowcaseCard(label = stringResource(MR.strings.landing_practical_board_label), modifier = Modifier.weight(1.15f)) {
                        LandingKanbanBoard(columns = kanbanColumns)
                    }
                    // The phone does not fill its 0.85 share of the width. This wrapper column
                    // holds that share so the phone can be centered within it.
                    Column(
                        modifier = Modifier.weight(0.85f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        LandingVisitsPhone()
                    }
                }
            }
        }
    }
}
