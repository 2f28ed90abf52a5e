/*
 * Draws the centred white label of a check-in button inside a Row. The class chooses the text. The
 * top-level CheckInButtonText builds an instance and calls its RowScope invoke through with, so
 * callers in a RowScope can use a plain function.
 */
package com.zoho.backstage.organizer.checkIn.screen.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

class CheckInButtonLabel(
    private val showContinueToCheckIn: Boolean,
    private val buttonText: String
) {
    @Composable
    operator fun RowScope.invoke() {
        // When showContinueToCheckIn is true, the continue_to_checkin resource replaces
        // buttonText. Otherwise buttonText is shown as given, even when empty.
        val text = if (showContinueToCheckIn) stringResource(id = R.string.continue_to_checkin) else buttonText

        Text(
            text = text,
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.dp_4)),
            color = Color.White,
            fontSize = Dimensions.fontLarge,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = Dimensions.fontXXLarge
        )
    }
}

@Composable
fun RowScope.CheckInButtonText(showContinueToCheckIn: Boolean, buttonText: String) {
    // with puts the instance in scope, so its member extension invoke runs with the enclosing
    // RowScope as receiver.
    with(CheckInButtonLabel(showContinueToCheckIn, buttonText)) { invoke() }
}
