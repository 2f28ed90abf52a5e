/*
 * Draws a clear button beside a search field only while the query has text; tapping it sends an
 * empty string through the change callback.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun CommonSearchBarClearIcon(searchQuery: String?, onSearchQueryChange: (String) -> Unit) {
    // A null query is treated like an empty one, so no button appears.
    if (!searchQuery.isNullOrEmpty()) {
        IconButton(onClick = { onSearchQueryChange("") }) {
            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
        }
    }
}
