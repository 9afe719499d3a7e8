/*
 * Renders the centred heading block at the top of a landing section: an uppercased eyebrow label,
 * a large title and an optional subtitle, stacked in a column with 40 dp of space below. Colours
 * come from the svColors theme extension and text styles from the Material typography.
 */
package org.dalvefen.presentation.screens.landing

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
import org.dalvefen.presentation.theme.svColors

/**
 * Section-head layout for landing sections.
 * Eyebrow is orange uppercase; title is display-size teal; subtitle is muted body.
 */
@Composable
fun LandingSectionHead(
    eyebrow: String,
    title: String,
    subtitle: String = "",
    modifier: Modifier = Modifier,
) {
    // widthIn caps the width before fillMaxWidth fills it, so on a 400 dp wide parent the block is
    // 400 dp wide, and on a 1000 dp wide parent it is 600 dp.
    Column(
        modifier =
            modifier
                .widthIn(max = 600.dp)
                .fillMaxWidth()
                .padding(bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // uppercase() normalises the caller's text, so "how it works" renders as "HOW IT WORKS".
        Text(
            text = eyebrow.uppercase(),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.svColors.brandOrange,
            textAlign = TextAlign.Center,
        )
        Text(
            text = title,
            style = MaterialTheme.typography.displaySmall,
            color = MaterialTheme.svColors.brandTeal,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        )
        // With the empty default, the subtitle is skipped entirely, so its 12 dp top gap is not
        // added either.
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.svColors.muted,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            )
        }
    }
}
