/*
 * Draws the session check-in header: a royal blue column with rounded bottom corners. From top to
 * bottom it holds a row with a back icon and a button, the session name, a coloured track chip,
 * the date and time, and the hall name. Every value comes from one SessionHeaderData, including
 * two ARGB ints for the chip colours and an optional back callback. sessionHeaderContent is a
 * separate Row-scoped icon and label, and PreviewSessionHeader renders the header with sample
 * values in the IDE.
 */
package com.zoho.backstage.organizer.checkIn.screen.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * Row-scoped pair of a change icon and a medium-weight "Session" label, spaced only by the icon's
 * dp_4 end padding, meant for a Row or Button content slot.
 */
internal val sessionHeaderContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.change_icon_16),
        contentDescription = "Change",
        modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
        tint = Color.White
    )

    Text(
        text = "Session",
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    )
}

/**
 * The column's background is drawn before its horizontal padding, so the blue fill spans the full
 * width while every child is inset by dp_12. Texts below add another dp_12 each, so they sit
 * further in than the top row.
 */
@Composable
fun SessionHeader(sessionData: SessionHeaderData){
    // Parent container
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.royal_blue), RoundedCornerShape(bottomEnd = dimensionResource(id = R.dimen.dp_16), bottomStart = dimensionResource(id = R.dimen.dp_16)))
            .padding(
                horizontal = dimensionResource(id = R.dimen.dp_12)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back icon and close button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.dp_12)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // padding comes before clickable, so only the icon itself is tappable, not its dp_12
            // top padding. onBackClick is nullable, and when it is null the tap does nothing.
            Icon(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = stringResource(id = R.string.back_camera),
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.dp_12))
                    .clickable { sessionData.onBackClick?.invoke() }
                ,
                tint = Color.White)
            // SpaceBetween in the parent row pushes this button to the end edge while the icon
            // stays at the start. Both get the same dp_12 top padding, so CenterVertically lines
            // them up.
            Button(
                onClick = { },
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.dp_12))
                    .background(Color.Transparent),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.royal_blue_dark)
                )
            )
            {
                // Close button content
            }
        }

        // Title
        Text(
            text = sessionData.sessionName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.dp_12))
                .padding(horizontal = dimensionResource(id = R.dimen.dp_12)),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        )

        // Track chip
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.dp_12),
                    top = dimensionResource(id = R.dimen.dp_8)
                )
                .background(Color(sessionData.lightTrackBackgroundTintColor), RoundedCornerShape(dimensionResource(id = R.dimen.dp_40)))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.dp_8),
                    vertical = dimensionResource(id = R.dimen.dp_2)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot is tinted with trackColor, while the chip behind it uses
            // lightTrackBackgroundTintColor. Both are ARGB ints turned into Color here, so the
            // data must carry packed colour values, as the preview does with toArgb. The chip's
            // start and top padding come before its background, so they act as a margin outside
            // the dp_40-rounded pill, while the later padding sits inside it.
            Icon(
                painter = painterResource(id = R.drawable.ic_circle_8),
                contentDescription = stringResource(id = R.string.all_tracks),
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.dp_4))
                ,
                tint = Color(sessionData.trackColor)
            )

            // The text is black rather than white because it sits on the light chip fill, not on
            // the blue panel. It is held to one line with an ellipsis, so a long track name cannot
            // make the chip taller.
            Text(
                text = sessionData.trackName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 11.sp
                )
            )
        }

        // Date and time
        Text(
            text = sessionData.sessionDateWithTime,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.dp_4),
                    bottom = dimensionResource(id = R.dimen.dp_16)
                )
                .padding(horizontal = dimensionResource(id = R.dimen.dp_12)),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp
            )
        )

        // Location
        Text(
            text = sessionData.hallName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.dp_16))
                .padding(horizontal = dimensionResource(id = R.dimen.dp_12)),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp
            )
        )
    }
}

/**
 * IDE preview built from sample values. The colours are read from resources and converted with
 * toArgb because the header takes ints and turns them back into Color itself.
 */
@Preview
@Composable
fun PreviewSessionHeader() {
    SessionHeader(SessionHeaderData("Sample Session", "Track 1", colorResource(id = R.color.royal_blue).toArgb(), colorResource(id = R.color.royal_blue_tinted).toArgb(), "2025-04-09 10:00 AM", "Main Hall"))
}
