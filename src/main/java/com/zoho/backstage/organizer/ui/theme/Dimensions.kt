package com.zoho.backstage.organizer.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dimension constants for the app.
 *
 * These values are specified in DP and represent:
 * - Numeric sizes on a 2dp scale (SpaceN is N × 2dp)
 * - Semantic names for common use cases (e.g., PaddingSmall, MarginMedium)
 */
object Dimensions {
    // ========== Spacing Scale (2dp steps) ==========
    val Space0: Dp = 0.dp
    val Space1: Dp = 2.dp
    val Space2: Dp = 4.dp
    val Space3: Dp = 6.dp
    val Space4: Dp = 8.dp
    val Space5: Dp = 10.dp
    val Space6: Dp = 12.dp
    val Space7: Dp = 14.dp
    val Space8: Dp = 16.dp
    val Space9: Dp = 18.dp
    val Space10: Dp = 20.dp
    /**
     * Above Space10 the scale skips indices. Each name still equals N × 2dp, e.g. Space12 = 24dp.
     */
    val Space12: Dp = 24.dp
    val Space14: Dp = 28.dp
    val Space16: Dp = 32.dp
    val Space20: Dp = 40.dp
    val Space24: Dp = 48.dp
    val Space32: Dp = 64.dp
    /**
     * By the same rule, 50 × 2dp = 100dp.
     */
    val Space50: Dp = 100.dp

    // ========== Padding ==========
    val PaddingXXSmall: Dp = 2.dp
    val PaddingXSmall: Dp = 4.dp
    val PaddingSmall: Dp = 8.dp
    val PaddingSemiMedium: Dp = 12.dp
    val PaddingMedium: Dp = 16.dp
    val PaddingSemiLarge: Dp = 20.dp
    val PaddingLarge: Dp = 24.dp
    val PaddingXLarge: Dp = 32.dp

    // ========== Margin ==========
    val MarginXSmall: Dp = 4.dp
    val MarginSmall: Dp = 8.dp
    val MarginMedium: Dp = 16.dp
    val MarginLarge: Dp = 24.dp
    val MarginXLarge: Dp = 32.dp

    // ========== Corner Radius ==========
    val RadiusNone: Dp = 0.dp
    val RadiusSmall: Dp = 4.dp
    val RadiusMedium: Dp = 8.dp
    val RadiusLarge: Dp = 16.dp
    val RadiusXLarge: Dp = 24.dp
    /**
     * A fixed 50dp, not a percentage. It rounds a shape fully only when its shorter side is at
     * most 100dp.
     */
    val RadiusFull: Dp = 50.dp

    // ========== Font Sizes ==========
    val FontXSmall: TextUnit = 10.sp
    val FontSmall: TextUnit = 12.sp
    val FontMedium: TextUnit = 14.sp
    val FontLarge: TextUnit = 16.sp
    val FontSemiLarge: TextUnit = 18.sp
    val FontXLarge: TextUnit = 20.sp
    val FontXLargePlus: TextUnit = 22.sp
    val FontXXLarge: TextUnit = 24.sp
    val FontXXXLarge: TextUnit = 28.sp
    val FontNone: TextUnit = 0.sp

    // ========== Icon Sizes ==========
    val IconTiny: Dp = 12.dp
    val IconSmall: Dp = 16.dp
    val IconMedium: Dp = 24.dp
    val IconLarge: Dp = 32.dp
    val IconSemiLarge: Dp = 40.dp
    val IconXLarge: Dp = 48.dp

    // ========== Avatar Sizes ==========
    val AvatarSmall: Dp = 24.dp
    val AvatarMedium: Dp = 40.dp
    val AvatarLarge: Dp = 56.dp
    val AvatarXLarge: Dp = 72.dp

    // ========== Common Component Heights ==========
    val ButtonHeightSmall: Dp = 36.dp
    val ButtonHeightMedium: Dp = 48.dp
    val ButtonHeightLarge: Dp = 56.dp

    val AppBarHeight: Dp = 56.dp
    val BottomNavHeight: Dp = 64.dp

    // ========== Elevation ==========
    val ElevationNone: Dp = 0.dp
    val ElevationLow: Dp = 2.dp
    val ElevationMedium: Dp = 4.dp
    val ElevationHigh: Dp = 8.dp
    val ElevationExtra: Dp = 16.dp

    // ========== Dividers ==========
    val DividerThin: Dp = 0.5f.dp
    val DividerStandard: Dp = 1.dp
    val DividerThick: Dp = 2.dp

    // ========== Special Sizes ==========
    val CardHeightLarge: Dp = 200.dp
    val BannerHeight: Dp = 120.dp

    // ========== Negative Values (Offsets) ==========
    val Negative70Length: Dp = (-70).dp
}
