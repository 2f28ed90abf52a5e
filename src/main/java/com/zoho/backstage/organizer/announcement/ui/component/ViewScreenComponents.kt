/*
 * Composable building blocks for the announcement detail screen: a header card for an announcement
 * or poll, the author line, and the comment entry bar. DetailView reads the creator's profile from
 * the local database and the current event from EventService. It derives the title, poll summary
 * and scheduled date and passes them to AnnouncementHeader and UserInfo. CommentInput holds the
 * typed text in local state and, on send, either edits an existing comment or posts a new one
 * through AnnouncementViewModel. Once the call succeeds, it sets a flag that an effect watches to
 * clear the field.
 */
package com.zoho.backstage.organizer.announcement.ui.component

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.model.CommentEntity
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.model.EventPollDecoded
import com.zoho.backstage.organizer.announcement.ui.common.CommentTextField
import com.zoho.backstage.organizer.announcement.utils.getScheduledDate
import com.zoho.backstage.organizer.announcement.utils.parseTimestamp
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.EventPollState
import com.zoho.backstage.organizer.constants.EventPollType
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.UserProfile
import com.zoho.backstage.organizer.ui.components.UserProfileImage
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.DateUtil
import kotlin.text.trim

/**
 * Renders the top card of a feed item: an icon, the header with title and summary, the author row,
 * and, for scheduled items, an out-of-range warning. The decoded poll data and the poll state only
 * change what the header shows.
 */
@Composable
fun DetailView(
    eventFeed: EventFeed,
    context: Context,
    decoded: EventPollDecoded? = null,
    state: EventPollState = EventPollState.RUNNING
) {
    // This lookup is not wrapped in remember, so the database query runs again on every
    // recomposition, unlike the event lookup below.
    val userProfile = OrganizerApplication.dB.EODao().getUserProfile(eventFeed.createdBy)
    // The decoded poll's message takes precedence, so a poll shows its question as the title and
    // falls back to the feed title when nothing is decoded.
    val message = decoded?.message ?: eventFeed.title
    val event = remember { EventService.getEvent() }
    // Chooses the second header line. A plain announcement shows its message text. A rating poll
    // shows its star count, and any other poll shows its option count, so a four-option poll
    // formats the string with "4".
    val pollInfo = when {
        !eventFeed.isPoll -> eventFeed.message

        decoded?.pollType == EventPollType.RATING ->
            stringResource(R.string.options_with_count, decoded.starCount.toString())

        else -> {
            stringResource(R.string.options_with_count, decoded?.options?.size.toString())
        }
    }

    // A missing scheduled time is passed on as an empty string. This local-time form is what the
    // header displays.
    val scheduledDate = getScheduledDate(eventFeed.scheduledTime ?: "", eventFeed.day)
    // This UTC form is used only for the date-range check below, so the comparison does not depend
    // on the device's time zone.
    val scheduledDateWithTimeZoneOffset = getScheduledDate(eventFeed.scheduledTime ?: "", eventFeed.day, inUTC = true)

    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8)),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16))
            ) {
                Image(
                    painter = painterResource(
                        if (eventFeed.isPoll) R.drawable.ic_poll_place_holder else R.drawable.ic_announcement_place_holder
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.dp_48))
                )
                // The pulsating marker is requested only for a running poll. The ended marker is
                // requested whenever the state is STOPPED. Since one state value cannot be both,
                // at most one marker appears.
                AnnouncementHeader(
                    message,
                    pollInfo,
                    eventFeed.isScheduledAnnouncement(),
                    scheduledDate,
                    eventFeed.isPoll && state == EventPollState.RUNNING,
                    state == EventPollState.STOPPED
                )
            }
        }
        HorizontalDivider(
            color = Color.LightGray.copy(alpha = 0.3f)
        )
        UserInfo(
            userProfile!!,
            eventFeed.createdTime,
            context,
            eventFeed.isScheduledAnnouncement()
        )
        // The scheduled day is compared with the event's start and end days as produced by
        // DateUtil. A day equal to either bound passes without a warning.
        if(eventFeed.isScheduledAnnouncement()) {
            // Warn when the scheduled day falls outside the event's date range
            val scheduledDay = DateUtil.parseUtcToIstFormatWithoutTime(scheduledDateWithTimeZoneOffset)
            val eventStartDate = DateUtil.parseUtcToIstFormatWithoutTime(event?.startDate ?: "")
            val eventEndDate = DateUtil.parseUtcToIstFormatWithoutTime(event?.endDate ?: "")
            if(scheduledDay < eventStartDate || scheduledDay > eventEndDate) {
                ScheduledTimeWarning(
                    Modifier.padding(
                        horizontal = dimensionResource(R.dimen.dp_16),
                        vertical = dimensionResource(R.dimen.dp_8)
                    )
                )
            }
        }

        HorizontalDivider(
            color = Color.LightGray.copy(alpha = 0.3f)
        )
    }
}

/**
 * Shows a bold title, a message line with an optional poll-status marker on the right, and, when
 * isScheduled is true, a row with a clock icon and the scheduled text.
 */
@Composable
fun AnnouncementHeader(
  title: String,
  message: String,
  isScheduled: Boolean = false,
  scheduledText: String = "",
  isOngoing: Boolean = false,
  isStopped: Boolean = false
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = title,
      fontSize = Dimensions.fontLarge,
      fontWeight = FontWeight.SemiBold
    )
      Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween
      ) {
          Text(
              text = message,
              fontSize = Dimensions.fontMedium,
              lineHeight = Dimensions.fontXLargePlus
          )
          // If both flags are true, isOngoing wins because the checks run in this order.
          if (isOngoing) {
              PulsatingText()
          } else if (isStopped) {
              PollEndStateText()
          }
      }
    if (isScheduled) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_4))
      ) {
        Image(
          painter = painterResource(R.drawable.ic_announcement_scheduled),
          contentDescription = "Leading Icon",
          modifier = Modifier.size(dimensionResource(R.dimen.dp_16))
        )
        // Builds the scheduled label as the "schedule for" string, a space, and then scheduledText
        // in medium weight, so only the date stands out.
        val tileString = buildAnnotatedString {
          append(stringResource(R.string.schedule_for))
          append(" ")
          withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
            append(scheduledText)
          }
        }
        Text(
          text = tileString,
          fontSize = Dimensions.fontMedium,
          lineHeight = Dimensions.fontXLargePlus
        )
      }
    }
  }
}

/**
 * Shows the author's avatar and a "posted by" or "scheduled by" label on the left, with a relative
 * time on the right. The time is computed from the raw displayTime string.
 */
@Composable
fun UserInfo(
  userProfile: UserProfile,
  displayTime: String,
  context: Context,
  isScheduledAnnouncement:Boolean = false
) {
  // Trimming removes the trailing space left when lastName is null, so a first name with no last
  // name renders without a dangling space.
  val userName = "${userProfile.name} ${userProfile.lastName ?: ""}".trim()
  Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
    ) {
      UserProfileImage(
              userProfile = userProfile,
              size = dimensionResource(R.dimen.dp_32)
      )
      val postedBy = if(isScheduledAnnouncement)stringResource(R.string.scheduled_by) else stringResource(R.string.posted_by)
      val tileString = buildAnnotatedString {
        append("$postedBy ")
        withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
          append(userName)
        }
      }
      // Limiting the label to 70% of the row width, on one line with an ellipsis, leaves room for
      // the time text on the right.
      Text(
        text = tileString,
        modifier = Modifier.fillMaxWidth(0.7f),
        color = Color.Black,
        fontSize = Dimensions.fontSmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
    }
    // The raw timestamp string is parsed first, and DateUtil then turns it into a relative phrase
    // using the given context for its strings.
    Text(
      text = DateUtil.getMomentFromNow(context, parseTimestamp(displayTime)),
      fontSize = Dimensions.fontSmall
    )
  }
}

/**
 * Comment entry bar with a send or confirm button. In edit mode it starts with originalText, puts
 * the cursor at the end, and enables the button only when the text is non-blank and differs from
 * the original. New comments need only non-blank text.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun CommentInput(
    viewModel: AnnouncementViewModel,
    parentFeedEntity: String,
    isEditMode: Boolean = false,
    originalText: String = "",
    commentToEdit: CommentEntity? = null,
    onSendClick: () -> Unit,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    onEditSuccess: () -> Unit ={}
) {
    val context = LocalContext.current
    // A plain string copy of the field's text, kept alongside the TextFieldValue below.
    // onValueChange updates both together, and the button logic reads only this one.
    val commentText = remember { mutableStateOf(if (isEditMode) originalText else "") }
    val event = EventService.getEvent()
    val eventID = event!!.id
    // feedId comes from a database query on the current event's id. It runs on every recomposition
    // and is later passed to postComment.
    val feedId = OrganizerApplication.dB.announcementDao().getEventFeed(eventID)
    val buttonEnabled = !commentText.value.isBlank()
    val clearFocus = remember { mutableStateOf(false) }
    // Keyed on isEditMode and originalText, so switching to edit a different comment resets the
    // baseline used by hasChanged.
    val lastOriginal = remember(isEditMode, originalText) { originalText }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val hasFocused = remember { mutableStateOf(false) }
    val icon = painterResource(if (isEditMode) R.drawable.ic_tick_white else R.drawable.ic_send)

    // Holds text and selection together. A selection at originalText.length places the cursor
    // after the last character, so an edit continues at the end of the existing text.
    val commentTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = if (isEditMode) originalText else "",
                selection = TextRange(if (isEditMode) originalText.length else 0)
            )
        )
    }


    // Focus the field and show the keyboard once when editing starts
    LaunchedEffect(isEditMode) {
        // hasFocused survives recompositions, so focus and the keyboard are requested at most once
        // even if the effect restarts. The effect runs after composition, when the focusRequester
        // modifier is already attached.
        if (isEditMode && !hasFocused.value) {
            focusRequester.requestFocus()
            keyboardController?.show()
            commentText.value = commentText.value + ""
            hasFocused.value = true
        }
    }

    // Reset the input after a send was triggered
    LaunchedEffect(clearFocus.value) {
        // Setting the flag back to false lets a later successful send flip it to true again.
        // Otherwise the effect, keyed on this value, would not run a second time.
        if (clearFocus.value == true) {
            commentText.value = ""
            commentTextFieldValue.value = TextFieldValue(
                text = "",
                selection = TextRange(0))
            clearFocus.value = false
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            color = colorResource(R.color.mischka)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(
                    start = dimensionResource(R.dimen.dp_8),
                    top = dimensionResource(R.dimen.dp_8),
                    end = dimensionResource(R.dimen.dp_8),
                    bottom = dimensionResource(R.dimen.dp_16)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            CommentTextField(
                value = commentTextFieldValue.value,
                onValueChange = { newValue ->
                    commentTextFieldValue.value = newValue
                    commentText.value = newValue.text
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
                fontSize = Dimensions.fontMedium,
                containerPadding = Modifier.padding(dimensionResource(R.dimen.dp_8)),
                placeHolderColor = colorResource(R.color.regent_grey),
                placeHolder = stringResource(R.string.comment_input_placeholder),
                borderColor = colorResource(R.color.mischka)
            )
            // hasChanged is always false outside edit mode, so it only affects the enabled state
            // while editing.
            val hasChanged = isEditMode && commentText.value != lastOriginal
            val isEditButtonEnabled = if (isEditMode) commentText.value.isNotBlank() &&  hasChanged else  commentText.value.isNotBlank()
            // The message is resolved here with context.getString because the onClick lambda is
            // not composable and cannot call stringResource.
            val errorMessage =if (isEditMode) context.getString(R.string.comment_edit_error) else context.getString(R.string.comment_post_error)
            // onSendClick runs first on every click, including blank input and input rejected for
            // length.
            IconButton(
                onClick = {
                    onSendClick()
                    if (commentText.value.isNotBlank()) {
                        keyboardController?.hide()
                        // The limit is strict: 499 characters are sent, while 500 or more only
                        // raise the warning and call onFailure.
                        if (commentText.value.length < 500) {
                            // In edit mode without a target comment, the handler returns without
                            // calling the view model or any callback.
                            if (isEditMode && commentToEdit == null) return@IconButton
                            // An edit that leaves the text equal to the original is dropped
                            // without a request. A changed edit calls editComment, and on success
                            // it sets clearFocus so the reset effect empties the field.
                            if (isEditMode && commentToEdit != null) {
                                if(commentText.value != lastOriginal) {
                                    viewModel.editComment(
                                        commentText.value,
                                        parentFeedEntity,
                                        commentToEdit,
                                        onSuccess = {
                                            clearFocus.value = true
                                            commentText.value = ""
                                            onEditSuccess()
                                        },

                                        onError = {
                                            clearFocus.value = false
                                            onFailure()
                                            viewModel.setErrorMessage(errorMessage)
                                        }
                                    )
                                } else return@IconButton
                            } else {
                                // Any non-edit send goes through postComment with the feedId
                                // looked up above. On success it triggers the same reset; on error
                                // it calls onFailure and shows the post error message.
                                viewModel.postComment(
                                    commentText.value,
                                    false,
                                    feedId,
                                    parentFeedEntity,
                                    onSuccess = {
                                        clearFocus.value = true
                                        commentText.value = ""
                                        onSuccess()
                                    },
                                    onError = {
                                        onFailure()
                                        viewModel.setErrorMessage(errorMessage)
                                    }
                                )
                            }
                        } else {
                            // Over-length text is reported as a warning rather than an error.
                            // Nothing is sent and the text stays in the field.
                            val warningMessage = context.getString(R.string.comments_char_limit)
                            viewModel.setWarningMessage(warningMessage)
                            onFailure()
                        }
                    }
                },
                modifier = Modifier
                    .alpha(
                        when {
                            // The disabled button is drawn at half opacity. The same edit-aware
                            // condition also drives enabled below, so how the button looks always
                            // matches whether it can be clicked.
                            isEditMode -> if (isEditButtonEnabled) 1f else 0.5f
                            else -> if (buttonEnabled) 1f else 0.5f
                        }
                    )
                    .background(
                        color = colorResource(R.color.royal_blue),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_24))
                    ),
                enabled = if (isEditMode) isEditButtonEnabled else buttonEnabled
            ) {
                // The icon is a tick in edit mode and a send arrow otherwise.
                Icon(
                    painter = icon,
                    contentDescription = "Send",
                    tint = Color.White
                )
            }
        }
    }
}
