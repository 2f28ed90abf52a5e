package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Displays the check-in toast content.
 *
 * @param message Toast message
 * @param name Name shown in the toast
 * @param isCheckIn Whether this is a check-in
 */
@Composable
private fun ColumnScope.CheckInAnimatedToastContent(
    message: String,
    name: String,
    isCheckIn: Boolean
) {
    // Forwards the arguments unchanged; isError is not passed, so CheckInToastContent's default
    // applies.
    CheckInToastContent(
        message = message,
        name = name,
        isCheckIn = isCheckIn
    )
}
