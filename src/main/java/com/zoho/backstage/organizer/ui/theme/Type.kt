package com.zoho.backstage.organizer.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Set of Material typography styles to start with
val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
    )
)

/**
 * The app's Material typography, for the Compose theme.
 */
@JvmName("appTypography")
fun getTypography(): Typography = typography

/**
 * Returns a copy; only the alpha of the text color changes, e.g. 0.5f gives half opacity.
 */
fun TextStyle.setAlpha(alpha: Float): TextStyle = this.copy(color = this.color.copy(alpha = alpha))
