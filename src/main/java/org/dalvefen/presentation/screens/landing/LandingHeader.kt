/*
 * Draws the landing screen's top bar as a stateless composable that hands both button taps to
 * callbacks from the caller. A full-width cream row centres an inner row capped at 1200 dp, which
 * pushes the brand lockup and the button pair to opposite ends. All labels are read from shared
 * moko string resources.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.components.atoms.SvButtonSize
import org.dalvefen.presentation.components.atoms.SvButtonVariant
import org.dalvefen.presentation.components.atoms.SvDalvefenLogo
import org.dalvefen.presentation.theme.svColors

/**
 * Holds no state: each tap simply invokes the matching lambda, so the caller decides what login
 * and signup do.
 */
@Composable
fun LandingHeader(onLoginClicked: () -> Unit, onSignupClicked: () -> Unit) {
    // Static brand header: cream row, wordmark left, login (Ghost) + signup
    // right, both small.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.svColors.brandCream),
        horizontalArrangement = Arrangement.Center,
    ) {
        // widthIn comes before fillMaxWidth so the fill is capped. In a 1600 dp window the bar is
        // 1200 dp wide and centred by the outer row. In a 400 dp window it takes all 400 dp,
        // leaving 352 dp after the 24 dp padding on each side.
        Row(
            modifier = Modifier
                .widthIn(max = 1200.dp)
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Lockup: logo mark followed by the lowercase app name.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                SvDalvefenLogo(size = 26.dp)
                // Kotlin's lowercase() is locale-invariant, so the wordmark's casing does not
                // change with the device language.
                Text(
                    text = stringResource(MR.strings.app_name).lowercase(),
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.svColors.brandTeal,
                )
            }
            // The fixed 12 dp gap keeps the buttons together, and the parent's SpaceBetween pins
            // this group to the right edge.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                SvButton(
                    text = stringResource(MR.strings.landing_nav_login),
                    onClick = onLoginClicked,
                    variant = SvButtonVariant.Ghost,
                    size = SvButtonSize.Small,
                )
                // No variant is passed, so this button uses SvButton's default variant, unlike the
                // login button, which is explicitly Ghost.
                SvButton(
                    text = stringResource(MR.strings.landing_nav_cta),
                    onClick = onSignupClicked,
                    size = SvButtonSize.Small,
                )
            }
        }
    }
}
