/*
 * Composables for a feed list that draw announcement cards and poll cards, each a white clickable
 * card with a placeholder icon, headline text, a posted-details row, an optional overflow icon and
 * a bottom divider. AnnouncementCard and PollCard each look up the current event once through
 * EventService.getEvent() and, for a scheduled item, compare its scheduled day with the event's
 * start and end days to decide whether to show ScheduledTimeWarning. PostedDetailsComponent is
 * shared by both cards and shows either a relative posting time or a scheduled date, plus a
 * comment count for plain announcements. Poll cards turn the numeric feed state into a LIVE badge
 * (PulsatingText, driven by an InfiniteTransition the caller passes in), an ENDED badge
 * (PollEndStateText) or no badge.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import android.content.Context
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.utils.getScheduledDate
import com.zoho.backstage.organizer.announcement.utils.parseTimestamp
import com.zoho.backstage.organizer.constants.EventPollState
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.clickableWithoutRipple

/**
 * Card for a non-poll feed item. A tap anywhere on the card calls onClick, and a tap on the
 * overflow icon calls onActionClick; neither shows a ripple, because both use
 * clickableWithoutRipple.
 */
@Composable
fun AnnouncementCard(
    eventFeed: EventFeed, onClick: () -> Unit, onActionClick: () -> Unit, showActionIcon: Boolean = true
) {
    val context = LocalContext.current
    // A remember with no keys runs getEvent only when the card first enters composition. Later
    // recompositions reuse that result, so a different event returned afterwards is not seen until
    // the card leaves and re-enters composition.
    val event = remember {
        EventService.getEvent()
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClick() },
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.dp_16),
                        top = dimensionResource(id = R.dimen.dp_20),
                        end = dimensionResource(id = R.dimen.dp_16)
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The weight(1f) gives the icon and text block all the width the overflow icon
                // doesn't need. Long titles and messages then ellipsize instead of pushing the
                // 20dp icon off the card.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))
                ) {
                    Image(
                        painterResource(id = R.drawable.ic_announcement_place_holder),
                        contentDescription = null,
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.dp_32))
                            .height(dimensionResource(R.dimen.dp_36)),
                    )
                    Column {
                        // The title is cut to one line and the message to two, so announcement
                        // cards stay close to the same height whatever the text length.
                        Text(
                            text = eventFeed.title,
                            fontSize = Dimensions.fontLarge,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = Dimensions.fontXXLarge,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Text(
                            text = eventFeed.message,
                            fontSize = Dimensions.fontMedium,
                            fontWeight = FontWeight.Normal,
                            lineHeight = Dimensions.fontXLargePlus,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
                        PostedDetailsComponent(
                            eventFeed = eventFeed,
                            context = context
                        )
                    }
                }
                Spacer(Modifier.width(dimensionResource(id = R.dimen.dp_8)))
                // With showActionIcon false only the icon is dropped; the 8dp spacer before it is
                // still laid out.
                if (showActionIcon) {
                    Image(
                        painterResource(id = R.drawable.ic_more_horiz),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.dp_20))
                            .align(Alignment.Top)
                            .clickableWithoutRipple { onActionClick() },
                    )
                }
            }
            // Date checks run only for scheduled items. Posted items never show the warning,
            // whatever their dates.
            if (eventFeed.isScheduledAnnouncement()) {
                val day = eventFeed.day
                // A null scheduledTime is passed as an empty string. The trailing true differs
                // from the call in PostedDetailsComponent, which uses the default, and this result
                // is only used for the range comparison below, not for display.
                val scheduledDate = getScheduledDate(eventFeed.scheduledTime?:"",day, true)
                val utcFormattedScheduledDate = DateUtil.parseUtcToIstFormatWithoutTime(scheduledDate)
                // If there is no event, or it has no start or end date, an empty string is parsed
                // in place of each missing date.
                val utcFormattedEventStartDate = DateUtil.parseUtcToIstFormatWithoutTime(event?.startDate ?: "")
                val utcFormattedEventEndDate = DateUtil.parseUtcToIstFormatWithoutTime(event?.endDate ?: "")

                // Warn when the scheduled date falls outside the event's dates
                val isOutsideScheduledRange = utcFormattedScheduledDate < utcFormattedEventStartDate
                        || (utcFormattedScheduledDate > utcFormattedEventEndDate)

                // Both bounds are inclusive, so only a strictly earlier or strictly later day
                // triggers the banner. With start day 10 and end day 12, a scheduled day of 12
                // shows nothing, while 9 or 13 shows the warning.
                if (isOutsideScheduledRange) {
                    ScheduledTimeWarning(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.dp_16),
                            vertical = dimensionResource(id = R.dimen.dp_8)
                        )
                    )
                }
            }
            // This bottom spacer is always added, so cards with and without a warning keep the
            // same padding above the divider.
            Spacer(Modifier.height(dimensionResource(R.dimen.dp_12)))
        }
        // The divider sits in the Card's own column below the content, so it is drawn inside the
        // white card as its bottom edge.
        HorizontalDivider(color = colorResource(R.color.authens_gray))
    }
}

/**
 * Poll version of the card. The InfiniteTransition comes from the caller, so several poll cards
 * can pulse their LIVE badges from one shared clock instead of each running its own.
 */
@Composable
fun PollCard(
    eventFeed: EventFeed,
    infiniteTransition: InfiniteTransition,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
    showActionIcon: Boolean = true,
    ) {
    val context = LocalContext.current
    // Maps the raw state number to a badge: 1 is RUNNING, 2 is STOPPED, 3 is SCHEDULED. Any other
    // value, for example 0 or 4, falls to STOPPED and so shows ENDED.
    val pollState = when (eventFeed.state) {
        1 -> EventPollState.RUNNING
        2 -> EventPollState.STOPPED
        3 -> EventPollState.SCHEDULED
        else -> EventPollState.STOPPED
    }
    // Same remember-once event lookup as in AnnouncementCard, used only for the scheduled-date
    // range check below.
    val event = remember {
        EventService.getEvent()
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClick() },
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Unlike the announcement card, this row has 20dp padding at the bottom as well as the
            // top, because its trailing content is the badge row inside the column rather than a
            // separate icon.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.dp_16), vertical = dimensionResource(R.dimen.dp_20))
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painterResource(id = R.drawable.ic_poll_place_holder),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.dp_32))
                        .height(dimensionResource(R.dimen.dp_36)),
                )
                Spacer(Modifier.width(dimensionResource(id = R.dimen.dp_12)))

                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Polls show their message as the single-line headline, not the title. The
                        // 0.85f width leaves the rest of the row for the spacer and the overflow
                        // icon.
                        Text(
                            text = eventFeed.message,
                            modifier = Modifier.fillMaxWidth(0.85f),
                            fontSize = Dimensions.fontLarge,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = Dimensions.fontXXLarge,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            )
                        Spacer(Modifier.width(dimensionResource(id = R.dimen.dp_8)))
                        if (showActionIcon) {
                            Image(
                                painterResource(id = R.drawable.ic_more_horiz),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.dp_20))
                                    .align(Alignment.Top)
                                    .clickableWithoutRipple { onActionClick() },
                                )
                        }
                    }

                    // With SpaceBetween, the posted details sit at the start and the state badge
                    // is pushed to the far end of the row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        PostedDetailsComponent(eventFeed = eventFeed, context = context)
                        when (pollState) {
                            EventPollState.RUNNING -> PulsatingText(transition = infiniteTransition)
                            EventPollState.STOPPED -> PollEndStateText()
                            // Scheduled polls show no badge; their pending state is already shown
                            // by the scheduled icon and date in PostedDetailsComponent.
                            EventPollState.SCHEDULED -> {}//Nothing
                        }
                    }
                }
            }
            // This block is the same as the one in AnnouncementCard, so a change to the warning
            // rule has to be made in both places.
            if (eventFeed.isScheduledAnnouncement()) {
                val day = eventFeed.day
                val scheduledDate = getScheduledDate(eventFeed.scheduledTime?:"",day, true)
                val utcFormattedScheduledDate = DateUtil.parseUtcToIstFormatWithoutTime(scheduledDate)
                val utcFormattedEventStartDate = DateUtil.parseUtcToIstFormatWithoutTime(event?.startDate ?: "")
                val utcFormattedEventEndDate = DateUtil.parseUtcToIstFormatWithoutTime(event?.endDate ?: "")

                // Warn when the scheduled date falls outside the event's dates
                val isOutsideScheduledRange = utcFormattedScheduledDate < utcFormattedEventStartDate
                        || (utcFormattedScheduledDate > utcFormattedEventEndDate)

                if (isOutsideScheduledRange) {
                    ScheduledTimeWarning(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.dp_16),
                            vertical = dimensionResource(id = R.dimen.dp_8)
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
        }
        HorizontalDivider(color = colorResource(R.color.authens_gray))
    }
}

/**
 * Builds the small metadata row under a card's text. Both the relative time and the scheduled date
 * are computed on every call, even though only one of them is shown.
 */
@Composable
fun PostedDetailsComponent(
    modifier: Modifier = Modifier,
    eventFeed: EventFeed,
    context: Context,
) {
    // The feed's displayTime is parsed to a timestamp, and DateUtil turns it into text relative to
    // now using the context's resources.
    val momentsAgo = DateUtil.getMomentFromNow(context, parseTimestamp(eventFeed.displayTime))
    val day = eventFeed.day
    val scheduledDate = getScheduledDate(eventFeed.scheduledTime?:"",day)
    val comments = eventFeed.commentsCount

    // Chooses the plural form by count: 0 uses the zero_comments string, 1 uses the singular
    // format, and 2 or more use the plural format. For example, 1 gives the singular and 5 gives
    // the plural with 5 inserted. A negative count would also fall to the singular branch.
    val commentText = when {
        comments.toInt() == 0 -> stringResource(R.string.zero_comments)
        comments >= 2L -> stringResource(R.string.comments_with_count, comments)
        else -> stringResource(R.string.comment_with_count, comments)
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_4))
    ) {
        // The leading icon has two forms: the posted icon when isPostedAnnouncement is true,
        // otherwise the scheduled icon.
        Image(
            painter = painterResource(id = if (eventFeed.isPostedAnnouncement()) R.drawable.ic_announcement_posted else R.drawable.ic_announcement_scheduled),
            contentDescription = "Leading Icon",
            modifier = Modifier.size(dimensionResource(id = R.dimen.dp_16))
        )
        // Posted items show only the relative time. All others show the schedule_for string, a
        // space, and then the scheduled date in medium weight so the date stands out.
        Text(
            text = if (eventFeed.isPostedAnnouncement()) AnnotatedString(momentsAgo) else buildAnnotatedString {
                append(stringResource(R.string.schedule_for)); append(" "); withStyle(
                SpanStyle(fontWeight = FontWeight.Medium)
            ) { append(scheduledDate) }
            },
            color = Color.Black,
            fontSize = Dimensions.fontMedium
        )
        // The bullet and comment count appear only when all three hold: the item is not a poll,
        // comments are allowed, and it is not scheduled. Polls and scheduled items never show a
        // comment count here.
        if (!eventFeed.isPoll && eventFeed.allowComments && !eventFeed.isScheduledAnnouncement()) {
            Text(
                text = " \u2022 ",
                color = Color.Gray.copy(alpha = 0.4f),
                fontSize = Dimensions.fontLarge,
                fontFamily = FontFamily.SansSerif
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.dp_2)
                )
            ) {
                Image(
                    painterResource(id = R.drawable.ic_comment_announcement),
                    contentDescription = null,
                )

                Text(
                    text = commentText,
                    fontSize = Dimensions.fontMedium,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * LIVE badge whose colors pulse. When no transition is passed, it creates and remembers its own,
 * so it can also be used outside PollCard.
 */
@Composable
fun PulsatingText(
    transition: InfiniteTransition = rememberInfiniteTransition(
        label = "pulsating"
    ),
) {
    val animationSpec = tween<Color>(
        durationMillis = 800,
    )
    // Each half cycle takes 800ms, and Reverse makes it go back and forth, so a full
    // red-to-white-and-back cycle takes 1600ms.
    val infiniteRepeatable = infiniteRepeatable<Color>(
        animation = animationSpec,
        repeatMode = RepeatMode.Reverse,
    )
    // The background fades from red to white while the text and dot fade from white to red.
    // Because the two colors move in opposite directions, the label contrasts with its background
    // for most of each cycle.
    val pulsatingBackground by transition.animateColor(
        initialValue = Color.Red,
        targetValue = Color.White,
        animationSpec = infiniteRepeatable,
        label = "pulsatingBackgroundColor"
    )
    // This spec is built inline but matches the one above in duration and repeat mode, so both
    // colors stay in step. If one duration is changed alone, the two will drift apart.
    val pulsatingText by transition.animateColor(
        initialValue = Color.White,
        targetValue = Color.Red,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "pulsatingTextColor"
    )
    // RoundedCornerShape(50) means 50 percent corners, giving a pill shape. The fixed red border
    // keeps the badge outline visible even when the background fades to white.
    Row(
        modifier = Modifier
            .border(
                dimensionResource(R.dimen.dp_1),
                Color.Red,
                RoundedCornerShape(50)
            )
            .background(
                pulsatingBackground,
                RoundedCornerShape(50)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.dp_8),
                vertical = dimensionResource(R.dimen.dp_2)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 6dp dot is clipped to a circle and uses the same animated color as the text, so the
        // two pulse together.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.dp_6))
                .clip(CircleShape)
                .background(pulsatingText)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_5)))
        Text(
            text = stringResource(id = R.string.live).uppercase(),
            color = pulsatingText,
            fontSize = Dimensions.fontSmall,
            fontWeight = FontWeight.Medium,
            lineHeight = Dimensions.fontXSmall
        )
    }
}

/**
 * Static counterpart of the LIVE badge, with the same pill size, padding and layout. It uses fixed
 * theme colors, so it needs no transition.
 */
@Composable
fun PollEndStateText() {
    Row(
        modifier = Modifier
            .border(
                dimensionResource(R.dimen.dp_1),
                colorResource(R.color.geyser),
                RoundedCornerShape(50)
            )
            .background(
                colorResource(R.color.geyser),
                RoundedCornerShape(50)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.dp_8),
                vertical = dimensionResource(R.dimen.dp_2)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.dp_6))
                .clip(CircleShape)
                .background(colorResource(R.color.fiord))
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_5)))
        Text(
            text = stringResource(id = R.string.ended).uppercase(),
            color = colorResource(R.color.fiord),
            fontSize = Dimensions.fontSmall,
            fontWeight = FontWeight.Medium,
            lineHeight = Dimensions.fontXSmall
        )
    }
}

/**
 * Full-width warning banner shown under a scheduled card when its date falls outside the event's
 * days. Alignment.Top and the icon's 2dp top padding keep the icon level with the first line when
 * the text wraps.
 */
@Composable
fun ScheduledTimeWarning(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.early_dawn),
                RoundedCornerShape(dimensionResource(R.dimen.dp_8))
            )
            .border(
                dimensionResource(R.dimen.dp_1),
                colorResource(R.color.salomie),
                RoundedCornerShape(dimensionResource(R.dimen.dp_4))
            )
            .padding(dimensionResource(R.dimen.dp_12)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_4))
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_announcement_warning_toast),
            contentDescription = "Warning",
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.dp_2))
                .size(dimensionResource(R.dimen.dp_20))
        )
        Text(
            text = stringResource(R.string.scheduled_time_warning),
            color = Color.Black,
            fontSize = Dimensions.fontMedium,
            fontWeight = FontWeight.Normal,
            lineHeight = Dimensions.fontXLargePlus
        )
    }
}

/**
 * Preview that renders only the warning banner, with its default modifier.
 */
@Preview
@Composable
private fun PrevScreen() {
    ScheduledTimeWarning()
}
