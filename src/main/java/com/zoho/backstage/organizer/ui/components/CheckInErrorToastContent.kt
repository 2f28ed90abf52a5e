package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Displays a check-in error toast message with error formatting.
 *
 * @param message Error message
 */
@Composable
private fun ColumnScope.CheckInErrorToastContent(message: String) {
    // Passes a null name and isCheckIn false; isCancel true gives the cancel layout for errors.
    CheckInToastContent(
        message = message,
        name = null,
        isCheckIn = false,
        isCancel = true
    )
}
