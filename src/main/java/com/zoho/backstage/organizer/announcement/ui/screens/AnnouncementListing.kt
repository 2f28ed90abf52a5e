/*
 * Renders the announcement listing for one tab. It picks the posted or scheduled list, filters it
 * by the search text, and shows either an empty state or a lazy list of poll and announcement
 * cards inside a pull-to-refresh box. A card's more button stores that item's id and raises a
 * flag. The flag makes the composable look the item up again in the tab's list and open an action
 * sheet for polls or for plain announcements. Rights from EventService's user module and the
 * current profile id decide which buttons the empty state, cards and sheets offer, and each sheet
 * action calls the caller's callback before hiding the sheet.
 */
package com.zoho.backstage.organizer.announcement.ui.screens

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.announcement.model.EventFeed
import com.zoho.backstage.organizer.announcement.ui.component.AnnouncementActionBottomSheet
import com.zoho.backstage.organizer.announcement.ui.component.AnnouncementCard
import com.zoho.backstage.organizer.announcement.ui.component.AnnouncementEmptyState
import com.zoho.backstage.organizer.announcement.ui.component.PollActionBottomSheet
import com.zoho.backstage.organizer.announcement.ui.component.PollCard
import com.zoho.backstage.organizer.constants.AnnouncementListingTab
import com.zoho.backstage.organizer.constants.EventPollState
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService

/**
 * Its only own state is the selected id and the sheet flag. Lists, refresh status and every change
 * to the data come from the caller through parameters and callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnnouncementListing(
    modifier: Modifier = Modifier,
    postedAnnouncements: List<EventFeed>,
    scheduledAnnouncements: List<EventFeed>,
    searchText: String = "",
    tab: AnnouncementListingTab = AnnouncementListingTab.POSTED,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    onAnnouncementClick: (EventFeed) -> Unit = {},
    onDeleteClick: (EventFeed) -> Unit,
    onEditClick: (EventFeed) -> Unit,
    onStopClick: (EventFeed) -> Unit,
    onAddClick: () -> Unit = {},
) {

    // One transition is created here and passed to every PollCard, so all polls share a single
    // animation clock.
    val infiniteTransition = rememberInfiniteTransition(label = "pulsating")
    // The caller controls isRefreshing. A pull calls onRefresh, and the indicator stays visible
    // until the caller sets isRefreshing back to false.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)
    // An empty id means nothing is selected. Each card's more button sets this id together with
    // the flag below.
    var selectedAnnouncementId by remember { mutableStateOf("") }
    var showAnnouncementActionBs by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // This is recomputed only when the tab or one of the two lists changes. The when covers both
    // tab values, so it needs no else branch.
    val listToShow = remember(tab, postedAnnouncements, scheduledAnnouncements) {
        when (tab) {
            AnnouncementListingTab.POSTED -> postedAnnouncements
            AnnouncementListingTab.SCHEDULED -> scheduledAnnouncements
        }
    }
    // An empty search returns the tab list as is. Otherwise EventFeed.contains decides what
    // matches, so the matching rule lives in the model.
    val filteredList = remember(listToShow, searchText) {
        if (searchText.isEmpty()) listToShow else listToShow.filter {
            it.contains(
                searchText
            )
        }
    }

    // While a search is active, the title is no-results for either tab. Otherwise it depends on
    // the tab: for example, the SCHEDULED tab with an empty search gives
    // scheduled_announcement_empty_title.
    val titleRes = if (searchText.isNotEmpty()) R.string.no_results_found_ else when (tab) {
        AnnouncementListingTab.POSTED -> R.string.posted_announcement_empty_title
        AnnouncementListingTab.SCHEDULED -> R.string.scheduled_announcement_empty_title
    }
    // The subtext changes only with the search: try_rewordig while searching, and the same
    // filtered subtext for both tabs otherwise.
    val subtextRes = if (searchText.isNotEmpty()) R.string.try_rewordig else R.string.filtered_announcement_empty_subtext

    // Each right below is true only when the whole chain is non-null and the flag is true. A null
    // user module therefore denies create, updateAll and deleteAll.
    val userModule = EventService.userModule
    // Announcement permissions of the current user
    val canCreateAnnouncement =
        userModule?.announcementRights?.announcement?.create == true
    val canUpdateAll =
        userModule?.announcementRights?.announcement?.updateAll == true
    val canDeleteAll =
        userModule?.announcementRights?.announcement?.deleteAll == true
    // With no profile the id is empty, so only items whose createdBy is also empty count as the
    // user's own.
    val currentUserId = PortalService.getCurrentUserProfile()?.id ?: ""

    // pullRefresh is on the outer Box, so pulling works over the empty state as well as over the
    // list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .background(Color.White)
    ) {
        // Emptiness is checked after filtering, so a search with no hits shows the no-results
        // state even when the tab has items.
        if (filteredList.isEmpty()) {
            AnnouncementEmptyState(
                title = titleRes,
                content = subtextRes,
                showButton = canCreateAnnouncement,
                onClick = onAddClick
            )
        } else {
            Column(modifier = Modifier.fillMaxSize()) {
                // The caller's modifier is applied to this Spacer and to the LazyColumn, not to
                // the Column that holds them.
                Spacer(
                    modifier.height(
                        dimensionResource(R.dimen.dp_16)
                    )
                )
                HorizontalDivider(
                    color = colorResource(R.color.authens_gray),
                )

                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.dp_8)),
                    reverseLayout = false,
                    flingBehavior = ScrollableDefaults.flingBehavior(),
                ) {
                    // Items are keyed by id; polls and plain announcements use separate content types.
                    items(filteredList, key = { it.id }, contentType = { it.isPoll }) { item ->
                        val canManageFeed = item.createdBy == currentUserId || canUpdateAll || canDeleteAll
                        // canManageFeed is true when the user created the item or holds either the
                        // update-all or the delete-all right. The remembered click keeps the same
                        // lambda instance while the callback and item stay unchanged.
                        val onClick = remember(onAnnouncementClick, item) {
                            { onAnnouncementClick(item) }
                        }
                        if (item.isPoll) {
                            // Keyed only on item because the lambda writes to the two remembered
                            // state holders, which do not change across recompositions.
                            val onMoreClick = remember(item) {
                                { selectedAnnouncementId = item.id; showAnnouncementActionBs = true }
                            }
                            PollCard(
                                item,
                                infiniteTransition,
                                onClick,
                                onMoreClick,
                                canManageFeed
                            )
                        } else {
                            val onMoreClick = remember(item) {
                                { selectedAnnouncementId = item.id; showAnnouncementActionBs = true }
                            }
                            AnnouncementCard(
                                item,
                                onClick,
                                onMoreClick,
                                canManageFeed
                            )
                        }
                    }
                }
            }
        }

        // Drawn after the content, so it sits above both the list and the empty state.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = dimensionResource(R.dimen.dp_8)),
            backgroundColor = colorResource(R.color.white),
            contentColor = colorResource(R.color.colorPrimary),
            scale = true
        )
    }

    // Action sheet for the announcement whose more button was tapped
    if (showAnnouncementActionBs) {
        // The item is looked up in listToShow, which is unfiltered, so a later change to the
        // search text does not lose the selected item. If no item has the id, feed is null and no
        // sheet is drawn.
        val feed = remember(selectedAnnouncementId, tab, postedAnnouncements, scheduledAnnouncements) {
            listToShow.find { it.id == selectedAnnouncementId }
        }
        val createdBy = feed?.createdBy
        // Edit and delete are decided separately. Own items allow both; otherwise updateAll grants
        // edit and deleteAll grants delete. For example, a user with only deleteAll opening
        // someone else's item sees delete but not edit.
        val canEdit = (createdBy == currentUserId || canUpdateAll)
        val canDelete = (createdBy == currentUserId || canDeleteAll)

        feed?.let { item ->
            // Unknown states count as stopped
            val eventPollState = when(item.state) {
                1 -> EventPollState.RUNNING
                2 -> EventPollState.STOPPED
                3 -> EventPollState.SCHEDULED
                else -> EventPollState.STOPPED
            }

            // Dismissing clears only the flag and leaves selectedAnnouncementId unchanged.
            val onCloseSheet = remember { { showAnnouncementActionBs = false } }
            if(item.isPoll) {
                // Each wrapper runs the caller's callback first and then closes the sheet. It is
                // keyed on the callback and the item so it always acts on the current pair.
                val onStop = remember(onStopClick, item) {
                    { onStopClick(item); showAnnouncementActionBs = false }
                }
                val onDeleteSheet = remember(onDeleteClick, item) {
                    { onDeleteClick(item); showAnnouncementActionBs = false }
                }
                val onEditSheet = remember(onEditClick, item) {
                    { onEditClick(item); showAnnouncementActionBs = false }
                }
                PollActionBottomSheet(
                    onStopClick = onStop,
                    onDismiss = onCloseSheet,
                    onEditClick = onEditSheet,
                    onDeleteClick = onDeleteSheet,
                    state = eventPollState,
                    showEdit = canEdit,
                    showDelete = canDelete,
                )
            } else {
                // These locals reuse the parameter names. A Kotlin local is not in scope inside
                // its own initializer, so the key and the inner call still refer to the parameter.
                val onEditClick = remember(onEditClick, item) {
                    { onEditClick(item); showAnnouncementActionBs = false }
                }
                val onDeleteClick = remember(onDeleteClick, item) {
                    { onDeleteClick(item); showAnnouncementActionBs = false }
                }
                // Plain announcements have no running state, so this sheet gets no stop action and
                // no state.
                AnnouncementActionBottomSheet(
                    onDismiss = onCloseSheet,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    showEdit = canEdit,
                    showDelete = canDelete,
                )
            }
        }
    }
}
