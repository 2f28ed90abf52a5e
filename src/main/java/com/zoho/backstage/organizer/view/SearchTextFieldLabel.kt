/*
 * Shows a search-field label as gray 16sp text with default letter spacing and a 10dp start
 * padding.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SearchTextFieldLabel(
    private val label: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        Text(
            text = label,
            modifier = modifier.padding(start = 10.dp),
            color = Color.Gray,
            fontSize = 16.sp,
            letterSpacing = 0.sp
        )
    }
}
