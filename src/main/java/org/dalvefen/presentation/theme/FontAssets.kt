package org.dalvefen.presentation.theme

import org.dalvefen.R

/**
 * The font files of `src/main/res/font`, by the role Typography.kt gives them: body is
 * Instrument Sans, display is Archivo, mono is JetBrains Mono, and Noto Emoji is the fallback
 * listed after each of them.
 */
internal object FontAssets {
    val bodyNormal: Lazy<Int> = lazyOf(R.font.instrument_sans_regular)
    val bodyMedium: Lazy<Int> = lazyOf(R.font.instrument_sans_medium)
    val bodySemiBold: Lazy<Int> = lazyOf(R.font.instrument_sans_semibold)
    val bodyBold: Lazy<Int> = lazyOf(R.font.instrument_sans_bold)
    val displaySemiBold: Lazy<Int> = lazyOf(R.font.archivo_semibold)
    val displayBold: Lazy<Int> = lazyOf(R.font.archivo_bold)
    val displayExtraBold: Lazy<Int> = lazyOf(R.font.archivo_extrabold)
    val monoMedium: Lazy<Int> = lazyOf(R.font.jetbrains_mono_medium)
    val monoSemiBold: Lazy<Int> = lazyOf(R.font.jetbrains_mono_semibold)

    fun fallback(): Int = R.font.noto_emoji
}
