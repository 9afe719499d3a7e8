package org.dalvefen.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSvExtendedColors = staticCompositionLocalOf { SvExtendedColors() }

private val SvLightColorScheme =
    lightColorScheme(
        primary = accent,
        onPrimary = ppInk,
        primaryContainer = ppOrange,
        onPrimaryContainer = ppInk,
        secondary = ppPetrol,
        onSecondary = onPrimary,
        secondaryContainer = surfaceDark,
        onSecondaryContainer = onDark,
        tertiary = ppPetrol,
        onTertiary = onPrimary,
        background = canvas,
        onBackground = body,
        surface = canvas,
        onSurface = ink,
        surfaceVariant = surfaceSoft,
        onSurfaceVariant = body,
        surfaceTint = ink,
        error = ppLate,
        onError = onDark,
        outline = hairline,
        outlineVariant = hairlineSoft,
    )

@Composable
fun SvTheme(
    content: @Composable () -> Unit,
) {
    // Nothing is drawn until the fonts have been loaded.
    if (!rememberFontsReady()) return
    // A new SvExtendedColors() is provided each time SvTheme composes. Because the local is
    // static, a changed value recomposes the whole content rather than only the places that read
    // it.
    CompositionLocalProvider(LocalSvExtendedColors provides SvExtendedColors()) {
        MaterialTheme(
            colorScheme = SvLightColorScheme,
            typography = svTypography(),
            content = content,
        )
    }
}

/**
 * Outside SvTheme this returns the default instance built by the local's factory, not the one
 * SvTheme provides.
 */
val MaterialTheme.svColors: SvExtendedColors
    @Composable
    get() = LocalSvExtendedColors.current
