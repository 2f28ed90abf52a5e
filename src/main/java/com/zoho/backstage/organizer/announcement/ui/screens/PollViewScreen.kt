/*
 * Shows one poll announcement from the event feed and lets the viewer refresh its results, stop
 * it, delete it or open the edit screen. On entry, a keyed effect fetches the decoded poll while a
 * full-screen loader shows. Pull-to-refresh repeats that fetch and then asks the view model for
 * the poll run's results. Screen state lives in remembered holders: the decoded poll, a poll state
 * derived from the feed, and flags for loading, refreshing, the action sheet and the delete
 * dialog. Actions start from the action sheet, and delete must pass a confirmation dialog before
 * it reaches the view model.
 */
package com.zoho.backstage.organizer.announcement.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.model.EventPollDecoded
import com.zoho.backstage.organizer.announcement.ui.component.DetailView
import com.zoho.backstage.organizer.announcement.ui.component.PollActionBottomSheet
import com.zoho.backstage.organizer.announcement.ui.component.PollDetailsView
import com.zoho.backstage.organizer.announcement.ui.navigation.Screens
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.EventPollState
import com.zoho.backstage.organizer.ui.components.CustomAlertDialog
import com.zoho.backstage.organizer.ui.components.CustomLoader
import com.zoho.backstage.organizer.ui.components.ViewAnnouncementHeaderBar
import kotlinx.coroutines.launch

/**
 * Back navigation and the end of a delete both finish the hosting Activity rather than popping
 * navController, and they do nothing when the context is not an Activity.
 */
@Composable
fun PollViewScreen(
    eventFeed: EventFeed,
    viewModel: AnnouncementViewModel,
    navController: NavController
) {
    val context = LocalContext.current
    val showPollActionBottomSheet = remember { mutableStateOf(false) }
    // Stays null until the first fetchPollData callback, so PollDetailsView is left out of the
    // layout until a decoded poll arrives.
    val decodedPollState = remember { mutableStateOf<EventPollDecoded?>(null) }
    // Drives the CustomLoader drawn after the Scaffold, and is set both for the first load and
    // while a delete request runs.
    val isLoading = remember { mutableStateOf(false) }

    // Map the feed's numeric state to a poll state; unknown values count as stopped
    val initialPollState = when (eventFeed.state) {
        1 -> EventPollState.RUNNING
        2 -> EventPollState.STOPPED
        3 -> EventPollState.SCHEDULED
        else -> EventPollState.STOPPED
    }
    // remember has no key, so this captures the state from the first composition only; afterwards
    // only a successful stop changes it.
    val pollState = remember { mutableStateOf(initialPollState) }

    val scope = rememberCoroutineScope()
    val isRefreshing = remember { mutableStateOf(false) }
    val showDeleteConfirmation = remember { mutableStateOf(false) }
    // Resolved here because stringResource can only run during composition, not inside the later
    // onError callback; the other callbacks call context.getString instead.
    val deleteErrorMessage = stringResource(R.string.announcement_delete_failed)

    // A refresh runs two requests in sequence. The second starts only from inside the first's
    // callback, and isRefreshing is cleared only when the second reports success or failure.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            viewModel.fetchPollData(eventFeed.feedEntity) { decodedPoll ->
                decodedPollState.value = decodedPoll
                // Runs in the composition-bound scope, so leaving this screen cancels the results
                // request.
                scope.launch {
                    viewModel.fetchEventPollFeedResult(
                        eventPollRun = eventFeed.eventPollRun,
                        onSuccess = {
                            isRefreshing.value = false
                        },
                        onFailure = {
                            isRefreshing.value = false
                        }
                    )
                }
            }
        }
    )

    // Keyed on eventFeed, so passing a different feed cancels this effect and loads again; the
    // same feed across recompositions does not refetch.
    LaunchedEffect(eventFeed) {
        isLoading.value = true
        viewModel.fetchPollData(eventFeed.feedEntity) { decodedPoll ->
            decodedPollState.value = decodedPoll
            isLoading.value = false
        }
    }
    // The header's action button is shown only when the view model allows it for the feed's
    // creator, and tapping it opens the action sheet.
    Scaffold(
        topBar = {
            ViewAnnouncementHeaderBar(
                header = stringResource(R.string.announcement_details),
                onBackClick = { (context as? Activity)?.finish() },
                onActionClick = { showPollActionBottomSheet.value = true },
                showAction = viewModel.showAnnouncementAction(eventFeed.createdBy)
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            // verticalScroll makes the column a scrollable child, which lets the parent's
            // pullRefresh modifier receive the drag even when the content is short.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White)
                    .verticalScroll(rememberScrollState())
                    .padding(dimensionResource(R.dimen.dp_16)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))
            ) {
                // DetailView, PollDetailsView and the action sheet below all see the stopped state
                // set after a successful stop.
                DetailView(eventFeed, context, decodedPollState.value, pollState.value)
                // PollDetailsView receives the same pollState as DetailView, so both redraw
                // together when it changes.
                decodedPollState.value?.let {
                    PollDetailsView(
                        viewModel = viewModel,
                        pollData = it,
                        eventPollRun = eventFeed.eventPollRun,
                        state = pollState.value,
                    )
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_100)))
                if (showPollActionBottomSheet.value) {
                    // Edit and delete entries are gated separately by view model checks on the
                    // creator. Every handler hides the sheet before doing anything else.
                    PollActionBottomSheet(
                        state = pollState.value,
                        showEdit = viewModel.showAnnouncementEditAction(eventFeed.createdBy),
                        showDelete = viewModel.showAnnouncementDeleteAction(eventFeed.createdBy),
                        onStopClick = {
                            isRefreshing.value = true
                            showPollActionBottomSheet.value = false
                            viewModel.stopEventPoll(
                                evenPollRun = eventFeed.eventPollRun,
                                onSuccess = {
                                    isRefreshing.value = false
                                    pollState.value = EventPollState.STOPPED
                                },
                                onFailure = {
                                    isRefreshing.value = false
                                    viewModel.setErrorMessage(context.getString(R.string.stop_poll_failed))
                                }
                            )
                        },
                        onDeleteClick = {
                            showDeleteConfirmation.value = true
                            showPollActionBottomSheet.value = false
                        },
                        onEditClick = {
                            showPollActionBottomSheet.value = false
                            navController.navigate(route = Screens.AnnouncementUpdateScreen.route)
                        },
                        onDismiss = {
                            showPollActionBottomSheet.value = false
                        }
                    )
                }
            }
            // Composed inside the Box but outside the scrolling Column, so the dialog does not
            // scroll with the content.
            if (showDeleteConfirmation.value) {
                CustomAlertDialog(
                    title = stringResource(R.string.confirm_deletion),
                    message = stringResource(R.string.delete_announcement_subtext),
                    onDismiss = {
                        showDeleteConfirmation.value = false
                    },
                    onConfirm = {
                        showDeleteConfirmation.value = false
                        isLoading.value = true
                        viewModel.deleteAnnouncement(
                            eventFeed.feedEntity,
                            onSuccess = {
                                isLoading.value = false
                                viewModel.setSuccessMessage(context.getString(R.string.announcement_deleted))
                                (context as? Activity)?.finish()
                            },
                            onError = {
                                isLoading.value = false
                                viewModel.setErrorMessage(deleteErrorMessage)
                                (context as? Activity)?.finish()
                            }
                        )
                    },
                    confirmText = stringResource(R.string.delete),
                    dismissText = stringResource(R.string.cancel),
                    confirmColor = colorResource(R.color.deleteRed)
                )
            }
            // Placed last in the Box so it draws on top of the column and is pinned to the top
            // center while the content scrolls.
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
    // Composed after the Scaffold, so the loader draws over the whole screen, header included,
    // while isLoading is true.
    if (isLoading.value) {
        CustomLoader()
    }
}
