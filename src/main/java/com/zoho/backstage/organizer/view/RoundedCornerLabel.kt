/*
 * Renders a label as plain text with its letter spacing forced to zero.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun RoundedCornerLabel(label: String) {
    Text(text = label, letterSpacing = 0.sp)
}
