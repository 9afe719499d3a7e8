/*
 * Renders a static phone mockup for the landing page's practical section that lists three sample
 * visits. LandingVisitsPhone builds the visit list from localized strings and literal times. It
 * passes a greeting and title to LandingPhoneFrame and fills the frame's content slot with one
 * VisitItem card per visit. VisitItem chooses the tag pill's colors from each visit's isQuote
 * flag.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import dev.icerock.moko.resources.compose.stringResource

import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

/**
 * LandingVisitsPhone — mockup de la sección práctica del landing.
 * Una tarjeta por visita agendada, con horario, cliente, dirección y una
 * pastilla de etiqueta.
 *
 * Las etiquetas, clientes y direcciones vienen de `MR.strings.landing_practical_*`
 * vía [LandingVisit]; los horarios son fijos.
 */
@Composable
fun LandingVisitsPhone(modifier: Modifier = Modifier) {
    // Only the first visit is flagged isQuote, so it alone shows the quote tag with orange-tinted
    // colors. The other two share the service tag string. Times are literal, so they stay the same
    // in every locale.
    val visits = listOf(
        LandingVisit(
            tag = stringResource(MR.strings.landing_practical_tag_quote),
            isQuote = true,
            time = "09:30",
            client = stringResource(MR.strings.landing_practical_visit1_client),
            address = stringResource(MR.strings.landing_practical_visit1_addr),
        ),
        LandingVisit(
            tag = stringResource(MR.strings.landing_practical_tag_service),
            isQuote = false,
            time = "11:00",
            client = stringResource(MR.strings.landing_practical_visit2_client),
            address = stringResource(MR.strings.landing_practical_visit2_addr),
        ),
        LandingVisit(
            tag = stringResource(MR.strings.landing_practical_tag_service),
            isQuote = false,
            time = "14:30",
            client = stringResource(MR.strings.landing_practical_visit3_client),
            address = stringResource(MR.strings.landing_practical_visit3_addr),
        ),
    )

    // The trailing lambda becomes the frame's content below the greeting and title strings.
    LandingPhoneFrame(
        greeting = stringResource(MR.strings.landing_practical_phone_greeting),
        title = stringResource(MR.strings.landing_practical_phone_title),
        modifier = modifier,
    ) {
        // The 14dp horizontal padding insets the cards from the frame. spacedBy(8.dp) adds 8dp
        // only between cards, not above the first card or below the last one.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // List order sets the top-to-bottom card order, so 09:30 appears first and 14:30 last.
            visits.forEach { visit ->
                VisitItem(visit = visit)
            }
        }
    }
}

@Composable
private fun VisitItem(visit: LandingVisit) {
    val sv = MaterialTheme.svColors
    // Quote pills use brandOrange at 12% alpha and service pills use brandTeal at 10%, so the card
    // surface tints through the pill.
    val tagBg = if (visit.isQuote) sv.brandOrange.copy(alpha = 0.12f) else sv.brandTeal.copy(alpha = 0.10f)
    // The quote foreground is statusCobrado rather than orange, while the service foreground
    // reuses full-opacity teal.
    val tagFg = if (visit.isQuote) sv.statusCobrado else sv.brandTeal
    // Clip and border share the same 11dp shape so fill and outline line up. Clip comes before
    // background, so the surface fill gets rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(11.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, sv.hairline, RoundedCornerShape(11.dp))
            .padding(horizontal = 12.dp, vertical = 11.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // SpaceBetween pins the tag to the left edge and the time to the right. The 6dp bottom
        // padding separates this row from the client name.
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Kotlin's uppercase() is locale-invariant. Padding comes after clip and background,
            // so the 8dp by 3dp space falls inside the tinted pill.
            Text(
                text = visit.tag.uppercase(),
                style = MaterialTheme.typography.labelSmall,
                color = tagFg,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(tagBg)
                    .padding(horizontal = 8.dp, vertical = 3.dp),
            )
            Text(
                text = visit.time,
                style = MaterialTheme.typography.labelSmall,
                color = sv.muted,
            )
        }
        Text(
            text = visit.client,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
            color = sv.ink,
        )
        // The address sits 2dp below the client name in muted small text.
        Text(
            text = visit.address,
            style = MaterialTheme.typography.labelSmall,
            color = sv.muted,
            modifier = Modifier.padding(top = 2.dp),
        )
    }
}
