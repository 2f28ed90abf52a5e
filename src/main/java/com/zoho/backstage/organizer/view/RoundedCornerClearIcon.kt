/*
 * Shows a clear button only while the non-null query is non-empty; a tap passes an empty string to
 * the change callback.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun RoundedCornerClearIcon(searchQuery: String, onSearchQueryChange: (String) -> Unit) {
    if (searchQuery.isNotEmpty()) {
        IconButton(onClick = { onSearchQueryChange("") }) {
            // With a null content description, accessibility services get no label for this
            // button.
            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
        }
    }
}
