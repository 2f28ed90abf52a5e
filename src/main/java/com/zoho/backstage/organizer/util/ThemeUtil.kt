/*
 * Builds the Compose theme and sets window bar colours and icon contrast. The colour schemes are
 * top-level values read through getColorCompat, so OrganizerApplication.context must be set before
 * this file is first touched. Window changes run inside SideEffect, after each committed
 * composition, and are skipped in edit-mode previews, where the context is not an Activity.
 */
package com.zoho.backstage.organizer.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.getTypography

private val DarkColorScheme = darkColorScheme(
    primary = Color(getColorCompat(R.color.colorPrimary)),
    secondary = Color(getColorCompat(R.color.colorPrimaryDark)),
    tertiary = Color(getColorCompat(R.color.authens_grey))
)

private val LightColorScheme = lightColorScheme(
    primary = Color(getColorCompat(R.color.colorPrimary)),
    secondary = Color(getColorCompat(R.color.colorPrimaryDark)),
    tertiary = Color(getColorCompat(R.color.authens_grey)),
    background = Color.White,
)

@Composable
fun getThemeColor(isDarkTheme: Boolean = false): Color {
    return if (isDarkTheme) {
        colorResource(id = R.color.colorPrimary)
    } else {
        colorResource(id = R.color.colorPrimary)
    }
}

@Composable
fun StatusBarColor(
    statusBarColor: Color,
    navigationBarColor: Color = Color.White
) {
    val view = LocalView.current
    // Icons go light when the system is dark, the bar is black, or its luminance is under 0.5.
    // Pure white has luminance 1.0 and gets dark icons. A mid blue near 0.2 gets light icons.
    val useDarkIcons = !(isSystemInDarkTheme() || statusBarColor == Color.Black || androidx.core.graphics.ColorUtils.calculateLuminance(statusBarColor.toArgb()) < 0.5)
    val useDarkNavigationBarIcons = !(isSystemInDarkTheme() || navigationBarColor == Color.Black)
    // The status bar is painted with the result of ColorUtils.getDarkenColor, not with
    // statusBarColor itself, while the luminance test above uses the colour as passed.
    val darkStatusBarColor = ColorUtils.getDarkenColor(statusBarColor.toArgb())
    if (!view.isInEditMode) {
        SideEffect {
            // The cast throws if the composable is hosted outside an Activity.
            val window = (view.context as Activity).window
            window.statusBarColor = darkStatusBarColor
            window.navigationBarColor = navigationBarColor.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = useDarkIcons
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = useDarkNavigationBarIcons
        }
    }
}

/**
 * Resolves against the application context, so the colour follows that context's configuration
 * rather than any particular screen's.
 */
fun getColorCompat(@ColorRes color: Int): Int {
    return ContextCompat.getColor(OrganizerApplication.context, color)
}

@Composable
fun EOApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // The scheme is fixed to the light palette whatever darkTheme is.
    val colorScheme = LightColorScheme
    val typography = getTypography()

    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            // The status bar takes the scheme's primary colour, which comes from colorPrimary.
            window.statusBarColor = colorScheme.primary.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        content = content
    )
}
