/*
 * Draws the vertical more icon rotated 90 degrees so its dots run horizontally. It is tinted
 * white, and the action name serves as its accessibility description.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color

@Composable
internal fun ToolBarMoreIcon(action: String) {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = action,
        modifier = Modifier.rotate(90f),
        tint = Color.White
    )
}
