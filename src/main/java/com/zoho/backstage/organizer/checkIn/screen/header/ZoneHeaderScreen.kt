/*
 * Draws the zone check-in header: a royal blue column with rounded bottom corners. It holds a row
 * with a back icon button and a scan QR code button, then the title, the subtitle, a hall line
 * with a location icon, and an access-time line with a success icon. All text comes from the four
 * strings of one ZoneData. backIcon and zoneHeaderContent are standalone icon lambdas, the second
 * Row-scoped and paired with a label, and PreviewHeaderLayout renders the header with sample
 * strings in the IDE.
 */
package com.zoho.backstage.organizer.checkIn.screen.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.backstage.organizer.R

/**
 * A plain composable lambda, not Row-scoped, holding only a white back-arrow icon, so it can fill
 * any icon slot.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_back_arrow),
        contentDescription = "Back",
        tint = Color.White
    )
}

/**
 * Row-scoped change icon and bold "Zone" label, spaced only by the icon's dp_4 end padding, for a
 * Row or Button content slot.
 */
internal val zoneHeaderContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.change_icon_16),
        contentDescription = "Change",
        modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
        tint = Color.White
    )

    Text(
        text = "Zone",
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * The background is applied before the padding, so the blue fill, with square top corners and
 * dp_16 bottom corners, also covers the dp_12 side insets and the dp_16 vertical insets.
 */
@Composable
fun ZoneHeader(viewModel: ZoneData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.royal_blue),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = dimensionResource(R.dimen.dp_16),
                    bottomEnd = dimensionResource(R.dimen.dp_16)
                )
            )
            .padding(
                horizontal = dimensionResource(R.dimen.dp_12),
                vertical = dimensionResource(R.dimen.dp_16)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween places the icon button at the start and the scan button at the end, and
        // CenterVertically centres both on one line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The icon is forced to 16.dp whatever the drawable's own size, while the IconButton
            // keeps its own larger touch area around it.
            IconButton(
                modifier = Modifier,
                onClick = {},
                content = {
                    Icon(
                        painter = painterResource(R.drawable.back_icon_20),
                        modifier = Modifier.size(16.dp),
                        contentDescription = "Success Icon",
                        tint = Color.White
                    )
                }
            )

            // Button content is Row-scoped, so the scan icon and its label sit side by side,
            // separated only by the label's dp_4 start padding.
            Button(
                modifier = Modifier.background(Color.Transparent),
                onClick = {},
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.royal_blue_dark)
                ),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.qr_code_scan_20),
                        contentDescription = "QR Code Scan Icon",
                        tint = Color.White
                    )

                    Text(
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.dp_4)),
                        text = "Scan QR code",
                        color = Color.White,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 12.sp,
                        )
                    )
                }
            )
        }

        // The title adds another dp_12 of horizontal padding to the column's dp_12. With dp_12 as
        // 12dp, it starts 24dp from the panel edge, while the top row starts at 12dp.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.dp_12)),
            text = viewModel.headerTitle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        )

        // The subtitle is limited to one line with an ellipsis, unlike the two-line title, and
        // dp_8 of top padding separates it from the title.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.dp_8))
                .padding(horizontal = dimensionResource(R.dimen.dp_12)),
            text = viewModel.headerSubtitle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp
            )
        )

        // Same dp_12 indent as the title, so the location icon lines up with the title's first
        // letter.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.dp_8))
                .padding(horizontal = dimensionResource(R.dimen.dp_12)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.location_icon_14),
                contentDescription = "Location Icon",
                modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
                tint = Color.White
            )

            // weight(1f) gives the text only the width left after the icon, so a long hall name
            // ends in an ellipsis instead of pushing the row wider.
            Text(
                modifier = Modifier.weight(1f),
                text = viewModel.headerHall,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp
                )
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.dp_8))
                .padding(horizontal = dimensionResource(R.dimen.dp_12)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.success_inverted_icon_14),
                contentDescription = "Success Icon",
                modifier = Modifier.padding(end = dimensionResource(R.dimen.dp_4)),
                tint = Color.White
            )

            // Same weight rule as the hall line: the access time stays on one line in the space
            // beside the icon.
            Text(
                modifier = Modifier.weight(1f),
                text = viewModel.accessTime,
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
}

/**
 * showSystemUi draws the header inside a device frame with system bars, and showBackground puts a
 * background behind it.
 */
@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
fun PreviewHeaderLayout() {
    // The sample strings are passed by position, so their order must follow ZoneData's
    // constructor.
    ZoneHeader(
        ZoneData(
            "Dashboard",
            "zone1",
            "Main Hall",
            "2025-04-09 12:00 PM"
        )
    )
}
