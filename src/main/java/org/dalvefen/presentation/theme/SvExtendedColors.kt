package org.dalvefen.presentation.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Semantic colour tokens beyond the Material scheme, read through `MaterialTheme.svColors`.
 * Every default is a `Color.kt` token, so `SvExtendedColors()` is the light palette.
 */
@Immutable
data class SvExtendedColors(
    // Brand
    val brandInk: Color = BrandInk,
    val brandTeal: Color = BrandTeal,
    val brandCream: Color = BrandCream,
    val brandOrange: Color = BrandOrange,
    // Text
    val ink: Color = Ink,
    val muted: Color = Muted,
    val mutedSoft: Color = MutedSoft,
    val monoText: Color = MonoText,
    // Lines
    val hairline: Color = Hairline,
    val lineStrong: Color = PpLineStrong,
    // Surfaces
    val canvas: Color = Canvas,
    val surfaceCard: Color = SurfaceCard,
    val surfaceSoft: Color = SurfaceSoft,
    val surfaceStrong: Color = SurfaceStrong,
    val surfaceDark: Color = SurfaceDark,
    val onPrimary: Color = OnPrimary,
    val onDark: Color = OnDark,
    val onDarkSoft: Color = OnDarkSoft,
    // Semantic
    val success: Color = Success,
    val warning: Color = Warning,
    val error: Color = Error,
    // Status pairs (text, background)
    val late: Color = PpLate,
    val lateBg: Color = PpLateBg,
    val wait: Color = PpWait,
    val waitBg: Color = PpWaitBg,
    val info: Color = PpInfo,
    val infoBg: Color = PpInfoBg,
    val done: Color = PpDone,
    val doneBg: Color = PpDoneBg,
    val draft: Color = PpDraft,
    val draftBg: Color = PpDraftBg,
    // Job and receivable statuses, badges
    val statusRealizado: Color = StatusRealizado,
    val statusCobrado: Color = StatusCobrado,
    val statusPago: Color = StatusPago,
    val badgeViolet: Color = BadgeViolet,
)
