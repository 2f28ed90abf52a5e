/*
 * Draws a clear icon for a search field; the query stays owned by the caller and changes only
 * through its callback.
 */
package com.zoho.backstage.organizer.announcement.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Shown only while there is a query; clicking clears it.
@Composable
internal fun ClearSearchIconButton(searchQuery: String, onSearchQueryChange: (String) -> Unit) {
    if (searchQuery.isNotEmpty()) {
        // Sending an empty query makes this button disappear on the next composition.
        IconButton(onClick = { onSearchQueryChange("") }) {
            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
        }
    }
}
