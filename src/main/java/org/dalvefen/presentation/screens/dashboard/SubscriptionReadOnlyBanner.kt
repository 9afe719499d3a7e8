/*
 * Draws a tinted notice with a title, a message and one button that hands its tap straight to
 * onReactivate. It holds no state and has no condition of its own, so whether it is on screen is
 * decided by its caller.
 */
package org.dalvefen.presentation.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.theme.svColors

/**
 * Shown above the dashboard while the subscription is read-only: the data stays visible, and the
 * button leads to where the subscription can be reactivated.
 */
@Composable
fun SubscriptionReadOnlyBanner(
    onReactivate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom padding comes before clip and background, so the 24dp gap below the banner stays
    // outside the tinted area. The inner 16dp padding comes after the background, so it insets the
    // content inside the fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.svColors.waitBg)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title uses the wait text colour over its waitBg partner, one of the text and
        // background pairs in SvExtendedColors.
        Text(
            text = stringResource(MR.strings.dashboard_subscription_read_only_title),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.svColors.wait,
        )
        Text(
            text = stringResource(MR.strings.dashboard_subscription_read_only_message),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.svColors.ink,
        )
        // The button adds no navigation itself: it calls onReactivate directly.
        SvButton(
            text = stringResource(MR.strings.dashboard_subscription_read_only_cta),
            onClick = onReactivate,
        )
    }
}
