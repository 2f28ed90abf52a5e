/*
 * Renders the kiosk's ticket search and check-in flow in Compose. A search bar sends the query to
 * KioskSettingsViewModel, and the attendees collected from its attendeeListFlow are listed, each
 * with a status icon. Tapping a row stores it in selectedAttendee and opens AttendeeDetails, whose
 * actions call checkInAttendee or printBadgeOnly. Those helpers share the screen's MutableState
 * flags for the loader, list visibility, details visibility and badge-printed state, flip them
 * from the view model's callbacks, and then usually navigate back to the kiosk check-in screen.
 * Whether a badge prints after check-in depends on the event's kiosk settings and on whether badge
 * printing is configured.
 */
package com.zoho.backstage.organizer.kiosk.screens

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.KioskActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.navigation.KioskScreens
import com.zoho.backstage.organizer.kiosk.viewmodel.KioskSettingsViewModel
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.ui.components.CustomLoader
import com.zoho.backstage.organizer.ui.components.KioskSearchListingSearchBar
import com.zoho.backstage.organizer.ui.components.PrintBadgeAgainDialog
import com.zoho.backstage.organizer.ui.components.ProfileImage
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil

/**
 * Holds all screen state in remembered MutableState values and passes them to the non-composable
 * helpers, which change them from asynchronous callbacks. Each change recomposes this function and
 * switches between the list, the details view and the loader.
 */
@Composable
fun CheckInWithTicketScreen(
    navController: NavHostController,
    viewModel: KioskSettingsViewModel
) {
    val context = LocalContext.current
    val selectedEvent = EventService.getEvent()
    val eventId = selectedEvent?.id ?: ""
    // The query lives here so the field keeps its text across recompositions; the view model gets
    // each new value as well.
    val searchQuery = remember { mutableStateOf("") }
    val selectedAttendee = remember { mutableStateOf<AttendeeData?>(null) }
    // Read from the database again on every recomposition, because it is not wrapped in remember.
    val kioskSettings = OrganizerApplication.database.getKioskSettingsData(eventId)
    val isAutoSuggestEnabled: Boolean = kioskSettings?.isAutoSuggestEnabled ?: false
    // Badge is printed on check-in only when the setting is on (or missing) and badge printing is configured
    val isPrintBadgeOnCheckIn = if (kioskSettings?.isPrintBadgeUpOnCheckInEnabled ?: true) {
        !GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!)
    } else false
    // Unlike isPrintBadgeOnCheckIn, this ignores the kiosk setting; checkInAttendee uses it to
    // decide whether to leave the screen right after a successful check-in.
    val isBadgePrintConfigured = !GeneralUtil.isBadgePrintNotConfigured(EventService.getEvent()!!)
    // Collecting the view model's flow as state recomposes the list whenever a new result list is
    // emitted.
    val attendeeList by viewModel.attendeeListFlow.collectAsState()
    val isAttendeeDialogDisplaying = remember { mutableStateOf(false) }
    // Starts true so the search list is visible on entry; on phones it is turned off while the
    // details view is open.
    val isAttendeeListDisplaying = remember { mutableStateOf(true) }
    val isLoadingDisplaying = remember { mutableStateOf(false) }
    // Passed to the search bar as showKeyboard, and cleared only when the details view leaves for
    // the check-in screen.
    val isKeyboardDisplaying = remember { mutableStateOf(true) }
    val showPrintBadgeAgainDialog = remember { mutableStateOf(false) }
    val currentEvent = EventService.getEvent()

    // Needs both the flag and a selection; a row tap sets the selection before the flag, so the
    // details view opens on the same recomposition.
    if (isAttendeeDialogDisplaying.value && selectedAttendee.value != null) {
        selectedAttendee.value?.let { attendeeData ->
            val isBadgePrinted = remember { mutableStateOf(false) }
            val showBadgePrintedMessage = remember { mutableStateOf(true) }
            // On a tablet the list stays visible beside the details; on a phone it is hidden until
            // a close action sets it back to true.
            if (!GeneralUtil.isTablet(LocalContext.current)) {
                isAttendeeListDisplaying.value = false
            }
            // An attendee whose ticket class is in the event's restricted list is passed to
            // AttendeeDetails as restricted.
            val isRestricted = EventService.getRestrictedTicketClasses().contains(attendeeData.attendee.ticketClass)
            // Read before the check-in runs, so it tells whether the attendee had already
            // attended; checkInAttendee uses it to show PrintBadgeAgainDialog instead of printing
            // at once.
            val isAttended = attendeeData.attendee.isAttended
            // The lambdas in order: the first and third return to the search list, the second
            // hides the keyboard and leaves for the check-in screen, the fourth checks in, and the
            // fifth only prints the badge.
            AttendeeDetails(
                attendeeData.attendee.id,
                attendeeData.attendee.event,
                {
                    isAttendeeListDisplaying.value = true
                    isAttendeeDialogDisplaying.value = false
                },
                {
                    isKeyboardDisplaying.value = false
                    isAttendeeDialogDisplaying.value = false
                    // Popping the check-in route inclusively with launchSingleTop leaves one
                    // check-in screen on the back stack instead of adding a new copy on each
                    // return.
                    navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                        popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                        launchSingleTop = true
                    }
                },
                {
                    isAttendeeListDisplaying.value = true
                    isAttendeeDialogDisplaying.value = false
                },
                {
                    checkInAttendee(
                        viewModel,
                        attendeeData,
                        context,
                        currentEvent,
                        isLoadingDisplaying,
                        isPrintBadgeOnCheckIn,
                        isAttended,
                        showPrintBadgeAgainDialog,
                        isBadgePrinted,
                        showBadgePrintedMessage,
                        isAttendeeDialogDisplaying,
                        navController,
                        isAttendeeListDisplaying,
                        selectedAttendee,
                        isBadgePrintConfigured
                    )
                },
                {
                    printBadgeOnly(
                        viewModel,
                        context,
                        attendeeData,
                        currentEvent,
                        isLoadingDisplaying,
                        isBadgePrinted,
                        showBadgePrintedMessage,
                        isAttendeeDialogDisplaying,
                        navController,
                        isAttendeeListDisplaying
                    )
                },
                isBadgePrinted.value,
                showBadgePrintedMessage.value,
                isRestricted,
                isLoadingDisplaying.value
            )
            // Shown after a repeat check-in with print on check-in; printing again goes the way
            // of the badge-only print.
            if (showPrintBadgeAgainDialog.value) {
                PrintBadgeAgainDialog({
                    // Hides the dialog before printing; the trailing lambda dismisses it without
                    // printing.
                    showPrintBadgeAgainDialog.value = false
                    printBadgeOnly(viewModel, context, attendeeData, currentEvent, isLoadingDisplaying, isBadgePrinted,
                        showBadgePrintedMessage, isAttendeeDialogDisplaying, navController, isAttendeeListDisplaying)
                }) { showPrintBadgeAgainDialog.value = false }
            }
        }
    }

    // The list column and the details view are siblings, so what appears depends on
    // isAttendeeListDisplaying and isAttendeeDialogDisplaying together.
    if (isAttendeeListDisplaying.value) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.dp_24))
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            Text(
                text = stringResource(R.string.kiosk_search_ticket_details),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))

            // Each keystroke updates the local query shown in the field and forwards it to the
            // view model, which supplies attendeeList.
            KioskSearchListingSearchBar(
                label = stringResource(R.string.kiosk_enter_details),
                query = searchQuery.value,
                onQueryChange = { newQuery ->
                    searchQuery.value = newQuery

                    viewModel.setSearchQuery(newQuery)
                },
                onCloseClick = {
                    navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                        popUpTo(KioskScreens.KioskCheckInScreen.route) {
                            inclusive = true
                        }
                        launchSingleTop = true
                    }
                },
                showKeyboard = isKeyboardDisplaying.value
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_10)))
            // An empty query lists nothing; a non-empty query with no matches shows
            // SearchEmptySate.
            if (searchQuery.value.isNotEmpty()) {
                if (attendeeList.isEmpty()) {
                    SearchEmptySate()
                } else {
                    LazyColumn {
                        // A tap stores the row's AttendeeData and opens the details; the Attendee
                        // that AttendeeListItem passes to onClick is not used here.
                        items(attendeeList) { attendeeData ->
                            AttendeeListItem(data = attendeeData, onClick = {
                                selectedAttendee.value = attendeeData
                                isAttendeeDialogDisplaying.value = true
                            })
                        }
                    }
                }
            }
        }
        BackHandler(enabled = false) {
            navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                launchSingleTop = true
            }
        }
    }
    // Set true by the helpers before each check-in or print request and cleared by their
    // callbacks.
    if (isLoadingDisplaying.value) {
        CustomLoader()
    }

}

/**
 * Marks the attendee as checked in through the view model, then either prints a badge, shows the
 * print-again dialog, or returns to the check-in screen. There are two paths: a direct update, or
 * one that first collects in and out times from a log-in time alert.
 */
private fun checkInAttendee(
    kioskSettingsViewModel: KioskSettingsViewModel,
    attendee: AttendeeData,
    context: Context,
    event: Event?,
    isLoadingDisplaying: MutableState<Boolean>,
    isPrintBadgeOnCheckIn: Boolean,
    isAttended: Boolean,
    showPrintBadgeAgainDialog: MutableState<Boolean>,
    isBadgePrinted: MutableState<Boolean>,
    showBadgePrintedMessage: MutableState<Boolean>,
    isAttendeeDialogDisplaying: MutableState<Boolean>,
    navController: NavHostController,
    isAttendeeListDisplaying: MutableState<Boolean>,
    selectedAttendee: MutableState<AttendeeData?>,
    isBadgePrintConfigured: Boolean
) {
    // The loader goes up before the request; every success and error callback below turns it off.
    isLoadingDisplaying.value = true
    // Throws if no event is set; after this line, event is smart-cast to Event for printBadge.
    event!!
    // Check-in on the current day of an ongoing event needs no log-in time; otherwise ask for it
    if (event.status != EventStatus.COMPLETED &&
        DateUtil.differenceBetweenDayInMillis(
            System.currentTimeMillis(),
            EventService.selectedAttendeeCheckInDate
        ) == 0
    ) {
        // This direct update runs only when the day difference between now and
        // selectedAttendeeCheckInDate is 0 and the event is not COMPLETED. A COMPLETED event
        // always goes to the alert branch, even on the same day.
        kioskSettingsViewModel.updateAttendeeStatus(attendee, true, context = context,
            onSuccessfulCheckIn = {
                isLoadingDisplaying.value = false
                kioskSettingsViewModel.setSuccessMessage("Checked in \n${attendee.attendee.name}")
                if (isPrintBadgeOnCheckIn) {
                    // A repeat check-in asks before reprinting; a first check-in prints at once.
                    if (isAttended) {
                        showPrintBadgeAgainDialog.value = true
                    } else {
                        // The first callback marks the badge printed, the second hides the printed
                        // message, and the third closes the details and returns to the check-in
                        // screen.
                        kioskSettingsViewModel.printBadge(context, attendee, event, {
                            isLoadingDisplaying.value = false
                            isBadgePrinted.value = true
                        }, {
                            isLoadingDisplaying.value = false
                            showBadgePrintedMessage.value = false
                        }, {
                            isAttendeeListDisplaying.value = true
                            isAttendeeDialogDisplaying.value = false
                            navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                                popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                                launchSingleTop = true
                            }
                        })
                    }
                }
                if (!isBadgePrintConfigured) {
                    navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                        popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            }, onError = { err ->
                isLoadingDisplaying.value = false
                kioskSettingsViewModel.setErrorMessage(err)
                navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                    popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                    launchSingleTop = true
                }
            })
    } else {
        // Needs the context to be a KioskActivity. The first lambda only drops the loader; the
        // second receives the in and out times that were entered.
        ActivityCommonsUtil.showLogInTimeAlert(context as KioskActivity, {
            isLoadingDisplaying.value = false
        }) { inTime, outTime ->
            selectedAttendee.value?.let { data ->
                val selectedAttendeeCheckInDate = EventService.selectedAttendeeCheckInDate
                val activity = context as KioskActivity
                // Works like the direct path but passes the stored check-in date and the entered
                // times. On error it shows the fixed check_in_failed string instead of a message
                // from the view model.
                kioskSettingsViewModel.updateAttendeeStatus(data, true, selectedAttendeeCheckInDate, inTime, outTime, activity,
                    onSuccessfulCheckIn = {
                        isLoadingDisplaying.value = false
                        kioskSettingsViewModel.setSuccessMessage("Checked in \n${data.attendee.name}")
                        if (isPrintBadgeOnCheckIn) {
                            if (isAttended) {
                                showPrintBadgeAgainDialog.value = true
                            } else {
                                kioskSettingsViewModel.printBadge(context, data, event, {
                                    isLoadingDisplaying.value = false
                                    isBadgePrinted.value = true
                                }, {
                                    isLoadingDisplaying.value = false
                                    showBadgePrintedMessage.value = false
                                }, {
                                    isAttendeeListDisplaying.value = true
                                    isAttendeeDialogDisplaying.value = false
                                    navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                                        popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                                        launchSingleTop = true
                                    }
                                })
                            }
                        }
                        if (!isBadgePrintConfigured) {
                            navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                                popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                                launchSingleTop = true
                            }
                        }
                    }, onError = {
                        isLoadingDisplaying.value = false
                        kioskSettingsViewModel.setErrorMessage(context.getString(R.string.check_in_failed))
                        navController.navigate(KioskScreens.KioskCheckInScreen.route) {
                            popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
                            launchSingleTop = true
                        }
                    })
            }
        }
    }
}


/**
 * Prints the badge without changing check-in status, for the details view's print action and for
 * PrintBadgeAgainDialog. Its callbacks update the same flags as the print inside checkInAttendee.
 */
private fun printBadgeOnly(
    kioskSettingsViewModel: KioskSettingsViewModel,
    context: Context,
    attendee: AttendeeData,
    event: Event?,
    isLoadingDisplaying: MutableState<Boolean>,
    isBadgePrinted: MutableState<Boolean>,
    showBadgePrintedMessage: MutableState<Boolean>,
    isAttendeeDialogDisplaying: MutableState<Boolean>,
    navController: NavHostController,
    isAttendeeListDisplaying: MutableState<Boolean>
) {
    isLoadingDisplaying.value = true
    event!!
    kioskSettingsViewModel.printBadge(context, attendee, event, {
        isLoadingDisplaying.value = false
        isBadgePrinted.value = true
    }, {
        isLoadingDisplaying.value = false
        showBadgePrintedMessage.value = false
    }, {
        isAttendeeListDisplaying.value = true
        isAttendeeDialogDisplaying.value = false
        navController.navigate(KioskScreens.KioskCheckInScreen.route) {
            popUpTo(KioskScreens.KioskCheckInScreen.route) { inclusive = true }
            launchSingleTop = true
        }
    })
}

/**
 * Draws one search result row: a profile image, the name, a company and designation line, and an
 * icon whose tint shows the attendee's state.
 */
@Composable
fun AttendeeListItem(
    modifier: Modifier = Modifier,
    data: AttendeeData,
    onClick: (Attendee) -> Unit
) {
    val attendee = data.attendee
    // Only the first check-in record decides the state; with no records, isCurrentlyCheckedIn is
    // null.
    val latestCheckIn = data.attendeeCheckIns.firstOrNull()
    val isCurrentlyCheckedIn = latestCheckIn?.isCurrentlyCheckedIn

    // Recomputed only when data changes. A status of 0 wins over any check-in record; otherwise
    // true means checked in, false means checked out, and null means yet to check in.
    val state = remember(data) {
        when {
            attendee.status == 0 -> AttendeeState.IS_CANCELED
            isCurrentlyCheckedIn == true -> AttendeeState.IS_CHECKED_IN
            isCurrentlyCheckedIn == false -> AttendeeState.IS_CHECKED_OUT
            else -> AttendeeState.IS_YET_TO_CHECK_IN
        }
    }

    // IS_YET_TO_REGISTER is never produced above but still has a branch here; the yet-to-check-in
    // and yet-to-register rows share the checked-in icon in silver.
    val (tint, icon) = when (state) {
        AttendeeState.IS_CHECKED_IN -> Pair(colorResource(R.color.jade), R.drawable.ic_checked_in_tick)
        AttendeeState.IS_CHECKED_OUT -> Pair(colorResource(R.color.cinnabar), R.drawable.ic_yet_to_check_in)
        AttendeeState.IS_CANCELED -> Pair(colorResource(R.color.cinnabar), R.drawable.ic_cancelled_attendee)
        AttendeeState.IS_YET_TO_CHECK_IN -> Pair(colorResource(R.color.silver), R.drawable.ic_checked_in_tick)
        AttendeeState.IS_YET_TO_REGISTER -> Pair(colorResource(R.color.silver), R.drawable.ic_checked_in_tick)
    }

    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.dp_12))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onClick(attendee) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ProfileImage(
                modifier = Modifier.size(dimensionResource(R.dimen.dp_48)),
                attendee = attendee,
                fontSize = dimensionResource(R.dimen.dp_20)
            )
            // The weights split the width left after the 48dp image 4 to 0.5 between the text
            // column and the icon.
            Column(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.dp_8))
                    .weight(4f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                attendee.name?.let {
                    Text(
                        text = it,
                        fontSize = 16.sp, fontWeight = FontWeight.Bold,

                        )
                }
                Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_4)))

                // Example: company Acme and designation Manager give "Acme - Manager", and company
                // Acme with no designation gives "Acme". An empty or missing company falls back to
                // the designation as is, so a null designation hides the line.
                val subtitle = attendee.company?.takeIf { it.isNotEmpty() }?.let { company ->
                    attendee.designation?.takeIf { it.isNotEmpty() }?.let { designation ->
                        "$company - $designation"
                    } ?: company
                } ?: attendee.designation
                if (subtitle != null) {
                    Text(text = subtitle)
                }

            }

            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.dp_24))
                    .weight(0.5f),
                tint = tint
            )
        }


        // A 1dp divider drawn under each row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dp_1))
                .background(colorResource(R.color.mischka))
        )
    }

}

/**
 * Shown when a non-empty search returns no attendees; the subtitle switches to the restriction
 * message when ticket class restriction is on.
 */
@Composable
fun SearchEmptySate(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_search_empty),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.no_attendees_found),
            fontSize = 16.sp, fontWeight = FontWeight.Bold
        )
        Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_8)))
        Text(
            text = stringResource(
                if (EventService.isTicketClassRestrictionEnabled()) R.string.ticket_class_restriction_empty_subtitle else R.string.announcement_search_empty_subheader
            ),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}
