/*
 * Wraps one option label as a composable lambda object that renders it as black, normal-weight
 * text at the medium theme size.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.zoho.backstage.organizer.ui.theme.Dimensions

private class CommentOptionText(private val option: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = option,
            color = Color.Black,
            fontSize = Dimensions.fontMedium,
            fontWeight = FontWeight.Normal,
        )
    }
}
