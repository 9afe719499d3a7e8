/*
 * Draws a small flag icon, fixed at 20 by 14 dp, on a Canvas, and picks one of three private
 * drawing routines from the AppLocale it is given. Each routine paints only into the DrawScope it
 * receives. It places every shape as a fraction of that scope's width and height, so the drawing
 * scales with the canvas rather than relying on fixed pixel positions. Later draw calls paint over
 * earlier ones, so each routine fills a background first and then layers shapes on top.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import org.dalvefen.domain.model.AppLocale

private val BrazilGreen = Color(0xFF009B3A)
private val BrazilYellow = Color(0xFFFEDF00)
private val BrazilBlue = Color(0xFF002776)
private val UsaRed = Color(0xFFB22234)
private val UsaWhite = Color(0xFFFFFFFF)
private val UsaBlue = Color(0xFF3C3B6E)
private val SpainRed = Color(0xFFC60B1E)
private val SpainYellow = Color(0xFFFFC400)

@Composable
fun SvFlag(locale: AppLocale, modifier: Modifier = Modifier) {
    Canvas(modifier.size(width = 20.dp, height = 14.dp)) {
        when (locale) {
            AppLocale.PT_BR -> drawBrazil(this)
            AppLocale.EN -> drawUsa(this)
            AppLocale.ES -> drawSpain(this)
        }
    }
}

private fun drawBrazil(scope: DrawScope) {
    scope.drawRect(BrazilGreen, size = scope.size)
    // The corners sit at 10%/90% of width and 12%/88% of height, so on a 20 by 14 canvas they fall
    // at (10, 1.68), (18, 7), (10, 12.32) and (2, 7).
    val diamond = Path().apply {
        moveTo(scope.size.width / 2f, scope.size.height * 0.12f)
        lineTo(scope.size.width * 0.9f, scope.size.height / 2f)
        lineTo(scope.size.width / 2f, scope.size.height * 0.88f)
        lineTo(scope.size.width * 0.1f, scope.size.height / 2f)
        close()
    }
    scope.drawPath(diamond, BrazilYellow)
    // A radius of 22% of height gives 3.08 on a 14-high canvas, which stays inside the diamond's
    // vertical span.
    scope.drawCircle(
        BrazilBlue,
        radius = scope.size.height * 0.22f,
        center = Offset(scope.size.width / 2f, scope.size.height / 2f),
    )
}

private fun drawSpain(scope: DrawScope) {
    scope.drawRect(SpainRed, size = scope.size)
    // This band runs from 25% to 75% of the height, so it covers the middle half and leaves red
    // quarters above and below.
    scope.drawRect(
        SpainYellow,
        topLeft = Offset(0f, scope.size.height * 0.25f),
        size = Size(scope.size.width, scope.size.height * 0.5f),
    )
}

private fun drawUsa(scope: DrawScope) {
    val stripeHeight = scope.size.height / 13f
    scope.drawRect(UsaRed, size = scope.size)
    // The red base already fills the even rows, so white goes only on odd indices 1 through 11,
    // giving six white and seven red stripes.
    for (i in 0 until 13) {
        if (i % 2 == 1) {
            scope.drawRect(
                UsaWhite,
                topLeft = Offset(0f, i * stripeHeight),
                size = Size(scope.size.width, stripeHeight),
            )
        }
    }
    // This is drawn last so it covers the top seven stripes, indices 0 through 6, across 42% of
    // the width.
    scope.drawRect(
        UsaBlue,
        size = Size(scope.size.width * 0.42f, stripeHeight * 7f),
    )
}
