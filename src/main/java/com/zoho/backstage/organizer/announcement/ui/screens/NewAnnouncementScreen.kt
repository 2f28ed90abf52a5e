/*
 * Builds the form for a new announcement or a poll post, keeping every field in remembered state
 * and recomputing isValidInput on each recomposition to enable Post. Post either sends the poll's
 * id through postEventPoll or sends the title, message and comment flag through postAnnouncement,
 * with the same scheduling arguments. Both calls share onSuccess and onFailure, which clear the
 * loader; success also finishes the activity. Scheduling takes two steps: a date dialog, then a
 * time dialog. Choosing a valid time fills dateTime, apiDateTime and day together, and cancelling
 * with nothing chosen switches back to posting now.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import com.zoho.backstage.organizer.announcement.model.EventPollWrapper
import com.zoho.backstage.organizer.announcement.ui.common.PostingOptionsSwitcher
import com.zoho.backstage.organizer.announcement.ui.common.TextWithTextField
import com.zoho.backstage.organizer.announcement.ui.component.AnnouncementTypeSelectionField
import com.zoho.backstage.organizer.announcement.ui.component.NewAnnouncementTopAppBar
import com.zoho.backstage.organizer.announcement.ui.component.PollSelectionField
import com.zoho.backstage.organizer.announcement.ui.component.SelectedDateComponent
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.AnnouncementListingTab
import com.zoho.backstage.organizer.constants.FeedType
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.ui.components.CustomLoader
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * This screen is responsible to create an announcement or to post a poll
 */
@Composable
fun NewAnnouncementScreen(
    feedType: FeedType,
    viewModel: AnnouncementViewModel,
    navController: NavController
) {
    // The callbacks below cast this context to AnnouncementActivity, so the screen must be hosted
    // by that activity.
    val context: Context = LocalContext.current
    // The type lives in the view model, so it is kept while the add-poll screen is open. Until
    // the nav graph has set it, the type the activity was opened with is shown.
    val selectedFeedType by viewModel.selectedFeedType.collectAsStateWithLifecycle(feedType)
    // A poll just made on the add-poll screen comes back through the view model and is selected.
    val createdEventPoll by viewModel.createdEventPoll.collectAsStateWithLifecycle()
    // Keyed on createdEventPoll, so a new poll arriving from the view model replaces the state and
    // selects that poll. Until it changes, a poll picked by hand is kept.
    val selectedEventPoll: MutableState<EventPollWrapper?> = remember(createdEventPoll) { mutableStateOf(createdEventPoll) }
    // Empty until the database flow emits, so the poll field can first appear with no choices.
    val polls by viewModel.eventPollListFromDB.collectAsStateWithLifecycle(emptyList())

    // Title and message stay in these states when the type is switched, so switching back to an
    // announcement shows them again.
    val title = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    // Starts checked and is sent only with an announcement, never with a poll.
    val allowComments = remember { mutableStateOf(true) }
    val option = remember { mutableStateOf(PostingOptions.POST_NOW) }
    // dateTime is the text shown for the schedule, apiDateTime the "HHmm" time sent with it.
    val dateTime = remember { mutableStateOf("") }
    // Empty means no time has been picked yet. isValidInput and dropScheduleIfUnset both rely on
    // that.
    val apiDateTime = remember { mutableStateOf("") }
    // Starts at 1 and is overwritten by the time picker, or when Post is pressed while posting
    // now.
    val day = remember { mutableStateOf(1L) }
    // True from the Post click until either callback runs, and shows CustomLoader while set.
    val loading = remember { mutableStateOf(false) }

    // Post is enabled only when the input is complete; a schedule needs a chosen time.
    val isScheduled = option.value == PostingOptions.SCHEDULE
    // Example: scheduled with no time picked gives false whatever the fields hold. An announcement
    // titled "   " also fails, because isNotBlank rejects whitespace. The when has no else, so any
    // new FeedType value needs a branch here.
    val isValidInput = (!isScheduled || apiDateTime.value.isNotEmpty()) && when (selectedFeedType) {
        FeedType.ANNOUNCEMENT -> title.value.isNotBlank() && message.value.isNotBlank()
        FeedType.EVENT_POLL -> selectedEventPoll.value != null
    }

    // The listing opens on the tab where the new feed lives.
    val tab = if (isScheduled) AnnouncementListingTab.SCHEDULED else AnnouncementListingTab.POSTED
    // Resolved during composition because stringResource cannot be called inside the callbacks.
    // The success text is the same whether posting now or scheduling; only the failure text
    // differs.
    val successMessage = stringResource(R.string.announcement_posted)
    val errorMessage = stringResource(
        if (isScheduled) R.string.announcement_scheduled_failed else R.string.announcement_posted_failed
    )

    // Sets the message and tab on the shared view model first, then finishes the activity last.
    val onSuccess: () -> Unit = {
        loading.value = false
        viewModel.setSuccessMessage(successMessage)
        viewModel.setSelectedTab(tab)
        (context as AnnouncementActivity).finish()
    }
    // Ignores the string it is given and shows the message chosen above. The screen stays open, so
    // the user can press Post again.
    val onFailure: (String) -> Unit = {
        loading.value = false
        viewModel.setErrorMessage(errorMessage)
    }

    // Date first, then time, both in the event's time zone. A time that is not in the future is
    // refused with the same message as the edit screen. Backing out with no time chosen goes back
    // to posting now.
    val openDatePicker: () -> Unit = {
        val eventTimeZone = EventService.getEventTimeZone()
        val calendar = Calendar.getInstance(eventTimeZone).apply { add(Calendar.HOUR_OF_DAY, 1) }
        val formatter = SimpleDateFormat("MMM d, y -  h:mm a", Locale.getDefault()).apply { timeZone = eventTimeZone }
        val dropScheduleIfUnset = {
            if (dateTime.value.isEmpty()) option.value = PostingOptions.POST_NOW
        }
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // Opens only after a date is chosen. It starts at the calendar's time, which is
                // one hour from now in the event zone (14:20 starts at 15:20), and uses the
                // 12-hour view.
                val timePickerDialog = TimePickerDialog(
                    context,
                    { _, hourOfDay, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        // Seconds and milliseconds are zeroed so the past-time check compares
                        // whole minutes.
                        calendar.set(Calendar.MINUTE, minute)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        // minDate blocks earlier days only, so an earlier time today is caught
                        // here. A time equal to now also counts as past.
                        if (calendar.timeInMillis <= System.currentTimeMillis()) {
                            // getString is used because this callback runs outside composition.
                            viewModel.setErrorMessage(context.getString(R.string.error_cannot_schedule_past))
                            // A schedule chosen earlier is kept. Only an empty schedule reverts to
                            // posting now.
                            dropScheduleIfUnset()
                            return@TimePickerDialog
                        }
                        // The formatter carries the event time zone, so the label matches the time
                        // the user picked.
                        dateTime.value = formatter.format(calendar.time)
                        // hourOfDay is 0–23 even in the 12-hour view, so 9:05 PM gives "2105" and
                        // 9:05 AM gives "0905".
                        apiDateTime.value = String.format("%02d%02d", hourOfDay, minute)
                        // The day number counts from the event start to the chosen moment.
                        day.value = viewModel.getSelectedDayCount(eventStartDate(), calendar.timeInMillis)
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    false
                )
                // Backing out of the time dialog after a date was chosen also reverts to posting
                // now if nothing was set.
                timePickerDialog.setOnCancelListener { dropScheduleIfUnset() }
                timePickerDialog.show()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.setOnCancelListener { dropScheduleIfUnset() }
        datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    Scaffold(topBar = {
        NewAnnouncementTopAppBar(
            stringResource(R.string.create_announcement),
            stringResource(R.string.post),
            onActionClick = {
                loading.value = true
                // Posting now counts the day from the event start to today.
                if (!isScheduled) {
                    // Computed at click time because posting now uses the moment of posting.
                    day.value = viewModel.getSelectedDayCount(eventStartDate(), System.currentTimeMillis())
                }
                if (selectedFeedType == FeedType.EVENT_POLL) {
                    // isUpdate is false, so this posts a new poll. Post is enabled only when a
                    // poll is selected, so the id comes from that selection.
                    viewModel.postEventPoll(
                        isUpdate = false,
                        poll = selectedEventPoll.value?.eventPoll?.id ?: "",
                        day = day.value,
                        isSchedule = isScheduled,
                        scheduledTime = if (isScheduled) apiDateTime.value else "",
                        onSuccess = onSuccess,
                        onFailure = onFailure
                    )
                } else {
                    // A time left in apiDateTime after switching back to posting now is not sent,
                    // because scheduledTime is empty unless scheduled.
                    viewModel.postAnnouncement(
                        title = title.value,
                        message = message.value,
                        allowComments = allowComments.value,
                        isSchedule = isScheduled,
                        scheduledTime = if (isScheduled) apiDateTime.value else "",
                        day = day.value,
                        onSuccess = onSuccess,
                        onError = onFailure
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
            // Scrolls so the tall message field and the schedule row stay reachable on small
            // screens.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).padding(Dimensions.paddingMedium),
                verticalArrangement = Arrangement.spacedBy(Dimensions.paddingSemiLarge),
                horizontalAlignment = Alignment.Start,
            ) {
                // The new type goes to the view model and comes back through selectedFeedType,
                // which then picks the branch below.
                AnnouncementTypeSelectionField(
                    announcementType = selectedFeedType,
                    onAnnouncementTypeSelected = { viewModel.setSelectedFeedType(it) }
                )
                when (selectedFeedType) {
                    FeedType.ANNOUNCEMENT -> {
                        // The title is capped at 140 characters and shows a counter.
                        TextWithTextField(
                            textShowOnTop = stringResource(R.string.title),
                            placeholder = stringResource(R.string.announcement_title_placeholder),
                            value = title.value,
                            onValueChange = { title.value = it },
                            maxLength = 140,
                            showCharacterCount = true
                        )
                        // The message is multi-line and capped at 1000 characters.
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
                            // Removes the minimum touch-target padding so the checkbox sits close
                            // to its label.
                            CompositionLocalProvider(
                                LocalMinimumInteractiveComponentSize provides Dp.Unspecified
                            ) {
                                Checkbox(
                                    checked = allowComments.value,
                                    onCheckedChange = { allowComments.value = it },
                                    colors = CheckboxDefaults.colors(uncheckedColor = Color.LightGray)
                                )
                            }
                            // The label is not clickable, so only the checkbox toggles the flag.
                            Text(
                                text = stringResource(R.string.allow_comments),
                                fontSize = Dimensions.fontLarge,
                            )
                        }
                    }

                    FeedType.EVENT_POLL -> {
                        // Picking a poll writes selectedEventPoll, which also enables the
                        // posting-options switcher.
                        PollSelectionField(
                            wrapper = selectedEventPoll.value,
                            onPollSelected = { selectedEventPoll.value = it },
                            eventPollList = polls,
                            navController = navController
                        )
                    }
                }

                // For polls the switcher stays disabled until a poll is selected.
                PostingOptionsSwitcher(
                    postingOptions = option.value,
                    onOptionChange = {
                        option.value = it
                        if (it == PostingOptions.SCHEDULE && dateTime.value.isEmpty()) openDatePicker()
                    },
                    enabled = selectedFeedType == FeedType.ANNOUNCEMENT || selectedEventPoll.value != null
                )
                // The date row appears only while scheduling is chosen.
                if (isScheduled) {
                    // Shows a prompt until a time is picked. Tapping it reopens the date picker to
                    // change the time.
                    SelectedDateComponent(dateTime.value.ifEmpty { stringResource(R.string.select_date_time) }, openDatePicker)
                }
            }
        }
    }

    // Shown while a post request is pending and cleared by either callback.
    if (loading.value) {
        CustomLoader()
    }
}

/**
 * Start date of the current event, as the day count reads it.
 */
private fun eventStartDate() = DateUtil.parseUtcToIstFormatWithoutTime(EventService.getEvent()?.startDate ?: "")
