/*
 * Two ready-made TextStyles for black 14 sp text with a 22 sp line height, differing only in
 * weight.
 */
package com.zoho.backstage.organizer.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Typography presets for quick use across the app.
 */
object OrganizerTextStyle {
    /**
     * Same color, size, weight and line height as the cancel-style message in CheckInToastContent,
     * which sets them inline.
     */
    val Custom_14_Normal = TextStyle(
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp
    )
    val Custom_14_Bold = TextStyle(
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 22.sp
    )
}
