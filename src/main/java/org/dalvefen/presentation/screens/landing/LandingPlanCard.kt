/*
 * Renders one pricing plan as a rounded card showing the name, the price with its period, a
 * divided feature list and a full-width button that calls onCtaClicked. The featured flag changes
 * the border colour and width, the card surface and the button variant together. A non-null badge
 * is drawn over the card's top-left area within the same Box.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.theme.svColors

@Composable
fun LandingPlanCard(
    plan: LandingPlan,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sv = MaterialTheme.svColors
    // Featured plans get an orange border. All other plans get the hairline colour.
    val ac = sv.brandOrange.takeIf { plan.featured } ?: sv.hairline
    val cardSurface = when {
        plan.featured -> MaterialTheme.colorScheme.surface
        else -> sv.brandCream
    }

    // The Box lets the badge, drawn after the column, sit on top of the card instead of taking
    // space in its layout.
    Box(modifier = modifier) {
        // Clip comes before background so the fill follows the 16dp corners. Padding comes last so
        // content is inset 32dp inside the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(cardSurface)
                .border(
                    if (plan.featured) 1.5.dp else 1.dp,
                    ac,
                    RoundedCornerShape(16.dp),
                )
                .padding(32.dp),
        ) {
            Text(
                text = plan.name,
                style = MaterialTheme.typography.titleSmall,
                color = sv.muted,
            )
            // Bottom alignment plus the period's 6dp bottom padding sets the small period text
            // near the foot of the large price.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = plan.price,
                    style = MaterialTheme.typography.displayMedium,
                    color = sv.brandTeal,
                )
                Text(
                    text = plan.period,
                    style = MaterialTheme.typography.bodyMedium,
                    color = sv.muted,
                    modifier = Modifier.padding(bottom = 6.dp),
                )
            }
            // With an empty features list, only this 24dp top and bottom padding remains.
            Column(modifier = Modifier.padding(vertical = 24.dp)) {
                plan.features.forEachIndexed { index, feature ->
                    Text(
                        text = feature,
                        style = MaterialTheme.typography.bodyMedium,
                        color = sv.ink,
                        modifier = Modifier.padding(vertical = 8.dp),
                    )
                    // Dividers go only between items. For example, three features give lastIndex
                    // 2, so dividers follow indexes 0 and 1.
                    if (index < plan.features.lastIndex) {
                        HorizontalDivider(
                            color = sv.hairline,
                        )
                    }
                }
            }
            // The spacer takes any leftover column height, so the button sits at the bottom when
            // the card is taller than its content.
            Spacer(modifier = Modifier.weight(1f))
            SvButton(
                text = plan.cta,
                onClick = onCtaClicked,
                variant = if (plan.featured) SvButtonVariant.Primary else SvButtonVariant.Secondary,
                fullWidth = true,
            )
        }
        plan.badge?.let {
            // The outer start padding lines the pill up with the card's 32dp content inset. The
            // inner padding sizes the orange pill around the text.
            Text(
                text = it,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
                color = sv.onDark,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 32.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(sv.brandOrange)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
            )
        }
    }
}
