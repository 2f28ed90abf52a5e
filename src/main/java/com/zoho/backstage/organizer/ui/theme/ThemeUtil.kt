/*
 * Applies app colors to Compose and to the window's system bars. ChangeStatusBarColor and
 * EOApplicationTheme change the window only inside SideEffect, so the change happens after
 * composition and not in edit mode. The two color schemes are top-level values: they read color
 * resources through OrganizerApplication.context once, when this file's values are first
 * initialized.
 */
package com.zoho.backstage.organizer.ui.theme

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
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
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R

@Composable
fun getThemeColor(takeDarkTheme: Boolean = false): Color {
    // Resolves colorPrimary in the current composition and returns it for any value of
    // takeDarkTheme.
    return colorResource(R.color.colorPrimary)
}

@Composable
fun ChangeStatusBarColor(
    statusColor: Color,
    navigationBarColor: Color = Color.White
) {
    val view = LocalView.current
    // Dark bars (light icons off) in dark mode, on black or on a dim status color
    val darkTheme = isSystemInDarkTheme() ||
            statusColor == Color.Black ||
            ColorUtils.calculateLuminance(statusColor.toArgb()) < 0.5

    // The navigation bar is judged only by system dark mode or an exact match with Color.Black,
    // and unlike the status bar it has no luminance check.
    val navigationDarkTheme = isSystemInDarkTheme() || navigationBarColor == Color.Black

    // The status bar is painted with the result of util ColorUtils.getDarkenColor, but the
    // luminance test above used statusColor as passed in.
    val darkenStatusBarColor = com.zoho.backstage.organizer.util.ColorUtils.getDarkenColor(statusColor.toArgb())
    if (!view.isInEditMode) {
        SideEffect {
            // This needs view.context to be an Activity itself, or the cast throws.
            val window = (view.context as Activity).window
            window.statusBarColor = darkenStatusBarColor
            window.navigationBarColor = navigationBarColor.toArgb()
            // A true flag asks for dark icons. For example, Color.White has luminance 1.0, so in
            // light mode darkTheme is false and the icons turn dark.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = !navigationDarkTheme
        }
    }
}

/**
 * Colors are resolved against the application context, not the activity's theme.
 */
fun getColorCompat(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(OrganizerApplication.context, colorRes)

private val DarkColorScheme = darkColorScheme(
    primary = Color(getColorCompat(R.color.colorPrimary)),
    secondary = Color(getColorCompat(R.color.colorPrimaryDark)),
    tertiary = Color(getColorCompat(R.color.authens_grey))
)

private val LightColorScheme = lightColorScheme(
    primary = Color(getColorCompat(R.color.colorPrimary)),
    secondary = Color(getColorCompat(R.color.colorPrimaryDark)),
    tertiary = Color(getColorCompat(R.color.authens_grey)),
    background = Color.White
)

@Composable
fun EOApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The light scheme is used regardless of darkTheme
    val colorScheme = LightColorScheme
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            // Only the status bar color is set here, to the primary color without darkening. Icon
            // appearance is left as it is.
            window.statusBarColor = colorScheme.primary.toArgb()
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        content = content
    )
}
