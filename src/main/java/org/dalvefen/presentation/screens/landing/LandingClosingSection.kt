/*
 * Renders a full-width dark closing band on the landing page with a centred title, a subtitle and
 * a call-to-action button, all read from the shared string resources. The section holds no state.
 * A button click goes straight to the caller's onCtaClicked lambda. An outer column paints the
 * background and vertical padding across the whole width, and an inner column caps the content at
 * 640dp and centres it.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.components.atoms.SvButton
import org.dalvefen.presentation.theme.svColors

@Composable
fun LandingClosingSection(
    onCtaClicked: () -> Unit,
) {
    // Background comes before padding in the chain, so the dark colour also fills the 88dp above
    // and below the content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.svColors.surfaceDark)
                .padding(vertical = 88.dp),
    ) {
        // Because widthIn(max) precedes fillMaxWidth, the content fills narrow screens but stops
        // at 640dp on wide ones. On a 1000dp screen it stays 640dp, is centred by the outer
        // column, and the 24dp side padding falls inside that 640dp.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier
                    .widthIn(max = 640.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
        ) {
            Text(
                text = stringResource(MR.strings.landing_closing_title),
                color = MaterialTheme.svColors.brandCream,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall,
            )
            Text(
                modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
                text = stringResource(MR.strings.landing_closing_subtitle),
                color = MaterialTheme.svColors.onDarkSoft,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            SvButton(
                text = stringResource(MR.strings.landing_closing_cta),
                onClick = onCtaClicked,
            )
        }
    }
}
