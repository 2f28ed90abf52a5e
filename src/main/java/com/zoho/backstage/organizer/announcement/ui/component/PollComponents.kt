/*
 * Shows the results of one event poll run in Jetpack Compose. PollDetailsView asks the view model
 * to fetch the run's results once, then reads the counts, voter total and average rating from
 * view-model state flows and redraws whenever they change. Choice polls become one PollOptionBar
 * per option. Rating polls become one RatingPollOptionBar per star level, highest first, followed
 * by the average drawn with StarRatingComponent. Every bar and the star row animate toward new
 * values over 600 ms, and the vote summary is left out while the poll is scheduled.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AnnouncementActivity
import com.zoho.backstage.organizer.announcement.model.EventPollDecoded
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.EventPollState
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.ui.theme.Dimensions

/**
 * The caller supplies the decoded poll definition and the run identifier, while the view model
 * holds every result value shown. onSuccess and onFailure default to no-ops and are called from
 * the fetch callbacks.
 */
@Composable
fun PollDetailsView(
    viewModel: AnnouncementViewModel,
    pollData: EventPollDecoded,
    eventPollRun: String,
    onSuccess: () -> Unit = {},
    onFailure: () -> Unit = {},
    state: EventPollState = EventPollState.RUNNING
) {
    // Captured during composition so the failure callback, which runs later, can still read
    // strings and reach the hosting activity.
    val context = LocalContext.current
    // Keyed on Unit, so the fetch runs once when this view enters composition and is not repeated
    // on recomposition, even if eventPollRun changes later.
    LaunchedEffect(Unit) {
        // On failure the caller's callback runs first. Then an error message is set on the view
        // model and the host, which must be an AnnouncementActivity, is finished, closing the
        // screen.
        viewModel.fetchEventPollFeedResult(
            eventPollRun,
            onSuccess = { onSuccess() },
            onFailure = {
                onFailure()
                viewModel.setErrorMessage(context.getString(R.string.error_fetching_poll_results))
                (context as AnnouncementActivity).finish()
            })
    }
    // Map from answer key to vote count: the option text for choice polls, or the star number as a
    // string for rating polls.
    val pollResults by viewModel.pollResultsCount.collectAsStateWithLifecycle()
    val voterCount by viewModel.voterCount.collectAsStateWithLifecycle()
    val averageRating by viewModel.averageRating.collectAsStateWithLifecycle()
    // A whole average is shown without decimals and any other average is rounded to one place,
    // e.g. 4.0 gives "4" and 3.46 gives "3.5".
    val ratingText =
        if (averageRating % 1f == 0f) averageRating.toInt().toString()
        else "%.1f".format(averageRating)
    // Only a count of exactly 1, or a negative one, picks the singular string; 0 uses the plural
    // form.
    val voteText =
        if (voterCount <= 1 && voterCount != 0) stringResource(R.string.vote_with_count, voterCount)
        else stringResource(R.string.votes_with_count, voterCount)
    Column(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.dp_8))) {
        Text(
            text = stringResource(
                R.string.options_with_type,
                stringResource(pollData.pollType.stringResId)
            ),
            fontWeight = FontWeight.SemiBold,
            fontSize = Dimensions.fontLarge
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        // The poll type picks the layout; both choice types are drawn the same way.
        when (pollData.pollType) {
            EventPollType.SINGLE_CHOICE, EventPollType.MULTIPLE_CHOICE -> {
                // Options missing from the results map count as 0 votes and still get a bar, in
                // the order the poll defines them.
                pollData.options.forEach { option ->
                    val votes = pollResults[option] ?: 0L
                    // Percent is relative to the number of voters, not total votes, and is
                    // truncated: 2 votes from 3 voters gives 66. In a multiple-choice poll the
                    // bars can add up to more than 100, e.g. 3 voters all choosing A and two of
                    // them choosing B gives 100% and 66%.
                    val percent = ((votes.toFloat() / voterCount) * 100).toInt()

                    PollOptionBar(
                        option = option,
                        percent = percent,
                    )
                }
                // Scheduled polls show the bars without the vote count summary.
                if(state != EventPollState.SCHEDULED){
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_poll_vote),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(colorResource(R.color.royal_blue))
                        )
                        Text(
                            text = voteText,
                            color = colorResource(R.color.black),
                            fontSize = Dimensions.fontMedium,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_100)))
            }

            // Rows run from the top star level down to 1, and each is looked up by the star number
            // as a string, e.g. "5". Levels nobody picked show 0%.
            EventPollType.RATING -> {
                (pollData.starCount downTo 1).forEach { starIndex ->
                    val votes = pollResults[starIndex.toString()] ?: 0L
                    // With no voters every row shows 0 without dividing; otherwise 1 of 4 voters
                    // choosing 3 stars shows 25 on that row.
                    val percent =
                        if (voterCount > 0)
                            ((votes.toFloat() / voterCount) * 100).toInt()
                        else 0
                    RatingPollOptionBar(
                        starCount = starIndex,
                        percent = percent,
                    )
                }
                if(state != EventPollState.SCHEDULED){
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
                    ) {
                        // Doubles the theme's extra-large font size for the average figure.
                        Text(
                            text = ratingText,
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_16)),
                            fontSize = Dimensions.fontXXLarge * 2,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                        // Receives the raw average, so a 3.5 average over 5 stars fills three
                        // stars and half of the fourth.
                        StarRatingComponent(
                            rating = averageRating,
                            starCount = pollData.starCount,
                            starSizeRes = R.dimen.dp_24
                        )
                        Spacer(modifier = Modifier.height(Dimensions.space1))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_4))
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_poll_vote),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(colorResource(R.color.black))
                            )
                            Text(
                                text = voteText,
                                color = colorResource(R.color.black),
                                fontSize = Dimensions.fontLarge,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one choice as a bordered bar whose tinted fill width matches percent, with the option text
 * on the left and the percentage on the right. Percent is expected in 0..100 because it becomes
 * the fill fraction directly.
 */
@Composable
fun PollOptionBar(
    modifier: Modifier = Modifier,
    option: String,
    percent: Int
) {
    // animateFloatAsState starts at the first target without animating, then moves over 600 ms
    // whenever percent changes; 45 percent becomes a fraction of 0.45.
    val animatedFraction by animateFloatAsState(
        targetValue = percent / 100f,
        animationSpec = tween(
            durationMillis = 600
        ),
        label = "PollBarAnimation"
    )
    val fillColor = colorResource(R.color.royal_blue)

    Column(modifier = modifier) {
        // Clipping before the border and background keeps the fill inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dp_40))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                .border(
                    width = dimensionResource(R.dimen.dp_2),
                    color = fillColor,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
                )
                .background(
                    color = Color.White
                )
        ) {
            // Drawn before the text row in the same Box, so the translucent fill sits under the
            // labels instead of covering them.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedFraction)
                    .background(
                        fillColor.copy(alpha = 0.3f)
                    )
            )
            // fillMaxSize spans the whole bar, so SpaceBetween pushes the option text and the
            // percentage to opposite edges.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = dimensionResource(R.dimen.dp_12)
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = option,
                    color = Color.Black,
                    fontSize = Dimensions.fontLarge,
                    fontWeight = FontWeight.Normal
                )
                Text(
                    text = "$percent%",
                    color = Color.Black,
                    fontSize = Dimensions.fontMedium,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // Gap between successive bars in the column.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
    }
}

/**
 * Draws one star level of a rating poll as a row: the level number, a star icon, a weighted bar
 * whose fill width follows percent, and the percentage text.
 */
@Composable
fun RatingPollOptionBar(
    starCount: Int,
    percent: Int
) {

    // Same 600 ms animation as the choice bars; percent 30 gives a fill fraction of 0.3.
    val animatedFraction by animateFloatAsState(
        targetValue = percent / 100f,
        animationSpec = tween(durationMillis = 600),
        label = "PollBarAnimation"
    )

    val barHeight = dimensionResource(R.dimen.dp_32)
    val cornerRadius = dimensionResource(R.dimen.dp_8)
    val borderColor = colorResource(R.color.tulip_tree_)
    val fillColor = colorResource(R.color.sandy_beach)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.dp_8)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Fixed width so the bars line up across rows even when level numbers differ in width.
        Text(
            text = starCount.toString(),
            modifier = Modifier.width(dimensionResource(R.dimen.dp_16)),
            fontSize = Dimensions.fontMedium,
            fontWeight = FontWeight.Medium
        )

        Image(
            painter = painterResource(R.drawable.ic_rating_star),
            contentDescription = "Star",
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.dp_4))
                .size(dimensionResource(R.dimen.dp_20)),
            colorFilter = null
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))

        // weight(1f) gives the bar all the width left after the fixed-width label, the icon, the
        // spacers and the percentage text.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(barHeight)
                .clip(RoundedCornerShape(cornerRadius))
                .border(
                    width = dimensionResource(R.dimen.dp_1),
                    color = borderColor,
                    shape = RoundedCornerShape(cornerRadius)
                )
        ) {
            // Only the start corners of the fill are rounded; the outer clip rounds its end once
            // it reaches the full width.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedFraction)
                    .clip(
                        RoundedCornerShape(
                            topStart = cornerRadius,
                            bottomStart = cornerRadius
                        )
                    )
                    .background(fillColor)
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_16)))

        // Fixed width keeps the right edge of every bar in the same place, whether the text reads
        // "5%" or "100%".
        Text(
            text = "$percent%",
            modifier = Modifier.width(dimensionResource(R.dimen.dp_34)),
            fontSize = Dimensions.fontMedium,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Draws starCount stars filled up to rating, with the star at the fractional boundary partly
 * filled. When the caller omits the colors, the defaults are resolved with colorResource.
 */
@Composable
fun StarRatingComponent(
    modifier: Modifier = Modifier,
    rating: Float,
    starCount: Int = 5,
    starSizeRes: Int = R.dimen.dp_24,
    starIconRes: Int = R.drawable.ic_rating_star,
    filledColor: Color = colorResource(R.color.tulip_tree),
    emptyColor: Color = colorResource(R.color.iron)
) {

    // Animating the rating itself makes the stars fill one after another, with the partial star
    // sweeping across as the value climbs.
    val animatedRating by animateFloatAsState(
        targetValue = rating,
        animationSpec = tween(durationMillis = 600),
        label = "StarRatingAnimation"
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_2)),
        verticalAlignment = Alignment.Top
    ) {
        // Integer and fractional parts of the animated value, e.g. 3.6 gives 3 full stars and a
        // fraction of about 0.6.
        val fullStars = animatedRating.toInt()
        val fraction = animatedRating - fullStars

        // For rating 3.6 and 5 stars, indices 0 to 2 are filled, index 3 is partly filled and
        // index 4 is empty. A whole rating such as 4.0 has fraction 0, so index 4 falls to the
        // empty branch. A rating at or above starCount fills every star.
        repeat(starCount) { index ->
            when {
                index < fullStars -> {
                    Image(
                        painter = painterResource(starIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(starSizeRes)),
                        colorFilter = ColorFilter.tint(filledColor)
                    )
                }

                index == fullStars && fraction > 0f -> {
                    // Partially filled star: the filled icon is drawn over the empty one, clipped to the fractional width
                    Box(modifier = Modifier.size(dimensionResource(starSizeRes))) {
                        Image(
                            painter = painterResource(starIconRes),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            colorFilter = ColorFilter.tint(emptyColor)
                        )
                        Image(
                            painter = painterResource(starIconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .matchParentSize()
                                .clip(RectangleShape)
                                .graphicsLayer {
                                    // The layer clip keeps the drawing within the star's bounds.
                                    clip = true
                                    shape = RectangleShape
                                }
                                .drawWithContent {
                                    // Width of the visible filled part: for a 24dp star and
                                    // fraction 0.6, only the left 14.4dp is drawn.
                                    val clipWidth = size.width * fraction
                                    clipRect(
                                        left = 0f,
                                        top = 0f,
                                        right = clipWidth,
                                        bottom = size.height
                                    ) {
                                        // Drawing the Image's content inside clipRect shows only
                                        // the left part of the filled tint, leaving the empty star
                                        // visible on the right.
                                        this@drawWithContent.drawContent()
                                    }
                                },
                            colorFilter = ColorFilter.tint(filledColor)
                        )
                    }
                }
                else -> {
                    Image(
                        painter = painterResource(starIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(starSizeRes)),
                        colorFilter = ColorFilter.tint(emptyColor)
                    )
                }
            }
        }
    }
}
