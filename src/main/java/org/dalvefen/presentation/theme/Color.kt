package org.dalvefen.presentation.theme

import androidx.compose.ui.graphics.Color

/** Base palette. Semantic tokens alias these palette names. */

public val PpInk: Color            = Color(0xFF14232A)   // deep ink
/**
 * Literals are 0xAARRGGBB. For example, 0xFF0F4C5C is fully opaque, with red 0x0F, green 0x4C and
 * blue 0x5C.
 */
public val PpPetrol: Color         = Color(0xFF0F4C5C)   // petrol teal
public val PpPetrolSoft: Color     = Color(0xFFDDE9EC)   // petrol wash
public val PpOrange: Color         = Color(0xFFF77F00)   // action orange
public val PpOrangeHover: Color    = Color(0xFFFF9226)   // action hover
public val PpOrangeInk: Color      = Color(0xFFB85B00)   // action fill deep
public val PpPaper: Color          = Color(0xFFF3F0E8)   // warm background
public val PpWhite: Color          = Color(0xFFFFFFFF)   // paper surface
public val PpLine: Color           = Color(0xFFDCD6C8)   // hairline rule
public val PpLineStrong: Color     = Color(0xFFC9C2B1)   // hairline strong
public val PpMuted: Color          = Color(0xFF58646A)   // muted text
public val PpBody: Color           = Color(0xFF3D4A50)   // body text
public val PpLateBg: Color         = Color(0xFFF8E1DB)   // status: error background
public val PpLate: Color           = Color(0xFFA3321F)
public val PpWaitBg: Color         = Color(0xFFFCE9D6)
public val PpWait: Color           = Color(0xFF8A4304)
/**
 * The info pair is the petrol pair itself. Recolouring PpPetrol also changes info badges and,
 * through BrandTeal, Primary.
 */
public val PpInfoBg: Color         = PpPetrolSoft
public val PpInfo: Color           = PpPetrol
public val PpDoneBg: Color         = Color(0xFFE2F0E8)
public val PpDone: Color           = Color(0xFF1F6A4E)
public val PpDraftBg: Color        = Color(0xFFECE7DB)
public val PpDraft: Color          = Color(0xFF4A5458)

// =============================================================
// Aliases de marca
// =============================================================
public val BrandTeal: Color = PpInfo

/** Deep teal, used for pressed actions. */
public val BrandTealDeep: Color = Color(0xFF0B3A46)

/** Accent. */
public val BrandOrange: Color = PpOrange

/** Brand backing. */
public val BrandCream: Color = PpPaper

/**
 * Each alias must sit below the value it names, because top-level vals initialise in declaration
 * order.
 */
public val BrandInk: Color = PpInk

// =============================================================
// Semantic palette — light mode
// =============================================================

// Primary action / Brand
public val Primary: Color         = BrandTeal
public val PrimaryActive: Color   = BrandTealDeep
public val PrimaryDisabled: Color = PpLine

// Ink (text)
public val Ink: Color             = BrandInk
public val Body: Color            = PpBody
public val Muted: Color           = PpMuted
public val MutedSoft: Color       = Color(0xFF8A897F)

// Hairlines & dividers
public val Hairline: Color        = PrimaryDisabled
public val HairlineSoft: Color    = Color(0xFFEAE7DD)

// Surfaces & backgrounds
public val Canvas: Color          = PpWhite
public val SurfaceSoft: Color     = BrandCream
public val SurfaceCard: Color     = Canvas
/**
 * SurfaceStrong goes through Hairline and PrimaryDisabled to PpLine, so all three change together.
 */
public val SurfaceStrong: Color   = Hairline

// Dark surfaces
public val SurfaceDark: Color         = Primary
public val SurfaceDarkElevated: Color = Color(0xFF13596B)
/**
 * OnPrimary resolves to PpPaper and OnDark to PpWhite, so text on teal surfaces follows the light
 * backgrounds.
 */
public val OnPrimary: Color           = SurfaceSoft
public val OnDark: Color              = SurfaceCard
public val OnDarkSoft: Color          = Color(0xFFB9CDD3)

// Status / semantic
public val Accent: Color        = BrandOrange
public val Success: Color       = PpDone
public val Warning: Color       = PpWait
public val Error: Color         = PpLate

// Badge accents
public val BadgeOrange: Color   = Accent
public val BadgePink: Color     = Color(0xFFD65A8A)
public val BadgeViolet: Color   = Color(0xFF7A6CC4)
public val BadgeEmerald: Color  = Success

// Status de Job
public val StatusPendente: Color    = Warning      // Âmbar
public val StatusRealizado: Color   = SurfaceDark  // Teal (primária)
public val StatusExecutado: Color   = BadgeEmerald // Esmeralda
/**
 * StatusExecutado, StatusFechado and StatusPago all resolve to PpDone, so these three statuses
 * share one colour.
 */
public val StatusFechado: Color     = StatusExecutado // alias de StatusExecutado
public val StatusPago: Color        = StatusFechado
public val StatusPerdido: Color     = Error        // Vermelho

public val StatusCobrado: Color             = StatusRealizado // Reutiliza a teal
public val StatusPendentePagamento: Color   = StatusPendente  // Reutiliza o âmbar

/**
 * MonoText goes through StatusCobrado, StatusRealizado and SurfaceDark down to PpPetrol, the same
 * colour as Primary.
 */
public val MonoText: Color = StatusCobrado
