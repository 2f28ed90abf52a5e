package com.zoho.backstage.organizer.checkIn.screen

import androidx.compose.runtime.Composable

/**
 * onClick is never called, so callers cannot rely on it firing.
 */
@Composable
fun EventHomeToolbar(title: String = "Event Suite", date: String = "2025-04-09", onClick: () -> Unit = {}) {
    // Draws nothing; the parameters are not used.
}
