package org.dalvefen.presentation.components.molecules

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.material.icons.filled.ViewKanban
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The small glyphs of the design system, by name.
 */
enum class SvGlyphToken(val image: ImageVector) {
    List(Icons.Filled.ViewAgenda),
    Kanban(Icons.Filled.ViewKanban),
}

/**
 * Decorative glyph: the null content description makes screen readers skip it, so the text next
 * to it must carry the meaning. The size comes from [modifier].
 */
@Composable
fun SvGlyph(
    token: SvGlyphToken,
    modifier: Modifier = Modifier,
    tint: Color,
) {
    Icon(
        imageVector = token.image,
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
