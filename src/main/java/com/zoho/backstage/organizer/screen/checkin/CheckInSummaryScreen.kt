/*
 * Renders an event check-in summary card from one CheckInData value and turns taps into calls to
 * the callbacks that value carries. CheckInSummaryScreen places a progress ring with an
 * attended/total figure on the left, a column of StatusItem rows on the right, and a search field
 * below, all inside a rounded card. The show flags in CheckInData decide which rows appear, and
 * each row hands its click to the matching lambda without handling it itself. When a role string
 * is present, it is drawn as a pill across the top edge of the card.
 */
package com.zoho.backstage.organizer.screen.checkin

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.model.checkIn.CheckInData
import com.zoho.backstage.organizer.view.CustomCircularProgressIndicator
import com.zoho.backstage.organizer.view.CustomSearch

/**
 * Holds no state: every figure and every reaction comes from checkInData, so the figures change
 * only when the screen is recomposed with a new CheckInData.
 */
@Composable
fun CheckInSummaryScreen(checkInData: CheckInData) {
    // The Box lets the role pill sit on top of the Card. With TopCenter alignment both children
    // anchor to the top middle, and the pill, emitted later, draws over the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The corners differ, 20dp on top and 30dp on the bottom. The 12dp outer padding leaves a
        // margin between the Box edge and the card's border, and the top-anchored pill straddles
        // that margin and the border.
        Card(
            shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.dp_20),
                topEnd = dimensionResource(R.dimen.dp_20),
                bottomStart = dimensionResource(R.dimen.dp_30),
                bottomEnd = dimensionResource(R.dimen.dp_30),
            ),
            modifier = Modifier
                .padding(dimensionResource(R.dimen.dp_12))
                .fillMaxWidth(),
            border = BorderStroke(
                dimensionResource(R.dimen.dp_1),
                colorResource(R.color.mischka)
            ),
        ) {
            // Background is applied before padding, so the white fill also covers the 16dp side
            // insets.
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.white))
                    .padding(horizontal = dimensionResource(R.dimen.dp_16)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceAround splits the leftover width evenly around the two columns, so on wide
                // screens the ring block and the status list spread apart instead of hugging the
                // start.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.dp_20)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
                        // Receives attendedPercentage plus two sizes, 100dp and 18dp. How the
                        // percentage maps onto the ring is decided inside that composable.
                        CustomCircularProgressIndicator(
                            checkInData.attendedPercentage,
                            dimensionResource(R.dimen.dp_100),
                            dimensionResource(R.dimen.dp_18)
                        )
                        Spacer(Modifier.height(dimensionResource(R.dimen.dp_10)))
                        // Builds a fraction with mixed weights: the attended count is semibold,
                        // while the slash and the total use normal weight. For example,
                        // attendedCount 45 and totalCount 120 show "45/120" with only "45"
                        // emphasised.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                    append(checkInData.attendedCount.toString())
                                }
                                append("/")
                                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                                    append(checkInData.totalCount.toString())
                                }
                            },
                            style = TextStyle(
                                color = colorResource(R.color.black),
                                fontSize = 18.sp
                            ),
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.dp_8),
                                top = dimensionResource(R.dimen.dp_10)
                            )
                        )
                        Text(
                            text = stringResource(R.string.attended),
                            style = TextStyle(
                                color = colorResource(R.color.black),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            ),
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.dp_8),
                                top = dimensionResource(R.dimen.dp_4)
                            )
                        )
                    }

                    // spacedBy puts 20dp only between rows that are emitted, so rows hidden by the
                    // flags leave no gaps.
                    Column(
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.dp_16)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_20)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each optional row is gated by its own flag. This row reuses the same
                        // attended label that appears under the ring.
                        if (checkInData.showAttended) {
                            StatusItem(
                                checkInData.attendedCount.toString(),
                                stringResource(R.string.attended),
                                R.drawable.ic_attended
                            ) {
                                checkInData.attendedClicked.invoke()
                            }
                        }

                        // expectedAttendeeCount is passed without toString(), unlike the other
                        // counts, so it is already the String shown as-is.
                        if (checkInData.showExpectedAttendee){
                            StatusItem(
                                checkInData.expectedAttendeeCount,
                                stringResource(R.string.expected_attendee),
                                R.drawable.expected_attendees
                            ) {
                                checkInData.expectedAttendeeClick.invoke()
                            }
                        }

                        if (checkInData.showCheckIn) {
                            StatusItem(
                                checkInData.checkInCount.toString(),
                                stringResource(R.string.checked_in),
                                R.drawable.checked_in_color_indicator
                            ) {
                                checkInData.checkInClicked.invoke()
                            }
                        }

                        if (checkInData.showCheckout) {
                            StatusItem(
                                checkInData.checkOutCount.toString(),
                                stringResource(R.string.checked_out),
                                R.drawable.checked_out_color_indicator
                            ) {
                                checkInData.checkOutClicked.invoke()
                            }
                        }

                        // This row has no flag and is always rendered, so the column is never
                        // empty even when every show flag is false.
                        StatusItem(
                            checkInData.yetToCheckInCount.toString(),
                            stringResource(R.string.yet_to_check_in),
                            R.drawable.yet_to_checkin_color_indicator){
                            checkInData.yetToCheckInClicked.invoke()
                        }
                    }
                }

                Spacer(Modifier.height(dimensionResource(R.dimen.dp_16)))
            }

            // The search field sits outside the inner Column but inside the Card, so it stacks
            // below the stats. Here padding comes before background, so white fills only the inner
            // area and the 16dp margin shows the card's own surface. A tap is forwarded to
            // searchClicked.
            CustomSearch(
                stringResource(R.string.search_participants),
                modifier = Modifier.padding(dimensionResource(R.dimen.dp_16))
                    .background(colorResource(R.color.white))
                    ) {
                checkInData.searchClicked.invoke()
            }
        }
        // An empty role hides the pill entirely. Background and border share the same 50dp-radius
        // shape, so the outline follows the rounded fill, and the padding applied after them keeps
        // the text off the edge.
        if (checkInData.role.isNotEmpty())Text(
            checkInData.role,
            modifier = Modifier
                .background(
                    colorResource(R.color.authens_gray),
                    RoundedCornerShape(dimensionResource(R.dimen.dp_50))
                )
                .border(1.dp, colorResource(R.color.mischka), RoundedCornerShape(dimensionResource(R.dimen.dp_50)))
                .padding(
                    horizontal = dimensionResource(R.dimen.dp_12),
                    vertical = dimensionResource(R.dimen.dp_4)
                ),
            style = TextStyle(
                color = colorResource(R.color.black),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

/**
 * One tappable status row: an icon, then the count above the label. The count arrives as a String,
 * so callers control its formatting, and icon is a drawable resource id.
 */
@Composable
fun StatusItem(
    count: String,
    label: String,
    icon: Int,
    onItemClicked: () -> Unit
) {
    // Putting clickable on the Row makes the icon, the spacer and both texts a single hit target,
    // so a tap anywhere in the row fires onItemClicked.
    Row(
        modifier = Modifier.clickable {
            onItemClicked.invoke()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // count and label text.
        Image(painter = painterResource(icon), contentDescription = null)
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_12)))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The count sets no color, so it takes the inherited content color, while the label
            // below is fixed to black.
            Text(
                text = count,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = label,
                color = colorResource(R.color.black),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
