/*
 * Wraps content in a Material 3 theme with a fixed light color scheme and the app typography, and
 * also provides an extra color set through LocalSvExtendedColors, which svColors reads back.
 * Content is not composed at all until rememberFontsReady returns true.
 */
package org.dalvefen.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because the default is a fresh SvExtendedColors(), reads outside SvTheme still get a value
 * rather than failing.
 */
val LocalSvExtendedColors = staticCompositionLocalOf { SvExtendedColors() }

private val SvLightColorScheme =
    lightColorScheme(
        primary = Accent,
        onPrimary = PpInk,
        primaryContainer = PpOrange,
        onPrimaryContainer = PpInk,
        secondary = PpPetrol,
        onSecondary = OnPrimary,
        secondaryContainer = SurfaceDark,
        onSecondaryContainer = OnDark,
        tertiary = PpPetrol,
        onTertiary = OnPrimary,
        background = Canvas,
        onBackground = Body,
        surface = Canvas,
        onSurface = Ink,
        surfaceVariant = SurfaceSoft,
        onSurfaceVariant = Body,
        surfaceTint = Ink,
        error = PpLate,
        onError = OnDark,
        outline = Hairline,
        outlineVariant = HairlineSoft,
    )

@Composable
fun SvTheme(
    content: @Composable () -> Unit,
) {
    // Nothing is drawn until the fonts have been loaded.
    if (!rememberFontsReady()) return
    // A new SvExtendedColors instance is built on every recomposition of SvTheme. Being a static
    // local, a changed value recomposes the whole subtree below this provider.
    CompositionLocalProvider(LocalSvExtendedColors provides SvExtendedColors()) {
        MaterialTheme(
            colorScheme = SvLightColorScheme,
            typography = svTypography(),
            content = content,
        )
    }
}

/**
 * Lets callers write MaterialTheme.svColors beside colorScheme. It only reads the composition
 * local, so it works only in composable code.
 */
val MaterialTheme.svColors: SvExtendedColors
    @Composable
    get() = LocalSvExtendedColors.current
