/*
 * Builds a one-row toast body inside the caller's Column: a coloured accent bar, then an icon,
 * then the message. Items are left-aligned and vertically centred. Every size comes from dimension
 * resources except the gap before the text, which is taken from the passed theme.
 */
package com.zoho.backstage.organizer.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

@Composable
private fun ColumnScope.AnnouncementToastContent(
    borderColor: Color,
    iconResId: Int,
    theme: com.zoho.backstage.organizer.ui.components.ToastThemeValues,
    message: String
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draws a bar sized by R.dimen.dp_48 and R.dimen.dp_4 and filled with borderColor. As the
        // row's fixed-height item, it keeps the row at least that tall when the text is short.
        Spacer(
            modifier =
                Modifier
                    .height(dimensionResource(R.dimen.dp_48))
                    .width(dimensionResource(R.dimen.dp_4))
                    .background(borderColor)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
        // iconResId must name a resource that painterResource can load, or composition fails.
        Image(
            painter =
                painterResource(
                    id =
                        iconResId,
                ),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.dp_28))
        )
        // The gap scales with the theme. For example, a cardPadding of 16 dp gives an 8 dp gap
        // here.
        Spacer(modifier = Modifier.width(theme.cardPadding / 2))
        // The text colour, size and weight are fixed here, so the message stays black whatever
        // borderColor or theme is passed.
        Text(
            text = message,
            style =
                TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                )
        )
    }
}
