/*
 * Draws search bar placeholder text in gray at 14sp; with no modifier parameter, the caller's slot
 * decides where it sits.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
internal fun CustomSearchBarPlaceholder(placeholderText: String) {
    Text(text = placeholderText, color = Color.Gray, fontSize = 14.sp)
}
