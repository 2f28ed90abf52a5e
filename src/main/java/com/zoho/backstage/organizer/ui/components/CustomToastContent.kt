/*
 * Wraps ToastContent, passing message and isError through unchanged within the caller's Column.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
private fun ColumnScope.CustomToastContent(message: String, isError: Boolean) {
    ToastContent(message = message, isError = isError)
}
