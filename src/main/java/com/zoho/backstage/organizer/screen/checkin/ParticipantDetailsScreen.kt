/*
 * Shows a check-in detail screen for one person, who may be a ticketed attendee or another kind of
 * event participant, using Jetpack Compose. ParticipantDetailsScreen collects the view model's
 * state flows and works out a status label and a checked-out flag. It builds the toolbar, the
 * check-in bottom bar, the snackbar and a lazy list from that state. The list holds a profile
 * header, optional tabs, then either a details card or a check-in history timeline. Attendee data
 * takes precedence over participant data wherever both could supply a value, and the screen
 * renders nothing when neither is present.
 */
package com.zoho.backstage.organizer.screen.checkin

import android.util.Log
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ParticipantDetailsActivity
import com.zoho.backstage.organizer.announcement.ui.common.TextScrollableTabRow
import com.zoho.backstage.organizer.checkIn.viewModel.ParticipantDetailViewModel
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.CheckInHistoryItem
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.CommonUtils
import com.zoho.backstage.organizer.util.CustomFormUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.view.AvatarView
import com.zoho.backstage.organizer.view.CheckInErrorView
import com.zoho.backstage.organizer.view.CustomToolBar
import com.zoho.backstage.organizer.view.DetailInfo
import com.zoho.backstage.organizer.view.DottedDivider
import com.zoho.backstage.organizer.view.DrawableStartWithText
import com.zoho.backstage.organizer.view.StatusStateLayout

/**
 * Root composable; recomposes whenever any collected flow emits. It derives the status text and
 * checked-out flag from whichever of attendee or participant data is present, then lays out a
 * Scaffold. The check-in action, the edit navigation and the toolbar menu all call back into the
 * view model, the caller, or the hosting ParticipantDetailsActivity. The history timeline renders
 * inside a single list item, because it is a plain Column rather than separate lazy items.
 */
@Composable
fun ParticipantDetailsScreen(
    participantDetailViewModel: ParticipantDetailViewModel,
    onBackPressed:() -> Unit,
    navigateToEditAttendee: (AttendeeData?) -> Unit = {}
) {

    val attendeeData by participantDetailViewModel.attendeeData.collectAsState()
    val participantData by participantDetailViewModel.participantData.collectAsState()
    val isLoading by participantDetailViewModel.isLoading.collectAsState()
    val message by participantDetailViewModel.message.collectAsState()
    val ticketClasses by participantDetailViewModel.ticketClasses.collectAsState()
    val attendeeCheckIn by participantDetailViewModel.attendeeCheckIn.collectAsState()
    val participantCheckIn by participantDetailViewModel.participantCheckIn.collectAsState()
    // The initial value comes from EventService, so the first composition has a setting before the
    // flow emits anything.
    val eventCheckInSetting by participantDetailViewModel.eventCheckInSetting.collectAsState(
        EventService.getEventCheckInSetting()
    )
    // Uses remember, not rememberSaveable, so the chosen tab survives recomposition but resets to
    // DETAILS when the composable leaves the composition or the activity is recreated.
    var selectedTab by remember { mutableStateOf(ParticipantDetailsActivity.ParticipantTabs.DETAILS) }
    // Declared without a value and assigned in each branch below; the final else returns instead
    // of assigning, so every path that goes on has a status.
    val status: String
    // Overwritten on every composition from the current check-in record below, so the bottom-bar
    // callback always sees the value derived from the latest flow state.
    var isCheckedOut by remember { mutableStateOf(false) }
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on message, so the snackbar shows once per distinct message; the same text emitted
    // twice in a row does not restart the effect. A new message cancels a snackbar that is still
    // waiting to be dismissed.
    LaunchedEffect(message) {
        message?.let {
            snackBarHostState.showSnackbar(message = it)
        }
    }
    // Attendee data is checked before participant data. If both are loaded, the attendee's
    // check-in record decides the status.
    if (attendeeData != null) {
        if (attendeeCheckIn != null) {
            // Only an explicit false marks the attendee checked out; a null isCurrentlyCheckedIn
            // leaves the flag false here, but the status text still reads checked out.
            isCheckedOut = attendeeCheckIn?.isCurrentlyCheckedIn == false
            status =
                if (attendeeCheckIn?.isCurrentlyCheckedIn == true) stringResource(R.string.checked_in) else stringResource(
                    R.string.checked_out
                )
        } else {
            // No check-in record at all means the person has never checked in, so the bottom bar
            // offers check-in.
            isCheckedOut = true
            status = stringResource(R.string.yet_to_check_in)
        }
    } else if (participantData != null) {
        if (participantCheckIn != null) {
            // A null isCurrentlyCheckedIn is treated as not checked in, so the flag becomes true.
            // For example, null gives !(false), which is true.
            isCheckedOut = !(participantCheckIn?.isCurrentlyCheckedIn ?: false)
            status =
                if (participantCheckIn?.isCurrentlyCheckedIn == true) stringResource(R.string.checked_in) else stringResource(
                    R.string.checked_out
                )
        } else {
            isCheckedOut = true
            status = stringResource(R.string.yet_to_check_in)
        }
    } else {
        // With neither attendee nor participant data the composable emits nothing, not even the
        // Scaffold, until one of the flows delivers a value.
        return
    }
    // Attendee records always map to the ATTENDEE module. A participant uses its profile's module,
    // falling back to ATTENDEE when the profile or module is null.
    var attendeeModule =
        if (attendeeData != null) BackstageConstants.EventModules.ATTENDEE else participantData?.participantProfile?.module
            ?: BackstageConstants.EventModules.ATTENDEE
    // The result is used below as a Triple of label string, icon drawable and color resources; the
    // profile header dereferences it with !!.
    val roleData = CommonUtils.getRoleWithIconAndColor(attendeeModule)
    val isCheckInEnabledForEvent = EventService.getIsCheckInEnabledForEvent()
    val isPrinterSetupSkipped by participantDetailViewModel.isPrinterSetupSkipped.collectAsState()

    Scaffold(
        topBar = {
            CustomToolBar(
                null,
                listModifierButtons = when {
                    // Branches are tried in order. Without attendee data there are no buttons.
                    // Either the ticket-class permission or the check-in entry point gives the
                    // overflow action, and otherwise a single edit action.
                    attendeeData == null -> listOf()
                    participantDetailViewModel.canChangeTicketClass -> listOf(stringResource(R.string.more))
                    participantDetailViewModel.isFromCheckIn -> listOf(stringResource(R.string.more))
                    else -> listOf(stringResource(R.string.edit))
                },
                onBackButtonClick = onBackPressed,
                onModifierButtonClick = {
                    if (attendeeData != null){
                        (context as ParticipantDetailsActivity).openMenuFragment(attendeeData!!)
                    }
                },
                onModifyButtonClick = {
                    navigateToEditAttendee(attendeeData)
                }
            )
        },
        bottomBar = {
            if (participantDetailViewModel.isFromCheckIn || isCheckInEnabledForEvent) {
                // Shown when the screen was opened from check-in or when the event has check-in
                // enabled. The tap passes the negation of isCheckedOut, which is true when the
                // person is currently checked in, plus the printer-skip flag.
                CheckInOrCheckOutLayout(
                    null,
                    attendeeData?.attendee?.status, isCheckedOut, roleData
                ) {
                    participantDetailViewModel.onCheckInOrCheckOut(!isCheckedOut, isPrinterSetupSkipped)
                }
            }
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState)
        }
    ) { paddingValues ->
        Log.d("ParticipantDetailsScreen", "isLoading: $isLoading")

        // Shares the message key with the snackbar effect above, so each new message both shows a
        // snackbar and is handed to GeneralUtil.handleError, wrapped in a Throwable with a fresh
        // View.
        LaunchedEffect(message) {
            message?.let {
                GeneralUtil.handleError(View(context),context,Throwable(it))
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white))
                .padding(paddingValues)
        ) {
            LazyColumn(
                modifier = Modifier.background(colorResource(R.color.white))
            ) {
                item {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_18)))
                }
                item {
                    // Receives both data objects and picks attendee fields first. showStatus keeps
                    // its false default, so the header stays white and no status strip is drawn.
                    ParticipantProfileDetail(participantData, attendeeData, status, roleData = roleData!!)
                }
                // The tab row is only offered in the check-in flow. Elsewhere selectedTab never
                // changes from DETAILS, so only the details content appears.
                if (participantDetailViewModel.isFromCheckIn) {
                    item {
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
                    }
                    item {
                        ParticipantsTabSection(
                            selectedTab = selectedTab,
                            onTabSelected = { selectedTab = it }
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
                    }
                }
                when (selectedTab) {
                    ParticipantDetailsActivity.ParticipantTabs.DETAILS -> {
                        item {
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                        }
                        item {
                            // Shown only when isPaymentPaid is explicitly false. Null attendee
                            // data, null payment details or a paid ticket all leave this item
                            // empty.
                            if (attendeeData?.attendee?.paymentDetails?.isPaymentPaid == false) {
                                UnpaidTicketSection()
                            }
                        }
                        item {
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                        }
                        item {
                            OtherDetails(
                                attendeeData = attendeeData,
                                participantData = participantData,
                                ticketClasses = ticketClasses,
                                participantDetailViewModel = participantDetailViewModel,
                            )
                        }
                    }
                    ParticipantDetailsActivity.ParticipantTabs.CHECKIN -> {
                        // The history source follows the opposite precedence to the rest of the
                        // screen: participant check-in history wins over attendee history when
                        // both exist.
                        val historyAdapterData = CommonUtils.getHistoryAdapterData(
                            when {
                                participantData != null ->
                                    ActivityCommonsUtil.getParticipantCheckIn(participantData!!)?.historyDetails

                                attendeeData != null ->
                                    ActivityCommonsUtil.getAttendeeCheckIn(attendeeData!!)?.historyDetails

                                else -> null
                            }
                        )
                        // An empty history shows an illustration with an explanatory text instead
                        // of the timeline.
                        if (historyAdapterData.isEmpty()) {
                            item {
                                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                                CheckInErrorView(
                                    imageResId = R.drawable.ic_no_checkouts_image,
                                    description = stringResource(R.string.check_in_history_empty_text),
                                    imageSizeDp = 160,
                                    showGoToEvents = false
                                )
                            }
                        } else{
                            item{
                                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_6)))
                                Column(
                                    modifier= Modifier
                                        .wrapContentSize()
                                ){
                                    // Every entry but the last draws the connecting vertical line.
                                    // With three entries, indices 0 and 1 get the line and index 2
                                    // ends the timeline.
                                    historyAdapterData.forEachIndexed { index, item ->
                                        CheckInHistoryItemView(
                                            participantDetailViewModel,
                                            item,
                                            index != (historyAdapterData.size - 1)
                                        )
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        // Emitted after the Column inside the Scaffold content, so the spinner is drawn over the
        // list instead of replacing it; the list stays composed underneath. A null isLoading
        // counts as not loading.
        if (isLoading == true) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.wrapContentSize(),
                    color = colorResource(R.color.royal_blue),
                    strokeWidth = dimensionResource(R.dimen.dp_3)
                )
            }
        }
    }
}

/**
 * Header with avatar, name, contact lines and a role pill. Every field tries the attendee object
 * first and then the participant profile or meta map, ending at an empty string. With showStatus
 * true the row takes the status background color and gradient, and a status strip is added below
 * the row.
 */
@Composable
fun ParticipantProfileDetail(
    participantData: ParticipantData?,
    attendeeData: AttendeeData?,
    status: String,
    showStatus: Boolean = false,
    roleData: Triple<Int, Int, Int>
) {

    // Looked up from the status text. The first element is the background color and the second the
    // icon, both used only when showStatus is true.
    val bgColorWithIcon = CommonUtils.getButtonBgColorWithIcon(status = status)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (showStatus) bgColorWithIcon.first else Color.White
            )
            .background(
                brush = if (showStatus) Brush.verticalGradient(
                    CommonUtils.getGradientColorsBasedOnStatus(
                        status
                    )
                )
                else Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.white),
                        colorResource(R.color.white)
                    )
                ),
                shape = RoundedCornerShape(
                    bottomEnd = dimensionResource(R.dimen.dp_12),
                    bottomStart = dimensionResource(R.dimen.dp_12)
                )
            )
            .padding(dimensionResource(R.dimen.dp_16)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val participantProfile = participantData?.participantProfile
        // Each fallback applies only when the attendee value is null; an attendee with an empty
        // string keeps the empty string and does not fall back to the participant profile.
        val userProfileId = attendeeData?.attendee?.userProfileId ?: participantProfile?.userProfile ?: ""
        val avatar = attendeeData?.attendee?.avatar ?: participantProfile?.avatar ?: ""
        // With attendee data, hasImage is true only for a non-empty avatar. The participant's
        // hasImage flag is consulted only when the attendee avatar is null.
        val hasImage = attendeeData?.attendee?.avatar?.isNotEmpty() ?: participantProfile?.hasImage ?: false
        val avatarName = attendeeData?.attendee?.name ?: participantProfile?.fullName ?: ""
        AvatarView(
            userProfileId,
            avatar,
            hasImage,
            avatarName,
            sizeWidth = 120,
            sizeHeight = 140
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.dp_12)
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier,
                text = attendeeData?.attendee?.name ?: participantData?.participantProfile?.fullName ?: "",
                color = colorResource(R.color.black_op_80),
                fontWeight = FontWeight.SemiBold,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_6)))
            DrawableStartWithText(
                text = attendeeData?.attendee?.email ?: participantData?.participantProfile?.email
                ?: "",
                R.drawable.role_email_icon,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                )
            )
            // The designation line is hidden when the chosen value is null or empty. The same
            // fallback chain is evaluated again for the displayed text.
            if ((attendeeData?.attendee?.designation
                    ?: participantData?.metaDetailMap?.designation ?: "").isNotEmpty()
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                DrawableStartWithText(
                    text = (attendeeData?.attendee?.designation
                        ?: participantData?.metaDetailMap?.designation) ?: "",
                    R.drawable.role_designation_icon
                )
            }
            // Same pattern as designation: attendee company first, then the participant profile
            // company, and the row is skipped when the result is empty.
            if ((attendeeData?.attendee?.company ?: participantData?.participantProfile?.company
                    ?: "").isNotEmpty()
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                DrawableStartWithText(
                    text = (attendeeData?.attendee?.company
                        ?: participantData?.participantProfile?.company) ?: "",
                    R.drawable.ic_company
                )
            }
            // The role pill's border and text use the role color resource, its icon uses the role
            // drawable, and its label uses the role string from the same Triple.
            OutlinedButton(
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_20)),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.White,
                    contentColor = colorResource(R.color.black_op_80),
                ),
                border = BorderStroke(
                    dimensionResource(R.dimen.dp_1),
                    colorResource(roleData.third)
                ),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(R.dimen.dp_16),
                    vertical = dimensionResource(R.dimen.dp_4)
                ),
                modifier = Modifier
                    .heightIn(min = dimensionResource(R.dimen.dp_27)),
                enabled = true,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {}
            ) {
                Image(
                    painter = painterResource(roleData.second),
                    contentDescription = stringResource(R.string.role),
                    modifier = Modifier,
                )
                Text(
                    text = stringResource(roleData.first),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.dp_4),
                        end = dimensionResource(R.dimen.dp_4)
                    ),
                    color = colorResource(roleData.third),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_26)))
    }
    // Emitted outside the Row, so the status strip sits below the header and not beside it.
    if (showStatus) {
        StatusStateLayout(
            status = status,
            bgColor = bgColorWithIcon.first,
            iconId = bgColorWithIcon.second
        )
    }
}

/**
 * One timeline entry in check-in history. The left column holds a marker and an optional connector
 * line, and the middle shows a checked-in or checked-out pill with the formatted time. The right
 * side shows the member who handled the entry, looked up through the view model.
 */
@Composable
fun CheckInHistoryItemView(
    participantDetailViewModel: ParticipantDetailViewModel,
    history: CheckInHistoryItem,
    showDivider: Boolean = false
) {
    Row(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.dp_16)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_radio_btn_selected),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                tint = Color.Unspecified,
            )
            if (showDivider) {
                VerticalDivider(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.dp_1))
                        .height(dimensionResource(R.dimen.dp_50)),
                    color = colorResource(R.color.royal_blue)
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.dp_16)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_20)))
                        .background(colorResource(if (history.isCheckIn) R.color.snowy_mint else R.color.fair_pink))
                        .padding(
                            horizontal = dimensionResource(R.dimen.dp_8),
                            vertical = dimensionResource(R.dimen.dp_2)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.dp_10))
                            .background(
                                colorResource(if (history.isCheckIn) R.color.apple else R.color.amaranth),
                                shape = CircleShape
                            ),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_6)))
                    Text(
                        modifier = Modifier,
                        text = stringResource(if (history.isCheckIn) R.string.checked_in else R.string.checked_out),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
                Text(
                    modifier = Modifier,
                    text =GeneralUtil.getFormattedStringForHistory(history.time),
                    color = colorResource(R.color.black_op_80),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }

            // widthIn with a minimum keeps at least this gap between the time column and the
            // manager block, and allows it to grow.
            Spacer(modifier = Modifier.widthIn(min = dimensionResource(R.dimen.dp_50)))

            // The member lookup runs only when managedBy is non-null. A missing handler or a
            // failed lookup shows a "-" name with an empty avatar id.
            val managerDetails = history.managedBy?.let { participantDetailViewModel.getEventMemberDetails(it) }

            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The image flag is based on profileAvatar having any characters, while the
                // picture itself comes from the avatar field.
                AvatarView(
                    managerDetails?.profileModel?.id ?: "",
                    managerDetails?.profileModel?.avatar ?: "",
                    (managerDetails?.profileModel?.profileAvatar?.length ?: 0) > 0,
                    managerDetails?.profileModel?.fullName() ?: "-",
                    sizeWidth = 40,
                    sizeHeight = 40
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))

                Text(
                    modifier = Modifier,
                    text = managerDetails?.profileModel?.fullName() ?: "-",
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}


/**
 * Bordered card of key details. For attendees it shows ticket class and ticket id, then a dotted
 * divider and the collapsible custom-form section. For participants it shows fields chosen by
 * module, and no other-details section.
 */
@Composable
fun OtherDetails(
    attendeeData:AttendeeData?,
    participantData: ParticipantData?,
    ticketClasses: List<TicketClass>?,
    participantDetailViewModel: ParticipantDetailViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_16))
            .border(
                width = dimensionResource(R.dimen.dp_1),
                color = colorResource(R.color.royal_blue_tinted),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_12))
            ),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart // Anchors the card to the top-left of the box
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.white))
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(dimensionResource(R.dimen.dp_16)),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
                    when {
                        attendeeData != null -> {
                            // Matches the attendee's ticketClass id against the loaded list. A
                            // null list or no match shows "-".
                            val ticketClass = ticketClasses?.find { it.id == attendeeData.attendee.ticketClass }
                            // The edit affordance appears only with the ticket-class permission,
                            // and it passes the whole attendee to the view model's
                            // change-ticket-class navigation.
                            DetailInfo(
                                R.drawable.ic_ticket_icon,
                                stringResource(R.string.ticket_class),
                                ticketClass?.ticketClassTranslation?.name ?: "-",
                                isEditButton = participantDetailViewModel.canChangeTicketClass,
                                onEditClick = {
                                    participantDetailViewModel.navigateToChangeTicketClass(attendeeData)
                                }
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                            DetailInfo(
                                R.drawable.ic_ticket_id_img,
                                stringResource(R.string.ticket_id),
                                attendeeData.attendee.ticketId
                            )
                        }
                        // With no data at all, returning from the Card lambda leaves only the top
                        // spacer inside the card; the outer Column still draws its border.
                        participantData == null -> return@Card
                        else -> {
                            // Modules not listed here, including ATTENDEE, fall through with no
                            // rows, so such participants get an empty card.
                            when (participantData.participantProfile.module) {
                                BackstageConstants.EventModules.SPEAKER,
                                BackstageConstants.EventModules.ABSTRACT_REVIEWER ->{
                                    DetailInfo(
                                        R.drawable.ic_mobile, stringResource(R.string.mobile),
                                        participantData.participantProfile.telephone,
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.Phone
                                        )
                                    )
                                }
                                BackstageConstants.EventModules.EXHIBITOR -> {
                                    DetailInfo(
                                        R.drawable.ic_category,
                                        stringResource(R.string.label_exhibitor_category),
                                        participantData.metaDetailMap.boothCategoryName
                                    )
                                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                                    DetailInfo(
                                        R.drawable.ic_mobile_no,
                                        stringResource(R.string.mobile),
                                        participantData.participantProfile.telephone,
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.Phone
                                        )
                                    )
                                }
                                BackstageConstants.EventModules.SPONSOR -> {
                                    DetailInfo(
                                        R.drawable.ic_sponsor_master,
                                        stringResource(R.string.label_sponsor_category),
                                        participantData.metaDetailMap.sponsorshipTypeName?.let {
                                            // The empty-name case shows the basic-sponsor label.
                                            // For example, "" maps to label_sponsor_basic, "Gold"
                                            // makes takeIf return null so the elvis falls back to
                                            // "Gold", and a null name stays null.
                                            it.isEmpty().takeIf { it }?.let {
                                                stringResource(R.string.label_sponsor_basic)
                                            }
                                        } ?: participantData.metaDetailMap.sponsorshipTypeName
                                    )
                                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                                    DetailInfo(
                                        R.drawable.ic_mobile_no, stringResource(R.string.mobile),
                                        participantData.participantProfile.telephone,
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.Phone
                                        )
                                    )
                                }
                                BackstageConstants.EventModules.EVENT_MEMBER -> {
                                    DetailInfo(
                                        R.drawable.event_member_role,
                                        stringResource(R.string.role),
                                        participantData.metaDetailMap.role
                                    )
                                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                                    DetailInfo(
                                        R.drawable.ic_mobile_no, stringResource(R.string.mobile),
                                        participantData.participantProfile.telephone,
                                        keyboardOptions = KeyboardOptions(
                                            keyboardType = KeyboardType.Phone
                                        )
                                    )
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
                }
            }
        }
        // Participants stop here, so the divider and the custom-form section only ever appear for
        // attendees.
        if (attendeeData == null) return

        DottedDivider(
            dotColor = colorResource(R.color.dusty_grey),
            dotSize = dimensionResource(R.dimen.dp_5)
        )

        RenderOtherDetailsSection(
            attendeeData = attendeeData
        )
    }
}

/**
 * One label-over-value pair used for each custom-form answer, with the title in a smaller regular
 * weight and the value larger and medium weight.
 */
@Composable
fun FormItemScreen(title: String, data: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.dp_16),
                vertical = dimensionResource(R.dimen.dp_12)
            ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier,
            text = title,
            color = colorResource(R.color.darkBlack),
            fontSize = Dimensions.fontMedium,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
        Text(
            modifier = Modifier,
            text = data,
            color = colorResource(R.color.darkBlack),
            fontSize = Dimensions.fontLarge,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
    }
}

/**
 * Collapsible "other details" block. The header icon toggles local visibility state, and while
 * expanded each entry from CustomFormUtil.getOtherDetails becomes one FormItemScreen, in the order
 * the returned collection iterates.
 */
@Composable
fun RenderOtherDetailsSection(
    attendeeData: AttendeeData
) {
    // Starts expanded. The flag is remembered per composition, so it resets when this section
    // leaves and re-enters the list.
    var isOtherDetailsVisible by remember { mutableStateOf(true) }
    Row(
        modifier= Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(R.dimen.dp_16)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(
            modifier= Modifier,
            text = stringResource(R.string.other_details),
            color = colorResource(R.color.black),
            fontSize = Dimensions.fontSemiLarge,
            fontWeight = FontWeight.SemiBold
        )
        // The more-icon is shown while the details are visible and the less-icon while they are
        // hidden.
        val imageResource = if (isOtherDetailsVisible) R.drawable.ic_detail_more else R.drawable.ic_details_less

        Image(painter = painterResource(imageResource),
            contentDescription = "see all or hide",
            modifier = Modifier
                .padding(dimensionResource(R.dimen.dp_16))
                .wrapContentSize().clickable {
                    isOtherDetailsVisible = !isOtherDetailsVisible
                }
        )
    }
    if (isOtherDetailsVisible) {
        // Computed only while expanded, and recomputed on each recomposition; collapsing skips the
        // call entirely.
        val otherDetails = CustomFormUtil.getOtherDetails(
            attendeeData.attendee
        )
        otherDetails.forEach {
            FormItemScreen(it.key, it.value)
        }
    }
}


/**
 * Pink notice block telling the viewer that the ticket is unpaid. The caller passes no amount, so
 * the amount text is always the parameter's default.
 */
@Composable
fun UnpaidTicketSection(
    modifier: Modifier = Modifier,
    amount: String = "$250000",
    message: String =  stringResource(R.string.attendee_ticket_unpaid)
) {
    // Horizontal padding is applied before the background, so the pink area is inset from the
    // screen edges. The bottom padding comes after the background and sits inside the colored
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_20))
            .background(colorResource(R.color.chablis))
            .padding(
                bottom = dimensionResource(R.dimen.dp_16)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
        Image(
            painter = painterResource(id = R.drawable.ic_attendee_payment_failed),
            contentDescription = "Payment Failed Icon"
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        Text(
            text = stringResource(R.string.total_amount_to_be_paid),
            color = colorResource(R.color.mine_shaft),
            fontSize = Dimensions.fontLarge,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_2)))
        Text(
            text = amount,
            color = colorResource(R.color.mine_shaft),
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_4)))
        Text(
            text = message,
            color = colorResource(R.color.tuna),
            fontSize = Dimensions.fontMedium,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp
        )
    }
}

/**
 * Tab strip for switching between details and check-in activity. It reports the tapped tab through
 * onTabSelected and does not hold selection state itself, so the caller owns selectedTab.
 */
@Composable
fun ParticipantsTabSection(
    modifier: Modifier = Modifier,
    selectedTab: ParticipantDetailsActivity.ParticipantTabs,
    onTabSelected: (ParticipantDetailsActivity.ParticipantTabs) -> Unit
) {
    // Tabs appear in enum declaration order.
    val tabs = ParticipantDetailsActivity.ParticipantTabs.entries
    val context = LocalContext.current
    Column {
        TextScrollableTabRow(
            items = tabs,
            selectedItem = selectedTab,
            onItemSelected = { onTabSelected(it) },
            textFor = { tab ->
                when (tab) {
                    // The when over the enum is exhaustive, so adding a tab to ParticipantTabs
                    // fails to compile until it gets a label here.
                    ParticipantDetailsActivity.ParticipantTabs.DETAILS -> context.getString(R.string.participant_details)
                    ParticipantDetailsActivity.ParticipantTabs.CHECKIN -> context.getString(R.string.check_in_activity)
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .semantics { contentDescription ="Participant Tabs"},
            edgePadding = dimensionResource(R.dimen.dp_0),
            selectedTextStyle = TextStyle(
                color = Color.Black,
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.Bold,
            ),
            unselectedTextStyle = TextStyle(
                fontSize = Dimensions.fontLarge,
                fontWeight = FontWeight.Normal
            )
        )
        // Thin full-width line under the tab row that separates it from the content below.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dp_1))
                .background(colorResource(R.color.authens_gray))
        )
    }
}
