/*
 * Draws a full-width teal band holding a quote and its attribution, both read from localized
 * string resources. The outer Column paints the band and centers its child. The inner Column
 * limits the width of the text block and stacks the quote above the author line.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.icerock.moko.resources.compose.stringResource
import org.dalvefen.MR
import org.dalvefen.presentation.theme.svColors

// Testimonial on the teal surface. The quote container is capped at 720dp and
// centered.
@Composable
fun LandingTestimonialSection() {
    // The background is applied before the vertical padding, so the 88dp gaps above and below the
    // text are teal as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.svColors.brandTeal)
            .padding(vertical = 88.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // widthIn comes before fillMaxWidth, so the block fills the width only up to 720dp. On a
        // 1000dp band it takes 720dp; on a 400dp band it takes 400dp, and the 24dp padding on each
        // side leaves 352dp for text.
        Column(
            modifier = Modifier
                .widthIn(max = 720.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The curly quote marks are added here around the resource text, so the string itself
            // holds only the words.
            Text(
                text = "“${stringResource(MR.strings.landing_testimonial_quote)}”",
                color = MaterialTheme.svColors.brandCream,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontWeight = FontWeight.Medium,
                ),
                textAlign = TextAlign.Center,
            )
            // Name and role are joined by a spaced em dash into one centered line, placed 28dp
            // below the quote.
            Text(
                text = "${stringResource(MR.strings.landing_testimonial_author_name)} — ${stringResource(MR.strings.landing_testimonial_author_role)}",
                modifier = Modifier.padding(top = 28.dp),
                color = MaterialTheme.svColors.onDarkSoft,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
