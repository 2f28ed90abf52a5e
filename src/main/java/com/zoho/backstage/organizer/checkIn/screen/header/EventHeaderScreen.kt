/*
 * Draws the event check-in header: a full-width royal blue panel with rounded bottom corners,
 * holding a back arrow, an optional button, and the event name and date. All of these sit in one
 * Box that stacks its children from the top-start corner, so the name column is moved down with
 * top padding to clear the arrow. The caller supplies the Event and the back action, and the date
 * text comes from GeneralUtil.getEventDateFormatted. roleHeaderContent is a separate Row-scoped
 * icon and label pair for a Row or Button content slot.
 */
package com.zoho.backstage.organizer.checkIn.screen.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.util.GeneralUtil

/**
 * Row-scoped content: an icon followed by a bold white label. The icon's dp_4 end padding is the
 * only gap between them, so the enclosing Row or Button decides alignment and outer spacing.
 */
internal val roleHeaderContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.switch_icon),
        contentDescription = stringResource(R.string.change_role),
        modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
        tint = Color.White
    )

    Text(
        text = stringResource(R.string.role),
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * showButton defaults to false, so the button stays hidden unless asked for. onBackClick defaults
 * to a no-op, so tapping the arrow does nothing when no callback is given.
 */
@Composable
fun EventHeaderUI(
    event: Event,
    showButton: Boolean = false,
    onBackClick: () -> Unit = {}
){
        // The background is set before the padding, so the blue fill and its rounded bottom
        // corners also cover the padded area, and every child starts dp_12 in from the edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    shape = RoundedCornerShape(
                        bottomStart = dimensionResource(R.dimen.dp_16),
                        bottomEnd = dimensionResource(R.dimen.dp_16)
                    ),
                    color = colorResource(R.color.royal_blue)
                )
                .padding(dimensionResource(R.dimen.dp_12)),
            contentAlignment = Alignment.TopStart
        ){
            // clickable comes before padding here, so the padding falls inside the touch area: the
            // tappable region is the arrow plus its dp_12 top and start padding, not the arrow
            // alone.
            Image(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = "Back",
                modifier = Modifier
                    .wrapContentSize()
                    .align(alignment = Alignment.TopStart)
                    .clickable { onBackClick() }
                    .padding(top = dimensionResource(R.dimen.dp_12), start = dimensionResource(R.dimen.dp_12)),
                colorFilter = ColorFilter.tint(Color.White)
            )

            if (showButton) {
                // Pinned to the top-end corner with the same dp_12 top offset as the arrow, so the
                // tops of the two line up across the header.
                Button(
                    onClick = {},
                    modifier = Modifier.align(Alignment.TopEnd)
                        .padding(
                            top = dimensionResource(R.dimen.dp_12),
                            end = dimensionResource(R.dimen.dp_12),
                        ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.royal_blue_dark)
                    ),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.dp_12),
                        vertical = dimensionResource(R.dimen.dp_6)
                    )
                ){
                    Text(
                        text = stringResource(R.string.toggle_on_organizer),
                        style = TextStyle(
                            color = Color.White,
                        )
                    )
                }
            }

            // The column takes dp_30 of top padding, then another dp_12, plus dp_12 at the start.
            // With dp_30 as 30dp and dp_12 as 12dp, the name begins 42dp below the Box's padded
            // top, under the arrow. fillMaxWidth sits between the paddings, so it fills the width
            // left after the start inset.
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = dimensionResource(R.dimen.dp_30), start = dimensionResource(R.dimen.dp_12))
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.dp_12))
                    .align(AbsoluteAlignment.BottomLeft),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name may wrap to two lines; anything longer is cut with an ellipsis rather
                // than growing the panel.
                Text(
                    text = event.translationModel.name,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )

                // The date is held to one line. Its dp_16 bottom padding adds to the Box's own
                // dp_12 to form the space above the panel's bottom edge.
                Text(
                    text = GeneralUtil.getEventDateFormatted(event),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp
                    ),
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.dp_4),
                        bottom = dimensionResource(R.dimen.dp_16)
                    ),
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        }
}
