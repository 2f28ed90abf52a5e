/*
 * Shows the chosen date and time of an announcement under a heading, inside a bordered row with a
 * change action. The caller supplies the already formatted text and the callback, and this
 * component keeps no state of its own.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.clickableWithoutRipple

/**
 * Stateless: it recomposes with whatever dateTime string it is given, and taps are reported only
 * through onChangeClick.
 */
@Composable
fun SelectedDateComponent(
    dateTime: String,
    onChangeClick: () -> Unit
) {
    // The 8dp vertical spacing separates the heading from the bordered row below it.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
    ) {
        Text(
            text = stringResource(R.string.date_and_time),
            color = Color.Black,
            fontSize = Dimensions.fontLarge,
            fontWeight = FontWeight.SemiBold
        )
        // Modifier order matters here: the border is drawn at the outer 56dp-high bounds, and the
        // 8dp padding applied after it insets the content inside that border. SpaceBetween pushes
        // the icon and date group to the start and the change label to the end.
        Row(
            modifier = Modifier
                .border(
                    width = dimensionResource(R.dimen.dp_1),
                    color = colorResource(R.color.mischka),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4))
                )
                .height(dimensionResource(R.dimen.dp_56))
                .padding(dimensionResource(R.dimen.dp_8))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8)),
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services, and the black tint overrides the drawable's own colors.
                Image(
                    painter = painterResource(R.drawable.ic_announcement_scheduled),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.dp_18)),
                    colorFilter = ColorFilter.tint(Color.Black)
                )
                // The string is displayed verbatim, so any date formatting must happen in the
                // caller.
                Text(
                    text = dateTime,
                    color = Color.Black,
                    fontSize = Dimensions.fontMedium,
                    fontWeight = FontWeight.Normal
                )
            }
            // Only this label is clickable, not the whole row, and a tap gives no ripple feedback.
            Text(
                text = stringResource(R.string.change),
                modifier = Modifier
                    .clickableWithoutRipple(onClick = { onChangeClick() }),
                color = colorResource(R.color.royal_blue),
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
