/*
 * Renders a rounded asset-tag card with a small QR-like glyph beside three stacked text lines.
 * LandingAssetTag passes at to QrGlyph as the seed. QrGlyph puts a 40dp canvas on a foreground
 * tile, and drawQrGlyph paints grid cells onto it through drawCell. The pattern depends only on
 * the seed, so equal at values give identical glyphs.
 */
package org.dalvefen.presentation.screens.landing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.dalvefen.presentation.theme.svColors

/**
 * Asset-tag label: a procedural QR glyph next to the asset code, name and client.
 *
 * The QR is drawn procedurally with a deterministic 2D pattern so the layout
 * is stable across recompositions.
 */
@Composable
fun LandingAssetTag(
    code: String,
    name: String,
    client: String,
    at: Int,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(14.dp)
    Row(
        modifier = modifier
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, MaterialTheme.svColors.hairline, shape)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        QrGlyph(seed = at, modifier = Modifier.padding(end = 14.dp))
        Column {
            Text(
                text = code,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.svColors.statusCobrado,
            )
            Text(
                text = name,
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                color = MaterialTheme.svColors.ink,
            )
            Text(
                text = client,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.svColors.muted,
            )
        }
    }
}

@Composable
private fun QrGlyph(seed: Int, modifier: Modifier = Modifier) {
    val fg = MaterialTheme.svColors.brandInk
    val bg = MaterialTheme.svColors.brandCream
    // The tile is filled with fg, so any grid cell the canvas leaves undrawn shows as foreground.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(fg)
            .padding(5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on both colors and the seed, so a change to any of them rebuilds the draw lambda;
        // otherwise it is reused across recompositions.
        val drawer = remember<DrawScope.() -> Unit>(bg, fg, seed) { { drawQrGlyph(seed, bg, fg, this) } }
        androidx.compose.foundation.Canvas(modifier = Modifier.size(40.dp), onDraw = drawer)
    }
}

private fun drawQrGlyph(
    seed: Int,
    bg: Color,
    fg: Color,
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
) {
    val gridSize = 11
    // With a square canvas, 11 cells of width / 11 fill it exactly, though a cell may be
    // fractional in pixels.
    val cell = scope.size.width / gridSize
    // Each finder is a 3 by 3 background block with one foreground cell at its center.
    fun corner(ox: Int, oy: Int) {
        // Outer ring
        scope.drawCell(cell, ox, oy, bg, 3)
        // Inner finder
        scope.drawCell(cell, ox + 1, oy + 1, fg, 1)
    }
    // Origins 0 and 8 put the 3-cell finders flush against the grid edges (8 + 3 = 11).
    corner(0, 0); corner(8, 0); corner(0, 8)
    // Seeded middle pattern so the QR shape is stable across recompositions.
    var state = seed * 2654435761L.toInt()
    // The state advances once per visited cell in row order, so changing the order or the skip
    // rule shifts every later cell.
    for (y in 0 until gridSize) for (x in 0 until gridSize) {
        // Skips the three finder areas, leaving 121 - 27 = 94 pattern cells.
        if ((x < 3 && y < 3) || (x > 7 && y < 3) || (x < 3 && y > 7)) continue
        // Int arithmetic wraps on overflow. With seed 0, state starts at 0, so the first pattern
        // cell (3, 0) gets 12345.
        state = state * 1103515245 + 12345
        // Bit 16 picks the cell; for 12345 that bit is 0, so (3, 0) stays foreground.
        if (((state ushr 16) and 1) == 1) scope.drawCell(cell, x, y, bg, 1)
    }
}

/**
 * Paints a square sizeUnit cells wide with its top-left corner at grid position (x, y).
 */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawCell(
    cell: Float,
    x: Int,
    y: Int,
    color: Color,
    sizeUnit: Int = 1,
) {
    drawRect(
        color = color,
        topLeft = androidx.compose.ui.geometry.Offset(x * cell, y * cell),
        size = androidx.compose.ui.geometry.Size(cell * sizeUnit, cell * sizeUnit),
    )
}
