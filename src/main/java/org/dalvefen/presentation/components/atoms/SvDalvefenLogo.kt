/*
 * Draws a scalable brand figure in the two given colors: a filled round head, four curved
 * tentacles and two eyes, all placed on a 64-unit grid.
 */
package org.dalvefen.presentation.components.atoms

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

@Composable
fun SvDalvefenLogo(
    modifier: Modifier = Modifier,
    size: Dp = 28.dp,
    flagsA: Color = MaterialTheme.svColors.brandOrange,
    flagsB: Color = MaterialTheme.svColors.brandTeal,
) {
    Canvas(modifier = modifier.size(size)) {
        // One grid unit in pixels, taken from the shorter side so the figure always fits. A 128 px
        // canvas gives u = 2, so the head radius becomes 27 px; on a non-square canvas the figure
        // sits at the top-left.
        val u = this.size.minDimension / 64f
        val polinCor = flagsA
        val polinInk = flagsB
        fun pt(x: Float, y: Float) = Offset(x * u, y * u)

        // Polinesio minimalista: cabeza redonda con 4 tentaculos curvados.
        drawCircle(polinCor, radius = 13.5f * u, center = pt(32f, 26f))

        val legStroke = 4.2f * u
        // Strokes one quadratic curve with round caps, bending toward the control point; all
        // coordinates are in grid units and the stroke width scales with u.
        fun leg(startX: Float, startY: Float, controlX: Float, controlY: Float, endX: Float, endY: Float) {
            val path = Path().apply {
                moveTo(startX * u, startY * u)
                quadraticTo(controlX * u, controlY * u, endX * u, endY * u)
            }
            drawPath(path, polinCor, style = Stroke(width = legStroke, cap = StrokeCap.Round))
        }

        // The pairs mirror across x = 32 (20 with 44, 26.5 with 37.5), keeping the figure
        // symmetric.
        leg(20f, 30.5f, 11f, 38f, 13.5f, 47f)
        leg(26.5f, 38f, 24.5f, 48.5f, 29f, 57f)
        leg(37.5f, 38f, 39.5f, 48.5f, 35f, 57f)
        leg(44f, 30.5f, 53f, 38f, 50.5f, 47f)

        // Eyes are drawn last so they sit on top of the head fill.
        drawCircle(polinInk, radius = 1.8f * u, center = pt(27.2f, 23.8f))
        drawCircle(polinInk, radius = 1.8f * u, center = pt(36.8f, 23.8f))
    }
}
