/*
 * Renders a list of an event's attendees or participants, choosing between two data sets by the
 * view model's module value. ParticipantsScreen collects the view model's flows. When the module
 * is ATTENDEE it reads the attendee counts and rows, and otherwise the participant ones. It then
 * shows either a status filter row or a role header, a search bar, and a lazy list or an empty
 * state. Status picks and search text go back through updateSelectedStatus and updateSearchQuery,
 * and the states the model emits recompose the screen. Tapping a row in AttendeeItem or
 * ParticipantItem starts ParticipantDetailsActivity for a result, passing the row's id, the
 * selected check-in date and the showFilterRow flag.
 */
package com.zoho.backstage.organizer.checkIn.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ParticipantDetailsActivity
import com.zoho.backstage.organizer.checkIn.viewModel.ParticipantViewModel
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.view.AvatarView
import com.zoho.backstage.organizer.view.EmptyStateView
import com.zoho.backstage.organizer.view.SearchBar

/**
 * Builds the whole list screen from the view model's state. showFilterRow switches between a
 * clickable status filter and a plain "role (count)" header, and that choice is also passed to
 * each row as whether to show its check-in indicator.
 */
@Composable
fun ParticipantsScreen(
    model: ParticipantViewModel? = null,
    showFilterRow: Boolean = false,
    defaultStatus: String = stringResource(R.string.all),
    modifier: Modifier = Modifier,
    detail: RoleDetail? = null,
) {
    // The parameter defaults to null, but the body needs a model, so callers must always pass one.
    // The assertion throws on null and otherwise smart-casts model to non-null for the rest of the
    // function.
    model!!
    val context = LocalContext.current
    val attendeesCountData = model.attendeeCounts.collectAsState()
    val attendeesData = model.attendeesData.collectAsState()
    val selectedStatus = model.selectedStatus.collectAsState()
    val eventCheckInSetting = model.eventCheckInSetting.collectAsState()
    val loading = model.isLoading.collectAsState()
    val participantData = model.participantsData.collectAsState()
    val participantCounts = model.participantsCounts.collectAsState()
    val moduleState = model.module.collectAsState()
    // Unlike the other flows, this one is collected with an explicit initial value of 0, which is
    // the overall count before filtering by status.
    val participantCount = model.participantOverAllCount.collectAsState(initial = 0)
    // Each label is paired with a visibility flag and only the visible labels are kept. Checked
    // out needs both event check-out and multi-day check-in. A setting that is not loaded yet
    // counts as allowed. Example: allowMultiDayCheckIn = true and allowEventCheckOut = false gives
    // All, Attended, Checked in and Yet to check in. A null setting gives all five.
    val statusList = listOf(
        stringResource(R.string.all) to true,
        stringResource(R.string.attended) to true,
        stringResource(R.string.checked_in) to (eventCheckInSetting.value?.allowMultiDayCheckIn ?: true),
        stringResource(R.string.checked_out) to ((eventCheckInSetting.value?.allowEventCheckOut ?: true) && (eventCheckInSetting.value?.allowMultiDayCheckIn ?: true)),
        stringResource(R.string.yet_to_check_in) to true
    ).filter { it.second }.map {
        it.first
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .padding(dimensionResource(R.dimen.dp_8))
    ) {
        // A permission empty state is shown only when the registrations module exists and denies
        // view access. If userModule or registrations is null, this block draws nothing.
        EventService.userModule?.registrations?.let {
            if (!it.viewAccess) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    EmptyStateView(
                        Triple(
                            R.drawable.ic_attendees_empty,
                            stringResource(R.string.attendee_permission_header),
                            stringResource(R.string.attendee_permission_sub_header)
                        )
                    )
                }
            }
        }
        // While loading, only the spinner is drawn under any permission state, and no counts,
        // search bar or list.
        if (loading.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            if (showFilterRow) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                // The count map comes from the same module test used for the list below, so the
                // counts match the rows shown. Picking a status only updates the view model, and
                // the new selectedStatus flows back into this screen.
                FilterRow(
                    if (moduleState.value == BackstageConstants.EventModules.ATTENDEE) attendeesCountData.value else participantCounts.value,
                    statusList,
                    selectedStatus.value
                ) { status ->
                    model.updateSelectedStatus(status)
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
            } else {
                val role = GeneralUtil.getRole(
                    moduleState.value,
                    context
                )
                // Looks up the count for the selected status label, and a label with no entry
                // counts as 0. Example: with counts {"All": 12, "Checked in": 5} and "Checked in"
                // selected, the header reads "<role> (5)".
                val count = if (moduleState.value == BackstageConstants.EventModules.ATTENDEE) {
                    attendeesCountData.value[selectedStatus.value] ?: 0
                } else {
                    participantCounts.value[selectedStatus.value] ?: 0
                }
                Text(
                    text = "$role ($count)", modifier = Modifier.padding(dimensionResource(R.dimen.dp_8)),
                    color = colorResource(id = R.color.black),
                    style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp),
                )
            }
            // Collected here so that both module branches share the same query for the search bar
            // and for choosing the empty state.
            val searchQuery = model.searchQuery.collectAsState()
            if (moduleState.value == BackstageConstants.EventModules.ATTENDEE) {
                val attendeeCount = attendeesCountData.value[selectedStatus.value] ?: 0
                // The search bar depends on the overall count, not the count for the selected
                // status. It therefore stays on screen when a status or a query leaves no matches,
                // and it is hidden only when there are no attendees at all.
                val allAttendeeCount = participantCount.value ?: 0

                if (allAttendeeCount > 0) {
                    SearchBar(
                        hint = stringResource(R.string.event_attendee_search_query_hint),
                        value = searchQuery.value,
                        isSearchViewClicked = model.isSearchClicked.collectAsState().value,
                        onValueChange = {
                            model.updateSearchQuery(it)
                        }
                    )
                }

                // The count for the selected status decides between the list and the empty state,
                // while the number of rows comes from attendeesData's size.
                if (attendeeCount > 0) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(id = R.color.white))
                    ) {
                        // Each row opens the attendee's profile by the attendee id, with
                        // showFilterRow passed on as the IS_FROM_CHECK_IN extra.
                        items(attendeesData.value.size) { index ->
                            AttendeeItem(attendeesData.value[index], showFilterRow) { attendee ->
                                navigateToAttendeeProfile(context, attendee.attendee.id, showFilterRow)
                            }
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = dimensionResource(R.dimen.dp_100)),
                        contentAlignment = Alignment.Center
                    ) {
                        // A non-empty search query shows the "not found / try rewording" state. An
                        // empty query falls back to the status-specific empty data from
                        // GeneralUtil.getStatusData for the selected status and module.
                        EmptyStateView(searchQuery.value.takeIf { it.isNotEmpty() }?.let { Triple(R.drawable.ic_search_empty, stringResource(R.string.attendee_not_found), stringResource(R.string.try_rewordig)) } ?: GeneralUtil.getStatusData(context, selectedStatus.value, moduleState.value))
                    }
                }
            } else {
                // Same layout as the attendee branch, but with the participant count map and a
                // participant search hint.
                val participantAvailable = participantCounts.value[selectedStatus.value] ?: 0
                val allParticipantAvailable = participantCount.value ?: 0

                if (allParticipantAvailable > 0) {
                    SearchBar(
                        hint = stringResource(R.string.zone_attendee_search_query_hint),
                        value = searchQuery.value,
                        isSearchViewClicked = model.isSearchClicked.collectAsState().value,
                        onValueChange = {
                            model.updateSearchQuery(it)
                        }
                    )
                }

                if (participantAvailable > 0) {
                    // Only the participant list gets this gap above it.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(id = R.color.white))
                    ) {
                        items(participantData.value.size) { index ->
                            ParticipantItem(participantData.value[index], showFilterRow) { participant ->
                                navigateToParticipantProfile(context, participant.participantProfile.id, showFilterRow)
                            }
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // With a query, the subtitle still depends on the selected status through
                        // getEmptyStateSubTitle. Without one, the status-based empty data is used
                        // as for attendees.
                        EmptyStateView(
                            searchQuery.value.takeIf { it.isNotEmpty() }?.let { Triple(R.drawable.ic_search_empty, stringResource(R.string.no_participants_found), GeneralUtil.getEmptyStateSubTitle(context, selectedStatus.value)) } ?: GeneralUtil.getStatusData(context, selectedStatus.value, moduleState.value),
                            verticalArrangement = Arrangement.Center
                        )
                    }
                }
            }

        }
    }
}

/**
 * Opens the attendee detail screen and expects a result back. The context must be an Activity,
 * because the cast throws ClassCastException for any other context, such as an application
 * context.
 */
fun navigateToAttendeeProfile(context: Context, attendeeId: String, isFromCheckIn: Boolean) {
    val intent = Intent(context, ParticipantDetailsActivity::class.java)
    intent.putExtra("ATTENDEE_ID", attendeeId)
    // Reads the shared EventService date at call time, so the detail screen gets whatever check-in
    // date is selected when the row is tapped.
    intent.putExtra("selectedDate", EventService.selectedAttendeeCheckInDate)
    intent.putExtra("IS_FROM_CHECK_IN", isFromCheckIn)
    // Request code 1 is the same for attendee and participant details, so the calling activity's
    // result handler cannot tell them apart by code alone.
    ActivityCompat.startActivityForResult(
        (context as Activity),
        intent,
        1,
        null
    )
}

/**
 * The PARTICIPANT_ID extra carries the participant's profile id, by which the detail screen finds
 * the participant. The selected check-in date is passed the same way as for attendees.
 */
fun navigateToParticipantProfile(context: Context, userProfileId: String, isFromCheckIn: Boolean) {
    val intent = Intent(context, ParticipantDetailsActivity::class.java)
    intent.putExtra("PARTICIPANT_ID", userProfileId)
    intent.putExtra("selectedDate", EventService.selectedAttendeeCheckInDate)
    intent.putExtra("IS_FROM_CHECK_IN", isFromCheckIn)
    // Same Activity cast and request code as navigateToAttendeeProfile, so the same caller
    // requirements apply.
    ActivityCompat.startActivityForResult(
        (context as Activity),
        intent,
        1,
        null
    )
}

/**
 * Draws one attendee row: avatar, name, email, an optional payment-pending line and, when
 * showCheckInStatus is true, a status indicator on the right.
 */
@Composable
fun AttendeeItem(
    attendeeData: AttendeeData,
    showCheckInStatus: Boolean,
    onAttendeeTileClick: (AttendeeData) -> Unit
) {
    // The clickable sits after the outer padding, so the dp_8 margin is not tappable, while the
    // white background and the top padding inside it are.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_8))
            .clickable {
                onAttendeeTileClick(attendeeData)
            }
            .background(Color.White)
            .padding(top = Dimensions.space2)
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            val attendee = attendeeData.attendee
            // The image flag comes from a non-empty avatar string, and a null name is passed as an
            // empty string.
            AvatarView(
                attendee.userProfileId,
                attendee.avatar,
                attendee.avatar.isNotEmpty(),
                attendee.name ?: "",
                sizeWidth = 40,
                sizeHeight = 40
            )

            Spacer(Modifier.width(dimensionResource(R.dimen.dp_16)))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Primary Title
                Text(
                    text = attendee.name ?: "",
                    modifier = Modifier.semantics {
                        // The attendee id is exposed as the test tag, and testTagsAsResourceId
                        // makes it visible as a resource id to UI automation.
                        testTag = attendee.id
                        testTagsAsResourceId = true
                    },
                    color = colorResource(id = R.color.black),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = Dimensions.fontLarge,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = Dimensions.fontXLargePlus
                    ),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
                // Secondary Subtitle
                Text(
                    text = attendee.email ?: "",
                    modifier = Modifier.semantics {
                        // A missing email gives an empty tag and an empty text line, so the row
                        // keeps its height either way.
                        testTag = attendee.email ?: ""
                        testTagsAsResourceId = true
                    },
                    color = colorResource(id = R.color.river_bed),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = Dimensions.fontMedium,
                        fontWeight = FontWeight.Normal,
                        lineHeight = Dimensions.fontSemiLarge
                    ))

                // The pending line appears for every attendee whose payment is not marked paid,
                // whether or not check-in status is shown.
                if (!attendee.paymentDetails.isPaymentPaid) {
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                    Row (verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(id = R.drawable.ic_pending_small), contentDescription ="Payment Pending" )
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_5)))
                        Text(text = stringResource(id = R.string.payment_pending), color = colorResource(id = R.color.coral_red), fontSize = 13.sp)
                    }
                }
            }

            if (showCheckInStatus) {
                val attendeeCheckIn = ActivityCommonsUtil.getAttendeeCheckIn(attendeeData)
                // The order of the checks sets priority. Status 0 shows cancelled even if a
                // check-in record exists. Otherwise a current check-in shows checked in, and a
                // record that is not current shows checked out. No record shows yet to check in.
                // Example: status 1 with isCurrentlyCheckedIn = false gives the checked-out
                // indicator.
                val imageId = if (attendeeData.attendee.status == 0) {
                    R.drawable.cancelled_color_indicator
                } else if (attendeeCheckIn?.isCurrentlyCheckedIn == true) {
                    R.drawable.checked_in_color_indicator
                } else if (attendeeCheckIn != null) {
                    R.drawable.checked_out_color_indicator
                } else {
                    R.drawable.yet_to_checkin_color_indicator
                }
                Image(
                    painter = painterResource(
                        id = imageId
                    ),
                    contentDescription = "status"
                )
            }
        }
        Spacer(Modifier.height(Dimensions.space4))
        // The divider sits below the row with its own top padding, after a spacer of the same
        // size.
        HorizontalDivider(
            modifier = Modifier.padding(
                top = Dimensions.space4
            ), color = colorResource(R.color.snuff)
        )
    }
}

/**
 * Draws one participant row. It differs from AttendeeItem in having no payment line, no cancelled
 * state and a right arrow in place of the status indicator when showCheckInStatus is false.
 */
@Composable
fun ParticipantItem(participantData: ParticipantData, showCheckInStatus: Boolean, onAttendeeTileClick: (ParticipantData) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_8))
            .clickable { onAttendeeTileClick(participantData) }
            .background(Color.White)
            .padding(top = Dimensions.space2)
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
             val participant = participantData.participantProfile
             // The image flag is taken from the profile's own hasImage field, not derived from the
             // avatar string.
             AvatarView(
                 userProfileId = participant.userProfile,
                 avatar = participant.avatar,
                 hasImage = participant.hasImage,
                 fullName = participant.fullName,
                 sizeWidth = 40,
                 sizeHeight = 40
             )
            Spacer(Modifier.width(dimensionResource(R.dimen.dp_16)))
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Primary Title
                Text(
                    text = participant.fullName,
                    modifier = Modifier.semantics {
                        testTag = participant.id
                        testTagsAsResourceId = true
                    },
                    color = colorResource(id = R.color.black),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = Dimensions.fontLarge,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = Dimensions.fontXLargePlus
                    ),
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_4)))
                // Secondary Subtitle
                participant.email?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        modifier = Modifier.semantics {
                            testTag = it
                            testTagsAsResourceId = true
                        },
                        color = colorResource(id = R.color.river_bed),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = Dimensions.fontMedium,
                            fontWeight = FontWeight.Normal,
                            lineHeight = Dimensions.fontSemiLarge
                        )
                    )
                    Spacer(Modifier.width(dimensionResource(R.dimen.dp_8)))
                }

            }

            if (showCheckInStatus) {
                val participantCheckIn = ActivityCommonsUtil.getParticipantCheckIn(participantData)
                // A missing check-in, or a null isCurrentlyCheckedIn, falls through to yet to
                // check in. Only an explicit true or false picks the checked-in or checked-out
                // indicator.
                val imageId = participantCheckIn?.isCurrentlyCheckedIn?.let { isCheckedIn ->
                    if (isCheckedIn) {
                        R.drawable.checked_in_color_indicator
                    } else {
                        R.drawable.checked_out_color_indicator
                    }
                } ?: R.drawable.yet_to_checkin_color_indicator
                Image(
                    painter = painterResource(
                        id = imageId
                    ),
                    contentDescription = "status",
                )
            } else {
                // Without a status indicator, the arrow marks the row as opening a details screen.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_arrow_right
                    ),
                    contentDescription = "view details icon",
                )
            }
        }
        Spacer(Modifier.height(Dimensions.space4))
        HorizontalDivider(
            modifier = Modifier.padding(
                top = Dimensions.space4
            ), color = colorResource(R.color.snuff)
        )
    }
}
