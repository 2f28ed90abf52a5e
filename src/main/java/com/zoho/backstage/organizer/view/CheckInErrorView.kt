/*
 * Lays out a centred message state: a picture at a size the caller chooses, a message below it
 * and, if asked for, a text link. No state is kept here. The caller supplies the picture, size and
 * text, and handles the link tap through onGoToEventsClick.
 */
package com.zoho.backstage.organizer.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * A square picture of imageSizeDp with the description below it. With showGoToEvents a "Go to
 * events" link follows, which calls onGoToEventsClick.
 */
@Composable
fun CheckInErrorView(
    imageResId: Int,
    description: String,
    imageSizeDp: Int,
    showGoToEvents: Boolean,
    onGoToEventsClick: () -> Unit = {}
) {
    // Arrangement.Center centres the content vertically only when the caller gives this column
    // more height than its content needs, because fillMaxWidth fixes the width alone.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_32)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture has no content description, so accessibility services skip it and read the
        // description text instead.
        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier.size(imageSizeDp.dp)
        )
        // Spacing is 16 between the picture and the message, taken from the dimen resources.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        Text(
            text = description,
            color = colorResource(R.color.black_op_70),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // When this is false, the column ends at the description and onGoToEventsClick, which does
        // nothing by default, is never called.
        if (showGoToEvents) {
            TextButton(onClick = onGoToEventsClick) {
                Text(
                    text = stringResource(R.string.go_to_events),
                    color = colorResource(R.color.royal_blue),
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
