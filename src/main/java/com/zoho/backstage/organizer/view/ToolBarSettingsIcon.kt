/*
 * Draws the settings gear with the action name as its content description and, unlike the more
 * icon, sets no explicit tint.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun ToolBarSettingsIcon(action: String) {
    Icon(imageVector = Icons.Default.Settings, contentDescription = action)
}
