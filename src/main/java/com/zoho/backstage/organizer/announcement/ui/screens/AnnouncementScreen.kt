package com.zoho.backstage.organizer.announcement.ui.screens

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.AnnouncementActivity
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.ui.common.AnnouncementListingFilterSection
import com.zoho.backstage.organizer.announcement.ui.common.AnnouncementListingSearchSection
import com.zoho.backstage.organizer.announcement.ui.common.AnnouncementTypeBottomSheet
import com.zoho.backstage.organizer.announcement.ui.component.AnnouncementEmptyState
import com.zoho.backstage.organizer.announcement.ui.state.AnnouncementUiEvent
import com.zoho.backstage.organizer.announcement.viewmodel.AnnouncementViewModel
import com.zoho.backstage.organizer.constants.AnnouncementListingTab
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.ui.components.CustomAlertDialog
import com.zoho.backstage.organizer.ui.components.CustomLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun AnnouncementScreen(
    modifier: Modifier = Modifier,
    announcementVM: AnnouncementViewModel,
    showBottomSheet: Boolean,
    onDismiss: () -> Unit,
    onEmptyStateClick: () -> Unit = {},
    tabSelected: AnnouncementListingTab
) {
    val uiState by announcementVM.state.collectAsStateWithLifecycle()
    val announcementList by announcementVM.announcementList.collectAsState(initial = emptyList())
    val context = LocalContext.current
    var isLoading by remember { mutableStateOf(false) }

    var isRefreshing by remember { mutableStateOf(false) }

    val postedAnnouncements by announcementVM.postedAnnouncements.collectAsState(initial = emptyList())
    val scheduledAnnouncements by announcementVM.scheduledAnnouncements.collectAsState(initial = emptyList())

    // Shows the caller's tabSelected until the view model's flow emits its first value.
    val selectedTab by announcementVM.selectedTab.collectAsStateWithLifecycle(initialValue = tabSelected)

    val filteredAnnouncements = announcementList.filter { announcement ->
        uiState.searchQuery.isEmpty() || announcement.title.contains(uiState.searchQuery, ignoreCase = true)
    }

    // Holds the item chosen for deletion while the confirmation dialog is open. The confirm action
    // reads it.
    var selectedEventFeed by remember {
        mutableStateOf<EventFeed?>(null)
    }

    // Badge counts come from the search-filtered list, so they follow the query. With a query
    // matching 2 posted and 1 scheduled item, the badges show 2 and 1, whatever the full totals.
    val postedCount = filteredAnnouncements.count { it.isPostedAnnouncement() }
    val scheduledCount = filteredAnnouncements.count { it.isScheduledAnnouncement() }

    var showDeleteConfirmation by remember { mutableStateOf(false) }
    // stringResource can only be read during composition, so both messages are resolved here and
    // captured by the callbacks below.
    val errorMessage = stringResource(R.string.announcement_delete_failed)
    val refreshErrorMessage = stringResource(R.string.failed_to_refresh)

    // False whenever any link in the rights chain is null. Only an explicit create == true enables
    // creation.
    val canCreate = EventService.userModule?.announcementRights?.announcement?.create == true

    // Keyed on Unit, so the reset runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        announcementVM.eventHandler(AnnouncementUiEvent.OnReset)
    }

    //List of Announcement Listing
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(
                vertical = dimensionResource(R.dimen.dp_16)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Emptiness is checked on the unfiltered list. A search with no matches still keeps the
        // filter and search sections visible instead of showing the empty state.
        if (announcementList.isEmpty()) {
            AnnouncementEmptyState(onClick = onEmptyStateClick, showButton = canCreate)
        } else {

            AnnouncementListingFilterSection(
                modifier = Modifier.fillMaxWidth(),
                selectedTab = selectedTab,
                postedCount = postedCount,
                scheduledCount = scheduledCount,
                onTabSelected = { tab ->
                    announcementVM.setSelectedTab(tab)
                },
            )

            AnnouncementListingSearchSection(
                searchText = uiState.searchQuery,
                onSearchTextChange = { query ->
                    announcementVM.eventHandler(
                        AnnouncementUiEvent.OnSearchQueryChange(query)
                    )
                }
            )

            // The listing gets the unfiltered posted and scheduled lists plus the query, and
            // applies the search itself.
            AnnouncementListing(
                postedAnnouncements = postedAnnouncements,
                scheduledAnnouncements = scheduledAnnouncements,
                searchText = uiState.searchQuery,
                tab = selectedTab,
                isRefreshing = isRefreshing,
                onRefresh = {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Set before the refresh starts so the indicator appears. Both callbacks
                        // clear it, so it ends up false whether the refresh succeeds or fails.
                        isRefreshing = true

                        announcementVM.refreshData(
                            onSuccess = { isRefreshing = false },
                            onError = { error ->
                                isRefreshing = false
                                announcementVM.setErrorMessage(refreshErrorMessage)
                            }
                        )
                    }
                },
                onAnnouncementClick = {
                    announcementVM.openAnnouncement(it)
                },
                onDeleteClick = {
                    selectedEventFeed = it
                    showDeleteConfirmation = true
                },
                onEditClick = {
                    val intent = Intent(context, AnnouncementActivity::class.java)
                    intent.putExtra("EXTRA_ANNOUNCEMENT_ACTION_TYPE", "UPDATE")
                    intent.putExtra("EXTRA_EVENT_FEED", it)
                    context.startActivity(intent)
                },
                onStopClick = {
                    isLoading = true

                    announcementVM.stopEventPoll(
                        evenPollRun = it.eventPollRun,
                        onSuccess = {
                            announcementVM.refreshData(
                                onSuccess = {
                                    isLoading = false
                                },
                                onError = { errorMsg ->
                                    isLoading = false
                                    announcementVM.setErrorMessage(context.getString(R.string.failed_to_refresh))
                                }
                            )
                        },
                        onFailure = { errorMsg ->
                            isLoading = false
                            announcementVM.setErrorMessage(context.getString(R.string.stop_poll_failed))
                        }
                    )
                },
                onAddClick = onEmptyStateClick,
            )
        }
    }

    // The dialog is shown only after a delete click has stored selectedEventFeed. Dismissing it
    // clears only the flag.
    if (showDeleteConfirmation) {
        CustomAlertDialog(
            title = stringResource(R.string.confirm_deletion),
            message = stringResource(R.string.delete_announcement_subtext),
            dismissText = stringResource(R.string.delete),
            confirmText = stringResource(R.string.cancel),
            onDismiss = {
                showDeleteConfirmation = false
            },
            onConfirm = {
                showDeleteConfirmation = false
                isLoading = true

                announcementVM.deleteAnnouncement(
                    feedEntity = selectedEventFeed?.feedEntity ?: "",
                    onSuccess = {
                        isLoading = false
                        announcementVM.setSuccessMessage(context.getString(R.string.announcement_deleted))
                        Log.d("Action - Delete announcement from Announcement Listing", "Announcement Deleted Successfully")
                    },
                    onError = { errorMsg ->
                        isLoading = false
                        announcementVM.setErrorMessage(errorMessage)
                        Log.d("Action - Delete announcement from Announcement Listing", "Announcement Deleted Failed : $errorMsg")
                    }
                )
            },
            confirmColor = colorResource(R.color.deleteRed)
        )
    }

    // Visibility is owned by the caller through showBottomSheet, and onDismiss reports closing
    // back to it. Picking a type starts creation with the type's enum name.
    if (showBottomSheet) {
        AnnouncementTypeBottomSheet(
            onDismiss = onDismiss,
            onTypeSelected = { feedType ->
                val intent = Intent(context, AnnouncementActivity::class.java)
                intent.putExtra("EXTRA_ANNOUNCEMENT_ACTION_TYPE", "CREATE")
                intent.putExtra("EXTRA_FEED_TYPE", feedType.name)
                context.startActivity(intent)
            }
        )
    }

    // Drawn after the content so it overlays the screen. Delete and stop-poll set the flag, and
    // every one of their success and error paths clears it. When stopping a poll, the loader stays
    // up through the follow-up refresh as well.
    if (isLoading) {
        CustomLoader()
    }
}
