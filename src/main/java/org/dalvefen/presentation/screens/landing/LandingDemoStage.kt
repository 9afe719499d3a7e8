/*
 * Draws a static, miniature mock of the app's main window for the landing page, driven only by two
 * integers from the caller. LandingDemoStage uses scene to pick the sidebar highlight, the top-bar
 * title and the body, then asks demoToast, through demoToastKey, whether tick is far enough along
 * to add a notification strip under the window. The scene bodies read the fixed in-file lists of
 * visits, board columns and payments. Nothing here holds state, so advancing scene and tick is the
 * caller's job, and each change just recomposes. scene is expected to be 0 to 3, because the
 * nav-highlight and title lists are indexed by it directly.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors
import org.dalvefen.presentation.theme.svMonoTextStyle

/**
 * Four visits for the day scene, listed in time order. Each tag is a string resource that also
 * picks the chip colours in DemoDayScene, so any tag other than demo_tag_quote is drawn in the
 * info palette.
 */
private val DemoVisits = listOf(
    DemoVisit("09:30", "Ar Frio Ltda", "Rua das Palmeiras, 220 — Centro", MR.strings.demo_tag_quote),
    DemoVisit("11:00", "Condomínio Vila Verde", "Instalação de portão — bloco B", MR.strings.demo_tag_service),
    DemoVisit("14:30", "João Silva", "Manutenção preventiva — câmeras", MR.strings.demo_tag_service),
    DemoVisit("16:00", "Marcia T.", "Automação residencial", MR.strings.demo_tag_quote),
)

/**
 * Four kanban columns, drawn left to right by DemoBoardScene at equal widths. A column may hold
 * any number of cards; an empty card list would show only its title.
 */
private val DemoBoard = listOf(
    DemoColumn(
        MR.strings.demo_col_new,
        listOf(
            DemoCard("Ar Frio Ltda", "Split 12000 BTUs", "R$ 1.200"),
            DemoCard("Condomínio Bela Vista", "Câmeras — 4 pontos", "R$ 2.850"),
        ),
    ),
    DemoColumn(
        MR.strings.demo_col_review,
        listOf(DemoCard("João Silva", "Portão automático", "R$ 980")),
    ),
    DemoColumn(
        MR.strings.demo_col_approved,
        listOf(DemoCard("Vila Verde — bloco B", "Controle de acesso", "R$ 3.400")),
    ),
    DemoColumn(
        MR.strings.demo_col_done,
        listOf(DemoCard("Marcia T.", "Automação de portão", "R$ 1.750")),
    ),
)

/**
 * Payment rows listed under the billing KPIs. The amounts are display text only and nothing sums
 * them; the KPI figures in DemoBillingScene are separate literal strings.
 */
private val DemoReceived = listOf(
    DemoRow("Condomínio Vila Verde", "Instalação controle de acesso", "2026-09-28", "R$ 3.400,00"),
    DemoRow("João Silva", "Revisão de portões", "2026-09-22", "R$ 350,00"),
    DemoRow("Ar Frio Ltda", "Instalação split 12000 BTUs", "2026-09-15", "R$ 1200,00"),
)

/**
 * Nine sidebar entries. DemoNavActive refers to them by position, so reordering or inserting here
 * changes which entry lights up for each scene.
 */
private val DemoNavItems = listOf(
    MR.strings.demo_nav_home,
    MR.strings.demo_nav_clients,
    MR.strings.demo_nav_quotes,
    MR.strings.demo_nav_jobs,
    MR.strings.demo_nav_assets,
    MR.strings.demo_nav_preventive,
    MR.strings.demo_nav_checklists,
    MR.strings.demo_nav_billing,
    MR.strings.demo_nav_settings,
)

/**
 * Maps scene index to the highlighted sidebar position: scene 0 lights entry 0 (demo_nav_home),
 * scene 1 entry 2 (demo_nav_quotes), scene 2 entry 3 (demo_nav_jobs) and scene 3 entry 7
 * (demo_nav_billing).
 */
private val DemoNavActive = listOf(0, 2, 3, 7)
/**
 * Top-bar titles, also indexed by scene. It must keep the same four-entry length and order as
 * DemoNavActive and the branches in DemoSceneBody.
 */
private val DemoPageTitles = listOf(
    MR.strings.demo_scene_day_title,
    MR.strings.demo_quote_label,
    MR.strings.demo_board_title,
    MR.strings.demo_billing_title,
)

/**
 * Emits its children without a container of its own, so it relies on the Column in DemoSceneBody
 * to stack them vertically; DemoBillingScene relies on that Column in the same way.
 */
@Composable
private fun DemoDayScene() {
    Text(
        text = stringResource(MR.strings.demo_scene_day_greeting),
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.svColors.muted,
    )
    Text(
        text = stringResource(MR.strings.demo_scene_day_title),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.svColors.brandInk,
        modifier = Modifier.padding(top = 2.dp, bottom = 8.dp),
    )
    // The bottom padding comes before clip and background, so the 6dp gap stays outside the
    // rounded card. The final 9dp padding comes after the border, so it insets the card's content
    // instead.
    DemoVisits.forEach { visit ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 6.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(MaterialTheme.svColors.surfaceCard)
                .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(9.dp))
                .padding(9.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The fixed 40dp width keeps the client column starting at the same x for every visit,
            // whatever the width of the time text.
            Text(
                text = visit.time,
                style = svMonoTextStyle,
                color = MaterialTheme.svColors.brandInk,
                modifier = Modifier.width(40.dp),
            )
            Column {
                Text(
                    text = visit.client,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.svColors.brandInk,
                )
                // Addresses are cut to one line with an ellipsis, so every visit card keeps the
                // same height however long the address is.
                Text(
                    text = visit.address,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The chip colours come from comparing the tag resource itself. demo_tag_quote
                // gets the wait pair and any other tag gets the info pair. Each pair is
                // destructured as foreground, then background.
                val (tagFg, tagBg) = if (visit.tag == MR.strings.demo_tag_quote) {
                    MaterialTheme.svColors.wait to MaterialTheme.svColors.waitBg
                } else {
                    MaterialTheme.svColors.info to MaterialTheme.svColors.infoBg
                }
                Text(
                    text = stringResource(visit.tag),
                    style = MaterialTheme.typography.labelSmall,
                    color = tagFg,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(tagBg)
                        .padding(horizontal = 5.dp, vertical = 1.dp),
                )
            }
        }
    }
}

/**
 * Draws one metric card with a label, a large value in the tone colour and a subtitle. The
 * caller's modifier is applied before the clip and border, so a weight passed in from a Row sizes
 * the whole card.
 */
@Composable
private fun DemoKpi(label: String, value: String, sub: String, tone: Color, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(9.dp))
            .background(MaterialTheme.svColors.surfaceCard)
            .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(9.dp))
            .padding(8.dp),
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.svColors.muted,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = value,
            style = MaterialTheme.typography.titleMedium,
            color = tone,
            maxLines = 1,
            modifier = Modifier.padding(top = 3.dp),
        )
        Text(
            text = sub,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.svColors.muted,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Draws a single quote card at a fixed 200dp width, whatever space is available. All of its text
 * comes from string resources, unlike the other scenes, which read the in-file lists.
 */
@Composable
private fun DemoQuoteScene() {
    Column(
        modifier = Modifier
            .width(200.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(MaterialTheme.svColors.surfaceCard)
            .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(11.dp))
            .padding(12.dp),
    ) {
        Text(
            text = stringResource(MR.strings.demo_quote_label),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.svColors.muted,
        )
        Text(
            text = stringResource(MR.strings.demo_quote_client),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.svColors.brandInk,
            modifier = Modifier.padding(top = 5.dp),
        )
        Text(
            text = stringResource(MR.strings.demo_quote_note),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.svColors.muted,
            modifier = Modifier.padding(top = 3.dp),
        )
        Text(
            text = stringResource(MR.strings.demo_quote_total),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.svColors.brandInk,
            modifier = Modifier.padding(top = 8.dp),
        )
        // align(Alignment.End) is available because this sits in the Column's scope, and it pushes
        // the badge to the card's right edge. The padding before clip spaces the badge from the
        // total; the padding after background sizes the pill around the text.
        Text(
            text = stringResource(MR.strings.demo_quote_badge),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.svColors.done,
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.End)
                .clip(RoundedCornerShape(5.dp))
                .background(MaterialTheme.svColors.doneBg)
                .padding(horizontal = 6.dp, vertical = 2.dp),
        )
    }
}

@Composable
private fun DemoBoardScene() {
    // Each column gets weight(1f), so the four columns share the row equally after the three 6dp
    // gaps. Top alignment lines them up at their tops, so columns with fewer cards simply end
    // higher.
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
        DemoBoard.forEach { column ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.svColors.surfaceSoft)
                    .padding(6.dp),
            ) {
                Text(
                    text = stringResource(column.title),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Each card's top padding is applied before the clip, so the 5dp gap separates the
                // cards and the column title outside their rounded outlines.
                column.cards.forEach { card ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(MaterialTheme.svColors.surfaceCard)
                            .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(6.dp))
                            .padding(6.dp),
                    ) {
                        Text(
                            text = card.client,
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.svColors.brandInk,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(
                            text = card.service,
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.svColors.muted,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The value has no line limit, unlike the client and service text above
                        // it, so a long amount wraps instead of being cut off.
                        Text(
                            text = card.value,
                            style = svMonoTextStyle,
                            color = MaterialTheme.svColors.brandTeal,
                            modifier = Modifier.padding(top = 3.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The KPI figures are literal strings, not computed from DemoReceived. Modifier.weight(1f) can be
 * passed in because these calls run inside the Row's scope, which splits the width into three
 * equal cards. The overdue card uses the late tone.
 */
@Composable
private fun DemoBillingScene() {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
        DemoKpi(stringResource(MR.strings.demo_kpi_received), "R$ 8.430,00", stringResource(MR.strings.demo_kpi_received_sub), MaterialTheme.svColors.done, Modifier.weight(1f))
        DemoKpi(stringResource(MR.strings.demo_kpi_to_receive), "R$ 0,00", stringResource(MR.strings.demo_kpi_to_receive_sub), MaterialTheme.svColors.done, Modifier.weight(1f))
        DemoKpi(stringResource(MR.strings.demo_kpi_overdue), "R$ 0,00", stringResource(MR.strings.demo_kpi_overdue_sub), MaterialTheme.svColors.late, Modifier.weight(1f))
    }
    Text(
        text = stringResource(MR.strings.demo_list_title),
        style = MaterialTheme.typography.labelMedium,
        color = MaterialTheme.svColors.brandInk,
        modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
    )
    // In each row, the date and value texts have fixed 64dp and 70dp widths, and the client
    // column's weight takes whatever remains after them and the badge. This keeps dates and
    // amounts aligned across rows, and long client names get an ellipsis.
    DemoReceived.forEach { row ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 5.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.svColors.surfaceCard)
                .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = row.client,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.svColors.brandInk,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = row.service,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Text(
                text = row.date,
                style = svMonoTextStyle,
                color = MaterialTheme.svColors.muted,
                modifier = Modifier.width(64.dp),
            )
            Text(
                text = row.value,
                style = svMonoTextStyle,
                color = MaterialTheme.svColors.brandInk,
                modifier = Modifier.width(70.dp),
            )
            // The 20dp corner radius on this short label draws it as a pill. Clip comes before
            // background so the fill follows that shape.
            Text(
                text = stringResource(MR.strings.demo_paid),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.svColors.done,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(MaterialTheme.svColors.doneBg)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
    }
}

/**
 * Supplies the shared canvas background and 12dp inset, and the Column that the scene composables
 * emit into. scene values 0 to 2 pick their scenes and every other value falls through to billing.
 */
@Composable
private fun DemoSceneBody(scene: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.svColors.canvas)
            .padding(12.dp),
    ) {
        when (scene) {
            0 -> DemoDayScene()
            1 -> DemoQuoteScene()
            2 -> DemoBoardScene()
            else -> DemoBillingScene()
        }
    }
}

/**
 * active is an index into DemoNavItems. It is compared with each entry's position, so a value that
 * matches no entry, such as -1, highlights nothing.
 */
@Composable
private fun DemoSidebar(active: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(topStart = 14.dp, bottomStart = 14.dp)),
    ) {
        Text(
            text = "Dalvefen",
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.svColors.brandInk,
            modifier = Modifier.padding(12.dp),
        )
        // The active entry gets brandInk text on surfaceStrong; every other entry gets muted text
        // on surfaceSoft. The outer padding spaces the entries apart and the inner padding sizes
        // each highlight.
        DemoNavItems.forEachIndexed { index, item ->
            val isActive = index == active
            Text(
                text = stringResource(item),
                style = MaterialTheme.typography.labelSmall,
                color = if (isActive) MaterialTheme.svColors.brandInk else MaterialTheme.svColors.muted,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp, vertical = 1.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (isActive) MaterialTheme.svColors.surfaceStrong else MaterialTheme.svColors.surfaceSoft)
                    .padding(horizontal = 6.dp, vertical = 5.dp),
            )
        }
        // The footer pairs a fixed two-letter badge on a teal square with the organisation and
        // owner lines. Both lines are cut to one line, since the sidebar is only 112dp wide.
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(MaterialTheme.svColors.brandTeal),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "RB",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.onDark,
                )
            }
            Column(modifier = Modifier.padding(start = 5.dp)) {
                Text(
                    text = stringResource(MR.strings.demo_app_org),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.brandInk,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = stringResource(MR.strings.demo_app_owner),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * page indexes DemoPageTitles directly, so it must be 0 to 3. SpaceBetween keeps the title at the
 * left and pushes the avatar and role text to the right edge.
 */
@Composable
private fun DemoTopBar(page: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.svColors.surfaceSoft)
            .padding(horizontal = 12.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(DemoPageTitles[page]),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.svColors.brandInk,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(17.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.svColors.surfaceStrong),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "R",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.svColors.brandInk,
                )
            }
            Text(
                text = stringResource(MR.strings.demo_app_role),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.svColors.muted,
                modifier = Modifier.padding(start = 5.dp),
            )
        }
    }
}

/**
 * Draws a full-width dark strip with an orange dot and the message. It has no timer or dismiss
 * action of its own, so it stays on screen for as long as demoToast keeps returning text.
 */
@Composable
private fun DemoToast(message: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.svColors.brandInk)
            .padding(horizontal = 10.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(MaterialTheme.svColors.brandOrange),
        )
        Text(
            text = message,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.svColors.onPrimary,
            modifier = Modifier.padding(start = 6.dp),
        )
    }
}

// Chooses which toast a scene shows once the demo has advanced far enough.
private fun demoToastKey(scene: Int, tick: Int): String? = when {
    // The cases are checked top to bottom. For scene 1, tick 2 or 3 gives the sent toast, tick 4
    // or more gives approved, and ticks 0 and 1 give none. Scene 0 shows its toast from tick 4,
    // scene 3 from tick 3, and scene 2 never shows one.
    scene == 0 && tick >= 4 -> "demo_toast_preventive"
    scene == 1 && tick in 2..3 -> "demo_toast_sent"
    scene == 1 && tick >= 4 -> "demo_toast_approved"
    scene == 3 && tick >= 3 -> "demo_toast_payment"
    else -> null
}

/**
 * The key is turned into text in a second step because stringResource must be called from a
 * composable, while demoToastKey is a plain function. Returns null whenever no toast applies.
 */
@Composable
private fun demoToast(scene: Int, tick: Int): String? {
    // Returning early on null means no string lookup happens in the common case where no toast
    // applies.
    val key = demoToastKey(scene, tick) ?: return null
    // The else branch is reached only by demo_toast_payment, because that is the only other key
    // demoToastKey can return. A new key added there would be shown with the payment text unless
    // it gets its own branch here.
    val name = when (key) {
        "demo_toast_preventive" -> MR.strings.demo_toast_preventive
        "demo_toast_sent" -> MR.strings.demo_toast_sent
        "demo_toast_approved" -> MR.strings.demo_toast_approved
        else -> MR.strings.demo_toast_payment
    }
    return stringResource(name)
}

/**
 * Public entry point. scene selects the whole window's content and must be 0 to 3, because it
 * indexes DemoNavActive here and DemoPageTitles in DemoTopBar. tick only affects the toast. The
 * caller animates the demo by changing these values.
 */
@Composable
fun LandingDemoStage(scene: Int, tick: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .border(1.dp, MaterialTheme.svColors.hairline, RoundedCornerShape(14.dp))
            .background(MaterialTheme.svColors.canvas)
            .padding(1.dp),
    ) {
        Box(modifier = Modifier.fillMaxWidth().background(MaterialTheme.svColors.surfaceSoft)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The sidebar has a fixed 112dp width, and the weighted Column beside it gives the
                // top bar and scene body all the remaining width.
                DemoSidebar(active = DemoNavActive[scene], modifier = Modifier.width(112.dp))
                Column(modifier = Modifier.weight(1f)) {
                    DemoTopBar(scene)
                    DemoSceneBody(scene)
                }
            }
        }
        // The toast is added below the window Row inside the same Column. The stage therefore
        // grows taller while a toast is showing and shrinks back when demoToast returns null.
        demoToast(scene, tick)?.let { message ->
            DemoToast(message)
        }
    }
}
