/*
 * Builds the app's Material 3 Typography and two standalone monospaced styles from three font
 * families (display, body and mono) whose fonts come from FontAssets. Each family lists its asset
 * fonts first and then FontAssets.fallback() again for every same weight, so each weight has a
 * second candidate. The families are plain composable functions, not remembered, so every call
 * builds new FontFamily objects. svTypography uses only the display and body families. The mono
 * family feeds only the two mono styles, which sit outside Typography.
 */
package org.dalvefen.presentation.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.font.Font


/**
 * Shared by every Typography style below but not by the mono styles. Center splits extra line
 * height evenly, so bodyLarge's 16sp text in a 24sp line gets roughly 4sp above and below.
 * Trim.None keeps that space even on the first and last lines.
 */
private val lineHeightStyle =
    LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    )

/**
 * Offers Normal, Medium, SemiBold and Bold, which are the weights the body-based styles in
 * svTypography request.
 */
@Composable
private fun bodyFamily(): FontFamily =
    FontFamily(
        Font(FontAssets.bodyNormal.value, FontWeight.Normal),
        Font(FontAssets.bodyMedium.value, FontWeight.Medium),
        Font(FontAssets.bodySemiBold.value, FontWeight.SemiBold),
        Font(FontAssets.bodyBold.value, FontWeight.Bold),
        Font(FontAssets.fallback(), FontWeight.Normal),
        Font(FontAssets.fallback(), FontWeight.Medium),
        Font(FontAssets.fallback(), FontWeight.SemiBold),
        Font(FontAssets.fallback(), FontWeight.Bold),
    )

/**
 * Offers SemiBold, Bold and ExtraBold. svTypography asks this family only for ExtraBold and Bold.
 */
@Composable
private fun displayFamily(): FontFamily =
    FontFamily(
        Font(FontAssets.displaySemiBold.value, FontWeight.SemiBold),
        Font(FontAssets.displayBold.value, FontWeight.Bold),
        Font(FontAssets.displayExtraBold.value, FontWeight.ExtraBold),
        Font(FontAssets.fallback(), FontWeight.SemiBold),
        Font(FontAssets.fallback(), FontWeight.Bold),
        Font(FontAssets.fallback(), FontWeight.ExtraBold),
    )

/**
 * The getter builds a new TextStyle and mono family on every read and sets no lineHeightStyle.
 * Tracking is 1.1sp on 10sp text, about 11% of the size.
 */
val svMonoLabelTextStyle: TextStyle
    @Composable
    get() =
        TextStyle(
            fontFamily = monoFamily(),
            fontSize = 10.sp,
            lineHeight = 14.sp,
            letterSpacing = 1.1.sp,
            fontWeight = FontWeight.Medium,
        )

/**
 * Tracking is 0.6sp on 12sp text, about 5% of the size, tighter than the 10sp label style.
 */
val svMonoTextStyle: TextStyle
    @Composable
    get() =
        TextStyle(
            fontFamily = monoFamily(),
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.6.sp,
            fontWeight = FontWeight.SemiBold,
        )

/**
 * Provides exactly the Medium and SemiBold weights used by the two mono styles.
 */
@Composable
private fun monoFamily(): FontFamily =
    FontFamily(
        Font(FontAssets.monoMedium.value, FontWeight.Medium),
        Font(FontAssets.monoSemiBold.value, FontWeight.SemiBold),
        Font(FontAssets.fallback(), FontWeight.Medium),
        Font(FontAssets.fallback(), FontWeight.SemiBold),
    )

/**
 * The result is not remembered here, so SvTheme rebuilds it on each recomposition. Slots not set,
 * such as titleSmall, keep the Material 3 defaults and not these fonts.
 */
@Composable
fun svTypography(): Typography {
    // Each family is built once per call and shared by all styles that use it.
    val display = displayFamily()
    val body = bodyFamily()

    // Display-family styles tighten tracking more as size grows: -1.54sp on 44sp is -3.5%, -0.80sp
    // on 32sp is -2.5%, and -0.35sp on 22sp is about -1.6%. headlineLarge repeats displayMedium's
    // metrics, and headlineMedium matches displaySmall except that it uses Bold. The body-family
    // styles from titleMedium on leave letterSpacing unspecified.
    return Typography(
        displayLarge =
            TextStyle(
                fontFamily = display,
                fontWeight = FontWeight.ExtraBold,
                fontSize = 44.sp,
                lineHeight = 48.sp,
                letterSpacing = (-1.54).sp,
                lineHeightStyle = lineHeightStyle,
            ),
        displayMedium =
            TextStyle(
                fontFamily = display,
                fontWeight = FontWeight.ExtraBold,
                fontSize = 32.sp,
                lineHeight = 36.sp,
                letterSpacing = (-0.80).sp,
                lineHeightStyle = lineHeightStyle,
            ),
        displaySmall =
            TextStyle(
                fontFamily = display,
                fontWeight = FontWeight.ExtraBold,
                fontSize = 22.sp,
                lineHeight = 26.sp,
                letterSpacing = (-0.35).sp,
                lineHeightStyle = lineHeightStyle,
            ),
        headlineLarge =
            TextStyle(
                fontFamily = display,
                fontWeight = FontWeight.ExtraBold,
                fontSize = 32.sp,
                lineHeight = 36.sp,
                letterSpacing = (-0.80).sp,
                lineHeightStyle = lineHeightStyle,
            ),
        headlineMedium =
            TextStyle(
                fontFamily = display,
                fontWeight = FontWeight.Bold,
                fontSize = 22.sp,
                lineHeight = 26.sp,
                letterSpacing = (-0.35).sp,
                lineHeightStyle = lineHeightStyle,
            ),
        headlineSmall =
            TextStyle(
                fontFamily = display,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 22.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        titleLarge =
            TextStyle(
                fontFamily = display,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 22.sp,
                letterSpacing = 0.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        titleMedium =
            TextStyle(
                fontFamily = body,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        bodyLarge =
            TextStyle(
                fontFamily = body,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        bodyMedium =
            TextStyle(
                fontFamily = body,
                fontWeight = FontWeight.Normal,
                fontSize = 13.5.sp,
                lineHeight = 20.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        bodySmall =
            TextStyle(
                fontFamily = body,
                fontWeight = FontWeight.Medium,
                fontSize = 13.5.sp,
                lineHeight = 18.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        labelLarge =
            TextStyle(
                fontFamily = body,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp,
                lineHeight = 20.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        labelMedium =
            TextStyle(
                fontFamily = body,
                fontWeight = FontWeight.SemiBold,
                fontSize = 13.5.sp,
                lineHeight = 18.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        labelSmall =
            TextStyle(
                fontFamily = body,
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                lineHeightStyle = lineHeightStyle,
            ),
    )
}
