/*
 * Holds fixed Compose size constants, Dp for layout and TextUnit in sp for text, as plain vals
 * that can be read anywhere without a composition. Several groups repeat the same value under
 * different names: 16 dp appears as space8, paddingMedium, marginMedium, radiusLarge, iconSmall
 * and elevationExtra. Changing one of these names leaves the others unchanged.
 */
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
    val space0: Dp = 0.dp
    val space1: Dp = 2.dp
    val space2: Dp = 4.dp
    val space3: Dp = 6.dp
    val space4: Dp = 8.dp
    val space5: Dp = 10.dp
    val space6: Dp = 12.dp
    val space7: Dp = 14.dp
    val space8: Dp = 16.dp
    val space9: Dp = 18.dp
    val space10: Dp = 20.dp
    /**
     * Above space10 the names still follow N × 2 dp but skip steps; for example, there is no
     * space11 for 22 dp.
     */
    val space12: Dp = 24.dp
    val space14: Dp = 28.dp
    val space16: Dp = 32.dp
    val space20: Dp = 40.dp
    val space24: Dp = 48.dp
    val space32: Dp = 64.dp
    val space50: Dp = 100.dp

    // ========== Padding ==========
    val paddingXXSmall: Dp = 2.dp
    val paddingXSmall: Dp = 4.dp
    /**
     * The toasts use this as their vertical inner padding.
     */
    val paddingSmall: Dp = 8.dp
    val paddingSemiMedium: Dp = 12.dp
    /**
     * The toasts use this as their card inset, horizontal inner padding and icon-to-text gap.
     */
    val paddingMedium: Dp = 16.dp
    val paddingSemiLarge: Dp = 20.dp
    val paddingLarge: Dp = 24.dp
    val paddingXLarge: Dp = 32.dp

    // ========== Margin ==========
    val marginXSmall: Dp = 4.dp
    val marginSmall: Dp = 8.dp
    val marginMedium: Dp = 16.dp
    val marginLarge: Dp = 24.dp
    val marginXLarge: Dp = 32.dp

    // ========== Corner Radius ==========
    val radiusNone: Dp = 0.dp
    val radiusSmall: Dp = 4.dp
    val radiusMedium: Dp = 8.dp
    val radiusLarge: Dp = 16.dp
    val radiusXLarge: Dp = 24.dp
    /**
     * This is a fixed 50 dp radius, not a percentage. In a RoundedCornerShape it gives fully round
     * ends only to sides up to 100 dp.
     */
    val radiusFull: Dp = 50.dp

    // ========== Font Sizes ==========
    val fontXSmall: TextUnit = 10.sp
    val fontSmall: TextUnit = 12.sp
    /**
     * ToastContent uses this for its message text.
     */
    val fontMedium: TextUnit = 14.sp
    val fontLarge: TextUnit = 16.sp
    /**
     * ToastContent uses this as the line height for its 14 sp message.
     */
    val fontSemiLarge: TextUnit = 18.sp
    val fontXLarge: TextUnit = 20.sp
    val fontXLargePlus: TextUnit = 22.sp
    val fontXXLarge: TextUnit = 24.sp
    val fontXXXLarge: TextUnit = 28.sp
    val fontNone: TextUnit = 0.sp

    // ========== Icon Sizes ==========
    val iconTiny: Dp = 12.dp
    val iconSmall: Dp = 16.dp
    val iconMedium: Dp = 24.dp
    val iconLarge: Dp = 32.dp
    val iconSemiLarge: Dp = 40.dp
    /**
     * ToastContent sizes its status icon with this value.
     */
    val iconXLarge: Dp = 48.dp

    // ========== Avatar Sizes ==========
    val avatarSmall: Dp = 24.dp
    val avatarMedium: Dp = 40.dp
    val avatarLarge: Dp = 56.dp
    val avatarXLarge: Dp = 72.dp

    // ========== Common Component Heights ==========
    val buttonHeightSmall: Dp = 36.dp
    val buttonHeightMedium: Dp = 48.dp
    val buttonHeightLarge: Dp = 56.dp

    /**
     * Same 56 dp as buttonHeightLarge and avatarLarge, kept as a separate name.
     */
    val appBarHeight: Dp = 56.dp
    val bottomNavHeight: Dp = 64.dp

    // ========== Elevation ==========
    val elevationNone: Dp = 0.dp
    val elevationLow: Dp = 2.dp
    val elevationMedium: Dp = 4.dp
    val elevationHigh: Dp = 8.dp
    val elevationExtra: Dp = 16.dp

    // ========== Dividers ==========
    val dividerThin: Dp = 0.5f.dp
    val dividerStandard: Dp = 1.dp
    val dividerThick: Dp = 2.dp

    // ========== Special Sizes ==========
    val cardHeightLarge: Dp = 200.dp
    val bannerHeight: Dp = 120.dp

    // ========== Negative Values (Offsets) ==========
    val negative70Length: Dp = (-70).dp
}
