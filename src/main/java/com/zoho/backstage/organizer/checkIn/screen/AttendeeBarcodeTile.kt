/*
 * Draws a card from its parameters only and keeps no state. Every tap goes to a lambda from the
 * caller, and the caller sets showLoading while its request runs. Rows go top to bottom: the name
 * and close button, an optional tag chip, an optional ticket line, then either the spinner or the
 * two buttons.
 */
package com.zoho.backstage.organizer.checkIn.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * Tile for a scanned attendee: name, email, membership tag and ticket type, with close, check-in
 * and print-badge actions. While showLoading is true a spinner replaces the two buttons.
 */
@Composable
fun AttendeeBarcodeTile(
    name: String,
    email: String,
    membershipTag: String,
    ticketType: String,
    showLoading: Boolean,
    onCloseClick: () -> Unit,
    onCheckInClick: () -> Unit,
    onPrintClick: () -> Unit
) {
    // Rows are spaced 8dp apart. A row that is skipped adds no gap, because it is never emitted.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimensionResource(R.dimen.dp_16)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The weight gives the text column whatever width the close button leaves, so a long
            // name or email is cut with an ellipsis instead of pushing the button off.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = name,
                    color = colorResource(R.color.black),
                    fontSize = Dimensions.fontLarge,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = email,
                    color = colorResource(R.color.river_bed),
                    fontSize = Dimensions.fontMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The close button stays tappable while loading, unlike the two action buttons.
            IconButton(onClick = onCloseClick) {
                // Has a content description, unlike the decorative icons, so accessibility
                // services announce it.
                Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(R.string.close))
            }
        }
        // The membership tag is a chip; an empty tag draws no chip.
        if (membershipTag.isNotEmpty()) {
            // The border comes before the padding, so the outline surrounds the padded text. The
            // 44dp corner radius rounds it into a pill.
            Text(
                text = membershipTag,
                modifier = Modifier
                    .border(dimensionResource(R.dimen.dp_1), colorResource(R.color.royal_blue), RoundedCornerShape(dimensionResource(R.dimen.dp_44)))
                    .padding(horizontal = Dimensions.paddingSmall, vertical = Dimensions.paddingXSmall),
                color = colorResource(R.color.royal_blue),
                fontSize = Dimensions.fontMedium
            )
        }
        // Renders as the label, ": " and the type. An empty type drops the whole line.
        if (ticketType.isNotEmpty()) {
            Text(
                text = stringResource(R.string.ticket_type) + ": " + ticketType,
                color = colorResource(R.color.black),
                fontSize = Dimensions.fontMedium
            )
        }
        // The spinner replaces both buttons, so neither check-in nor print can be tapped again
        // until the caller clears showLoading.
        if (showLoading) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(dimensionResource(R.dimen.dp_30)))
            }
        } else {
            // Both buttons take weight 1f, so they split the row's width equally.
            Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))) {
                Button(
                    onClick = onCheckInClick,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.la_palma))
                ) {
                    Text(text = stringResource(R.string.check_in), color = Color.White, fontSize = Dimensions.fontMedium)
                }
                // A white container with a blue border in the same 8dp shape gives an outlined
                // look next to the filled check-in button.
                Button(
                    onClick = onPrintClick,
                    modifier = Modifier
                        .weight(1f)
                        .border(dimensionResource(R.dimen.dp_1), colorResource(R.color.royal_blue), RoundedCornerShape(dimensionResource(R.dimen.dp_8))),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White)
                ) {
                    // The text is blue to match the border.
                    Text(text = stringResource(R.string.print_badge), color = colorResource(R.color.royal_blue), fontSize = Dimensions.fontMedium)
                }
            }
        }
    }
}
