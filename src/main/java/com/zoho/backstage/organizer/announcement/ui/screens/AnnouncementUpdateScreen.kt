/*
 * Lets the user edit an existing feed item, either a text announcement or an event poll, and
 * resubmit it. Every field is seeded once from eventFeed into remembered state, and isValidInput
 * compares that state with the seeded values to enable the Done action. Done sends the item
 * through viewModel.postEventPoll or viewModel.postAnnouncement with isUpdate set to true. Either
 * result records a message and the listing tab on the view model, then finishes the activity.
 * Choosing to schedule opens a date dialog and then a time dialog, and these fill the display
 * text, the HHmm time and the day index sent with the request.
 */
package com.zoho.backstage.organizer.announcement.ui.screens

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AnnouncementActivity
import com.zoho.backstage.organizer.activity.PostingOptions
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import com.zoho.backstage.organizer.announcement.ui.common.PostingOptionsSwitcher
import com.zoho.backstage.organizer.announcement.ui.common.TextWithTextField
import com.zoho.backstage.organizer.announcement.ui.component.NewAnnouncementTopAppBar
import com.zoho.backstage.organizer.announcement.ui.component.PollSelectionField
import com.zoho.backstage.organizer.announcement.ui.component.SelectedDateComponent
import com.zoho.backstage.organizer.announcement.utils.getScheduledDate
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.AnnouncementListingTab
import com.zoho.backstage.organizer.constants.FeedType
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.ui.components.CustomLoader
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.toTimeMillis
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * This screen is responsible to update an announcement
 */
@Composable
fun AnnouncementUpdateScreen(
    eventFeed: EventFeed,
    viewModel: AnnouncementViewModel,
    navController: NavController
) {
    // The callbacks below cast this context to AnnouncementActivity, so the screen must be hosted
    // in that activity or the `as` cast throws ClassCastException.
    val context: Context = LocalContext.current
    // Nothing on this screen writes selectedFeedType, so it keeps the feed's own type, and the
    // layout branch below follows that type.
    val selectedFeedType = remember { mutableStateOf(eventFeed.feedType()) }
    // This is called on every recomposition and is not remembered. Its id is the baseline used to
    // tell whether the user picked a different poll.
    val currentEventPoll = viewModel.getEventPollFromDB(eventFeed.poll)
    // Seeded once. It is null when no stored poll matches, which keeps Done and the posting
    // switcher disabled for poll feeds until a poll is chosen.
    val selectedEventPoll: MutableState<EventPollWrapper?> =
        remember { mutableStateOf(currentEventPoll?.toEventPollWrapper()) }

    // This is the baseline option; moving away from it counts as an edit in isValidInput.
    val initialOption =
        if (eventFeed.isScheduled) PostingOptions.SCHEDULE else PostingOptions.POST_NOW
    val option: MutableState<PostingOptions> = remember { mutableStateOf(initialOption) }

    // Initialize dateTime from eventFeed if available
    val initialDateTime = getScheduledDate(eventFeed.scheduledTime ?: "", eventFeed.day)
    // This holds the human-readable time shown in SelectedDateComponent. An empty string means no
    // time is chosen, and the switcher and both cancel listeners test for that.
    val dateTime = remember { mutableStateOf(initialDateTime) }

    // Initialize apiDateTime from eventFeed if available
    val initialApiDateTime = eventFeed.scheduledTime ?: ""
    // This holds the time sent as scheduledTime, in HHmm form; for example, 9:05 PM is stored as
    // "2105".
    val apiDateTime = remember { mutableStateOf(initialApiDateTime) }

    // Initialize day from eventFeed
    val initialDay = eventFeed.day
    // This is the day index sent with the request. The time picker recomputes it through
    // viewModel.getSelectedDayCount.
    val day: MutableLongState = remember { mutableLongStateOf(initialDay) }

    // Initialize title and message from eventFeed
    val initialTitle = eventFeed.title
    val title = remember { mutableStateOf(initialTitle) }

    val initialMessage = eventFeed.message
    val message = remember { mutableStateOf(initialMessage) }

    val loading = remember { mutableStateOf(false) }
    // Setting this to true composes the dialog block at the bottom, which creates and shows the
    // pickers. Setting it to false removes that block, and its onDispose dismisses any open
    // dialog.
    val showDatePicker: MutableState<Boolean> = remember { mutableStateOf(false) }
    val allowComments = remember { mutableStateOf(eventFeed.allowComments) }

    // The poll list is collected in a lifecycle-aware way and starts as an empty list until the
    // first emission. It is only passed on to PollSelectionField.
    val eventPollList = viewModel.eventPollListFromDB
        .collectAsStateWithLifecycle(emptyList())

    val polls = (eventPollList.value)

    // Done is enabled only for valid input that differs from the seeded values. A poll needs a
    // selection plus a new poll id, option or display time. An announcement needs a non-blank
    // title and message plus any change. For example, unticking allowComments alone enables Done,
    // while a title of only spaces disables it whatever else changed.
    val isValidInput = when {
        eventFeed.isPoll -> {
            // For EVENT_POLL feed type
            selectedEventPoll.value != null && selectedFeedType.value == eventFeed.feedType() && (
                    // Check if the poll or the schedule has been changed
                    selectedEventPoll.value?.eventPoll?.id != currentEventPoll?.id ||
                            option.value != initialOption ||
                            dateTime.value != initialDateTime
                    )
        }

        else -> {
            // For ANNOUNCEMENT feed type
            title.value.isNotBlank() && message.value.isNotBlank() && (
                    // Check if any field has been changed
                    title.value != eventFeed.title ||
                            message.value != eventFeed.message ||
                            allowComments.value != eventFeed.allowComments ||
                            option.value != initialOption ||
                            dateTime.value != initialDateTime
                    )
        }
    }

    // These are computed at composition time and captured by onSuccess, so after a scheduled edit
    // the listing opens on the Scheduled tab.
    val tabs = when (option.value) {
        PostingOptions.POST_NOW -> AnnouncementListingTab.POSTED
        PostingOptions.SCHEDULE -> AnnouncementListingTab.SCHEDULED
    }
    // Both messages are resolved during composition. errorMessage follows the option from the
    // latest recomposition, so it matches the option that was submitted.
    val successMessage = context.getString(R.string.announcement_edited)
    val errorMessage = context.getString(
        if (option.value == PostingOptions.SCHEDULE) R.string.announcement_scheduled_failed else R.string.announcement_posted_failed
    )

    // Keyed on Unit, so the edit flag is set once when the screen enters composition and not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.setIsFromEdit(true)
    }
    Scaffold(topBar = {
        NewAnnouncementTopAppBar(
            stringResource(R.string.edit_announcement),
            stringResource(R.string.done),
            onActionClick = {
                loading.value = true
                if (eventFeed.isPoll) {
                    // The poll id falls back to an empty string, but isValidInput already disables
                    // Done while no poll is selected. scheduledTime is blank unless the option is
                    // SCHEDULE. Both callbacks clear loading, hand a message to the view model and
                    // finish the activity.
                    viewModel.postEventPoll(
                        isUpdate = true,
                        poll = selectedEventPoll.value?.eventPoll?.id ?: "",
                        day = day.longValue,
                        isSchedule = option.value == PostingOptions.SCHEDULE,
                        scheduledTime = if (option.value == PostingOptions.SCHEDULE) apiDateTime.value else "",
                        feedEntity = eventFeed.feedEntity,
                        onSuccess = {
                            loading.value = false
                            // Set success message and close
                            viewModel.setSuccessMessage(successMessage)
                            viewModel.setSelectedTab(tabs)
                            (context as AnnouncementActivity).finish()
                        },
                        onFailure = {
                            loading.value = false
                            // Set error message on failure
                            viewModel.setErrorMessage(errorMessage)
                            (context as AnnouncementActivity).finish()
                        })
                } else {
                    // This branch sends the text fields and the comment flag with the same
                    // schedule rules as the poll branch. Success also records the tab; failure
                    // records only the error before finishing.
                    viewModel.postAnnouncement(
                        title = title.value,
                        message = message.value,
                        allowComments = allowComments.value,

                        isSchedule = option.value == PostingOptions.SCHEDULE,
                        scheduledTime = if (option.value == PostingOptions.SCHEDULE) apiDateTime.value else "",
                        day = day.longValue,
                        onSuccess = {
                            loading.value = false
                            // Set success message and close
                            viewModel.setSuccessMessage(successMessage)
                            viewModel.setSelectedTab(tabs)
                            (context as AnnouncementActivity).finish()
                        },
                        onError = {
                            loading.value = false
                            // Set error message on failure
                            viewModel.setErrorMessage(errorMessage)
                            (context as AnnouncementActivity).finish()
                        },
                        isUpdate = true,
                        feedEntity = eventFeed.feedEntity
                    )
                }
            },
            onClickBack = {
                (context as AnnouncementActivity).finish()
            },
            isEnabled = isValidInput

        )
    }) { innerPadding ->
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding)
                .background(Color.White), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(Dimensions.paddingMedium),
                verticalArrangement = Arrangement.spacedBy(Dimensions.paddingSemiLarge),
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the editor for the feed's type is shown; the posting options below are
                // shared by both.
                when (selectedFeedType.value) {
                    FeedType.ANNOUNCEMENT -> {
                        // The title is capped at 140 characters and the message at 1000, with a
                        // visible counter for each.
                        TextWithTextField(
                            textShowOnTop = stringResource(R.string.title),
                            placeholder = stringResource(R.string.announcement_title_placeholder),
                            value = title.value,
                            onValueChange = { title.value = it },
                            maxLength = 140,
                            showCharacterCount = true
                        )

                        TextWithTextField(
                            textShowOnTop = stringResource(R.string.message),
                            placeholder = stringResource(R.string.announcement_message_placeholder),
                            value = message.value,
                            onValueChange = { message.value = it },
                            maxLength = 1000,
                            showCharacterCount = true,
                            singleLine = false,
                            minLines = Dimensions.space50
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
                        ) {
                            // Setting the minimum interactive size to Unspecified drops the
                            // Checkbox's default minimum touch-target padding, so it sits tight
                            // against its label.
                            CompositionLocalProvider(
                                LocalMinimumInteractiveComponentSize provides Dp.Unspecified
                            ) {
                                Checkbox(
                                    checked = allowComments.value,
                                    onCheckedChange = { allowComments.value = it },
                                    colors = CheckboxDefaults.colors(
                                        uncheckedColor = Color.LightGray,

                                        )
                                )
                            }

                            Text(
                                text = stringResource(R.string.allow_comments),
                                fontSize = Dimensions.fontLarge,
                            )
                        }
                    }

                    FeedType.EVENT_POLL -> {
                        val eventPoll = selectedEventPoll.value
                        // A new selection replaces selectedEventPoll, which feeds both
                        // isValidInput and the switcher's enabled flag.
                        PollSelectionField(wrapper = eventPoll,
                            onPollSelected = { newSelection ->
                                selectedEventPoll.value = newSelection
                            },
                            eventPollList = polls,
                            navController = navController)
                    }
                }

                // Show posting options for both types
                if (!eventFeed.isPostedAnnouncement()) {
                    // Shown only when eventFeed.isPostedAnnouncement() is false. Choosing Post now
                    // clears both time values. Choosing Schedule with no time yet opens the picker
                    // at once. For polls the switcher stays disabled until a poll is selected.
                    PostingOptionsSwitcher(
                        postingOptions = option.value, onOptionChange = {
                            option.value = it
                            if (it != PostingOptions.SCHEDULE) {
                                // Post Now needs no scheduled time
                                apiDateTime.value = ""
                                // For an item that was scheduled, clearing this makes dateTime
                                // differ from initialDateTime, which counts as an edit.
                                dateTime.value = ""
                            } else if (dateTime.value.isEmpty()) {
                                showDatePicker.value = true
                            }
                        }, enabled = !eventFeed.isPoll || selectedEventPoll.value != null
                    )

                    if (option.value == PostingOptions.SCHEDULE) {
                        // While nothing is picked, this fixed literal stands in for the time, and
                        // tapping the row reopens the picker.
                        val dateTimeText = dateTime.value.ifEmpty { "Select date and time" }
                        SelectedDateComponent(dateTimeText) {
                            showDatePicker.value = true
                        }
                    }
                }
            }

        }
    }

    // DatePicker dialog
    if (showDatePicker.value) {
        // The calendar, the "now" reference and the display formatter all use the event's time
        // zone, so the picked date and time are read in that zone rather than the device's.
        val eventTimeZone = EventService.getEventTimeZone()

        // The pickers open one hour ahead of the current time; at 10:30 the time dialog starts at
        // 11:30. The picker callbacks then overwrite the fields of this calendar.
        val calendar = Calendar.getInstance(eventTimeZone).apply {
            add(Calendar.HOUR_OF_DAY, 1)
        }

        // Get current date in event's timezone
        val currentDate = Calendar.getInstance(eventTimeZone)

        // The display text has two spaces after the hyphen. Because dateTime is compared by exact
        // string, any change to this pattern also changes what counts as an edit.
        val formatter = SimpleDateFormat("MMM d, y -  h:mm a", Locale.getDefault()).apply {
            timeZone = eventTimeZone
        }

        // Get minimum date from event start date or use now
        val minCalendarDate = EventService.getEvent()?.startDate?.toTimeMillis()
            ?: System.currentTimeMillis()

        // Get maximum date from event end date or far future
        val maxCalendarDate = EventService.getEvent()?.endDate?.toTimeMillis()
            ?: (System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000) // 30 days from now

        // Keyed on Unit, so the dialogs are created once each time showDatePicker turns true. The
        // date range bounds fall back to now and to now plus 30 days, which is 2,592,000,000 ms,
        // when the event has no start or end date.
        DisposableEffect(Unit) {
        // This keeps a reference to the time dialog once it exists, so onDispose can dismiss it
        // along with the date dialog.
        var timeDialog: TimePickerDialog? = null
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                // DatePickerDialog reports a zero-based month, the same as Calendar.MONTH, so it
                // is stored without conversion.
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // Move to TimePicker
                val timePickerDialog = TimePickerDialog(
                    context,
                    { _, hourOfDay, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)
                        // Seconds and milliseconds are zeroed, so the comparison and the display
                        // work on whole minutes.
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        // currentDate was captured when the dialog block was composed, so "now" is
                        // the moment the picker opened, not the moment the time is confirmed.
                        val minTimeAllowed = currentDate.timeInMillis

                        // Equal times are rejected as well. Picking the current minute gives
                        // seconds of zero, which is already earlier than now, so it fails. On
                        // rejection the dialogs close and the previous time values are left as
                        // they were.
                        if (calendar.timeInMillis <= minTimeAllowed) {
                            // Show error and close the picker
                            val errorMessage = context.getString(R.string.error_cannot_schedule_past)
                            // Set error message in view model
                            viewModel.setErrorMessage(errorMessage)
                            showDatePicker.value = false
                            return@TimePickerDialog
                        }
                        dateTime.value = formatter.format(calendar.time)
                        // hourOfDay runs from 0 to 23 even though the dialog uses 12-hour mode.
                        // For example, 2:07 PM becomes "14" and "07", giving "1407".
                        val formattedHour = String.format("%02d", hourOfDay)
                        val formattedMinute = String.format("%02d", minute)
                        apiDateTime.value = formattedHour + formattedMinute
                        // The event start date, or an empty string when there is no event, is
                        // converted by DateUtil. The view model then turns it and the picked
                        // instant into the day index sent with the request.
                        val startDate = DateUtil.parseUtcToIstFormatWithoutTime(
                            EventService.getEvent()?.startDate ?: ""
                        )
                        day.longValue =
                            viewModel.getSelectedDayCount(startDate, calendar.timeInMillis)
                        showDatePicker.value = false
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    false
                )
                // Cancelling the time step keeps any earlier scheduled time. The switch falls back
                // to Post now only when no time was ever chosen. The date already written into
                // calendar is not copied to dateTime.
                timePickerDialog.setOnCancelListener {
                    showDatePicker.value = false
                    if (dateTime.value.isEmpty() && option.value == PostingOptions.SCHEDULE) {
                        option.value = PostingOptions.POST_NOW
                    }
                }
                // This stores the time dialog just before it is shown, so a disposal while it is
                // open can dismiss it.
                timeDialog = timePickerDialog
                timePickerDialog.show()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // This mirrors the time dialog's cancel handling, so backing out of either step leaves a
        // consistent option.
        datePickerDialog.setOnCancelListener {
            // Reset to POST_NOW if no date/time is selected
            showDatePicker.value = false
            if (dateTime.value.isEmpty() && option.value == PostingOptions.SCHEDULE) {
                option.value = PostingOptions.POST_NOW
            }
        }
        // Prevent selection of dates before the event start date or now
        datePickerDialog.datePicker.minDate = maxOf(minCalendarDate, currentDate.timeInMillis)

        // minDate is the later of the event start and now. maxDate is applied only when it is
        // below Long.MAX_VALUE.
        if (maxCalendarDate < Long.MAX_VALUE) {
            datePickerDialog.datePicker.maxDate = maxCalendarDate
        }
        datePickerDialog.show()
        // This runs when showDatePicker becomes false or the screen leaves composition, and it
        // closes whichever dialogs are still open.
        onDispose {
            timeDialog?.dismiss()
            datePickerDialog.dismiss()
        }
        }
    }

    // Show loading indicator
    if (loading.value) {
        // The loader is composed after the Scaffold, so it draws over the form while a request is
        // in flight.
        CustomLoader()
    }
}
