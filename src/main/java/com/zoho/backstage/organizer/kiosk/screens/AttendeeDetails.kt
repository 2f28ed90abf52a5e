/*
 * Shows one attendee's record on the kiosk. AttendeeDetails collects the attendee from the local
 * database as a flow and derives paid, attended and check-in state from the latest row. On a
 * tablet it shows that data in a full-window dialog; otherwise it uses a Scaffold with an action
 * bar and a scrolling AttendeeContent. AttendeeContent stacks the profile card, an unpaid-amount
 * card when needed and the info rows. The smaller composables only turn an AttendeeState, strings
 * and resources into visuals; all actions go back up through the callbacks passed in.
 */
package com.zoho.backstage.organizer.kiosk.screens

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.ui.components.AttendeeButton
import com.zoho.backstage.organizer.ui.components.ImageWithBg
import com.zoho.backstage.organizer.ui.components.ProfileImage
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.getColorCompat
import com.zoho.backstage.organizer.util.toLocalCurrency

/**
 * Nothing is drawn until the flow has produced an attendee. isLoading is forwarded only to the
 * tablet panel, and the phone branch ignores it.
 */
@Composable
fun AttendeeDetails(
    attendeeId: String,
    eventId: String,
    onClose: () -> Unit,
    onDoneClick: () -> Unit,
    unPaidDismiss: () -> Unit,
    onCheckInClick: () -> Unit,
    onPrintBadgeClick: () -> Unit,
    isBadgePrinted: Boolean,
    showBadgePrintMessage: Boolean = true,
    isRestricted: Boolean,
    isLoading: Boolean = true
) {
    // remember has no keys, so the flow is built once for this call site and reused on every
    // recomposition. Later changes to eventId or attendeeId do not replace it.
    val attendeeFlow =  remember { (OrganizerApplication.database.getAttendeeFlowData(eventId , attendeeId)) }
        // Starts as null and collects only while the lifecycle is at least STARTED.
        val attendeeFlowData = attendeeFlow.collectAsStateWithLifecycle(null)
        // An early return from a composable emits nothing for this frame. It also skips the
        // BackHandler at the end, so back presses are not intercepted until data arrives.
        val attendeeData =
            attendeeFlowData.value ?: return
        val attendee = attendeeData.attendee ?: return
        // Keyed on the attendee object, so these flags are recomputed only when the flow emits a
        // different attendee.
        val isAttended = remember(attendee){
            attendee.isAttended
        }
        val isPaid = remember(attendee) {
            attendee.paymentDetails.isPaymentPaid
        }
        // A status of 0 makes the attendee canceled, whatever the check-in records say. Otherwise
        // the first check-in record decides: isCurrentlyCheckedIn true gives checked in, false
        // gives checked out, and no record (null) gives yet to check in. IS_YET_TO_REGISTER is
        // never produced here.
        val attendeeState = remember(attendeeData) {
            when {
                attendee.status == 0 ->  AttendeeState.IS_CANCELED
                else -> {
                    val isCheckedIn =
                        attendeeData?.attendeeCheckIns?.firstOrNull()?.isCurrentlyCheckedIn
                    when (isCheckedIn) {
                        true -> AttendeeState.IS_CHECKED_IN
                        false -> AttendeeState.IS_CHECKED_OUT
                        else -> AttendeeState.IS_YET_TO_CHECK_IN
                    }
                }
            }
        }
        val context = LocalContext.current
        // The device type alone chooses between the dialog layout and the Scaffold layout below.
        val isTablet = GeneralUtil.isTablet(context)

        if (isTablet){
            // usePlatformDefaultWidth = false lets the dialog span the whole window. The 64dp
            // padding on the Box then sets the visible margin around the rounded white surface.
            Dialog(
                onDismissRequest = onClose,
                properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
            ) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.dp_64)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_16)),
                        color = Color.White,
                    ) {
                        // The tablet panel receives the derived state and every callback
                        // unchanged.
                        AttendeeDetailsPanel(eventId,isAttended,attendeeState,isBadgePrinted,showBadgePrintMessage,isPaid,onClose,onDoneClick,onPrintBadgeClick,
                            onCheckInClick,isRestricted,attendee,isTablet,unPaidDismiss,isLoading)
                    }
                }
            }
        }
        else{
            // The bar gets the state as four booleans, exactly one of which is true. The unpaid
            // flag is the inverse of isPaid. Done is wrapped so that onClose runs before
            // onDoneClick.
            Scaffold(
                bottomBar = {
                    AttendeeButton(Modifier, eventId, isAttended,
                        attendeeState ==  AttendeeState.IS_CHECKED_IN,attendeeState ==  AttendeeState.IS_CHECKED_OUT, attendeeState ==  AttendeeState.IS_YET_TO_CHECK_IN, attendeeState ==  AttendeeState.IS_CANCELED,
                        isBadgePrinted,showBadgePrintMessage, !isPaid, { onClose(); onDoneClick() }, onPrintBadgeClick, onCheckInClick, isRestricted,)
                },
                containerColor = Color.White
            ) { innerPadding ->
                AttendeeContent(modifier = Modifier
                    .padding(innerPadding)
                    .background(Color.White),
                    attendee,
                    attendeeState,
                    isTablet,
                    isPaid,isRestricted,onClose,onDoneClick,unPaidDismiss)
            }
        }
        // Registered in both layouts, so a system back press calls onClose just as dismissing the
        // dialog does.
        BackHandler(onBack = onClose)
}

/**
 * Scrolling body for the phone layout. It fills the space left by the caller's padding.
 */
@Composable
fun AttendeeContent(
    modifier: Modifier = Modifier,
    attendee: Attendee,
    state: AttendeeState,
    isTablet: Boolean,
    isPaid: Boolean,
    isRestricted: Boolean,
    onClose: () -> Unit,
    onDoneClick: () -> Unit,
    unPaidDismiss: () -> Unit,
) {
    // Ticket classes are read once per call site and are not refreshed while the screen stays
    // composed.
    val ticketClasses = remember { EventService.getTicketClasses() }
    // Matches the attendee's ticketClass against the class ids. The result is null when the list
    // is null or no id matches.
    val ticketClassName = remember(attendee, ticketClasses) {
        ticketClasses?.firstOrNull { it.id == attendee.ticketClass }?.ticketClassTranslation?.name
    }

    Column(modifier = modifier.background(Color.White).fillMaxSize().verticalScroll(rememberScrollState())) {
        Box(modifier = Modifier.fillMaxWidth()
            .padding(dimensionResource(R.dimen.dp_20))) {
            // Closing depends on payment. A paid attendee simply closes. An unpaid attendee who is
            // already checked in goes through onDoneClick, and any other unpaid attendee goes
            // through unPaidDismiss.
            IconButton(
                onClick = {
                    if (isPaid) { onClose() }
                    else {
                        if (state == AttendeeState.IS_CHECKED_IN) { onDoneClick() }
                        else { unPaidDismiss() }
                    }
                },
                modifier = Modifier.align(Alignment.TopEnd),
                content = {
                }
            )
        }

        AttendeeTopCard(attendee, state, isTablet, isRestricted)

        // The amount card appears only for unpaid attendees, with a small gap above it.
        if (!isPaid) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))
            UnPaidCard(attendee = attendee)
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))

        // The !! throws a NullPointerException if maskEmail returns null, so this line assumes a
        // masked address always comes back.
        val email = GeneralUtil.maskEmail(attendee.email)!!
        val designation = Attendee.getDesignation(attendee.customFormJson.formData)
        // A missing class name becomes an empty string, and AttendeeInfoComp then shows only the
        // title for that row.
        AttendeeInfoSection(email, ticketClassName ?: "", attendee.ticketId, designation)
    }
}

/**
 * The Box draws the card first and the ProfileImage last, both centered at the top. The image
 * therefore overlaps the card's top edge: the card is pushed down 80dp on a tablet or 40dp on a
 * phone, and its first spacer of 70dp or 46dp keeps the name below the image.
 */
@Composable
private fun AttendeeTopCard(attendee: Attendee, state: AttendeeState, isTablet: Boolean, isRestricted: Boolean) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.dp_16),
                    top = dimensionResource(if (isTablet) R.dimen.dp_80 else R.dimen.dp_40),
                    end = dimensionResource(R.dimen.dp_16),
                    bottom = 0.dp
                )
                .background(Color.Transparent)
                .shadow(
                    dimensionResource(R.dimen.dp_10),
                    RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
                    spotColor = Color.Blue.copy(0.5f)
                ),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // Keeps the text clear of the part of the profile image that hangs inside the card.
            Spacer(modifier = Modifier.height(dimensionResource(if (isTablet) R.dimen.dp_70 else R.dimen.dp_46)))

            Column(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dp_20)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null name renders as an empty bold line, so the layout below keeps its
                // position.
                Text(text = attendee.name ?: "", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_8)))

                val company = attendee.company
                // Both null and empty company values skip the line and its spacer.
                if (!company.isNullOrEmpty()) {
                    Text(text = company, fontSize = 18.sp)
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                }

                CheckedInState(state = state)

                // The not-required label is added under the status pill only for restricted
                // attendees.
                if (isRestricted) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
                    RestrictedAttendeeState()
                }
            }
        }

        ProfileImage(
            modifier = Modifier.size(dimensionResource(if (isTablet) R.dimen.dp_150 else R.dimen.dp_80)),
            attendee = attendee,
            fontSize = dimensionResource(R.dimen.dp_40)
        )
    }
}

/**
 * Emits four rows into the caller's Column in a fixed order: email, ticket class, ticket id,
 * designation.
 */
@Composable
private fun AttendeeInfoSection(email: String, ticketClass: String, ticketId: String, designation: String) {
    AttendeeInfoComp(icon = R.drawable.ic_mail_black, title = stringResource(R.string._email), subTitle = email)
    AttendeeInfoComp(icon = R.drawable.ic_ticket_icon, title = stringResource(R.string.ticket_class), subTitle = ticketClass)
    AttendeeInfoComp(icon = R.drawable.ic_badge_icon, title = stringResource(R.string.ticket_id), subTitle = ticketId)
    AttendeeInfoComp(icon = R.drawable.designation, title = stringResource(R.string.designation), subTitle = designation)
}

/**
 * Each when is an expression over the enum, so it must stay exhaustive; adding an AttendeeState
 * value breaks the build until all three are extended. Yet to register shares the indicator and
 * background of yet to check in but has its own text. Canceled and checked out share the linen
 * background.
 */
@Composable
fun CheckedInState(modifier: Modifier = Modifier, state: AttendeeState) {
    val indicatorResource = when (state) {
        AttendeeState.IS_CHECKED_IN -> R.drawable.checked_in_color_indicator
        AttendeeState.IS_CHECKED_OUT -> R.drawable.checked_out_color_indicator
        AttendeeState.IS_YET_TO_CHECK_IN, AttendeeState.IS_YET_TO_REGISTER -> R.drawable.yet_to_checkin_color_indicator
        AttendeeState.IS_CANCELED -> R.drawable.cancelled_color_indicator
    }

    val textResource = when (state) {
        AttendeeState.IS_CHECKED_IN -> R.string.checked_in
        AttendeeState.IS_CHECKED_OUT -> R.string.checked_out
        AttendeeState.IS_YET_TO_CHECK_IN -> R.string.yet_to_check_in
        AttendeeState.IS_YET_TO_REGISTER -> R.string.yet_to_register
        AttendeeState.IS_CANCELED -> R.string.cancelled
    }

    val backgroundColorResource = when (state) {
        AttendeeState.IS_CHECKED_IN -> R.color.snowy_mint
        AttendeeState.IS_CHECKED_OUT -> R.color.linen
        AttendeeState.IS_YET_TO_CHECK_IN, AttendeeState.IS_YET_TO_REGISTER -> R.color.bleach_white
        AttendeeState.IS_CANCELED -> R.color.linen
    }

    // Pill shape: the background is drawn with a 32dp rounded shape behind the indicator and
    // label.
    Row(
        modifier = modifier.background(colorResource(backgroundColorResource), RoundedCornerShape(dimensionResource(R.dimen.dp_32))),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Box(modifier = Modifier
            .background(Color.Transparent, CircleShape),
            contentAlignment = Alignment.Center) {
            Image(painter = painterResource(indicatorResource), contentDescription = "")
        }
        Text(
            text = stringResource(textResource),
            modifier = modifier.padding(horizontal = dimensionResource(R.dimen.dp_8)),
            fontSize = 14.sp
        )
    }
}

/**
 * Fixed red-on-linen pill. The text comes only from the string resource and takes no input.
 */
@Composable
fun RestrictedAttendeeState(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.check_in_not_required),
        modifier = modifier.background(colorResource(R.color.linen), RoundedCornerShape(dimensionResource(R.dimen.dp_16)))
            .padding(horizontal = dimensionResource(R.dimen.dp_12), vertical = dimensionResource(R.dimen.dp_8)),
        color = colorResource(R.color.coral_red),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * One icon-title-value row. The value line is dropped when subTitle is empty and is cut to one
 * ellipsized line when it is long.
 */
@Composable
fun AttendeeInfoComp(modifier: Modifier = Modifier, @DrawableRes icon:Int, title:String, subTitle:String){
    Column(modifier = modifier.padding(horizontal = dimensionResource(R.dimen.dp_28), vertical = dimensionResource(R.dimen.dp_10))) {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
            ImageWithBg(modifier.size(dimensionResource(R.dimen.dp_40)), icon)
            Spacer(modifier = modifier.width(dimensionResource(R.dimen.dp_8)))
            Column(modifier = modifier.padding(horizontal = dimensionResource(R.dimen.dp_8)), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start){
                Text(title, color = Color(getColorCompat(R.color.scorpion)), fontSize = 13.sp)
                if (subTitle.isNotEmpty()){
                    Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_4)))
                    Text(subTitle, fontSize = 16.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
        }
    }
}

/**
 * Modifier order sets the look: the 20dp horizontal padding acts as an outer margin, the clip
 * rounds the tinted background, and the last 24dp padding is inner space around the content.
 */
@Composable
fun UnPaidCard(modifier: Modifier = Modifier, attendee: Attendee) {
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.dp_20))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
            .background(Color(getColorCompat(R.color.pippin)).copy(alpha = 0.3f))
            .padding(dimensionResource(R.dimen.dp_24)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.ic_unpaid), contentDescription = "Unpaid")
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
        Text(text = stringResource(R.string.total_amount_to_be_paid), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_8)))
        // totalPrice is turned into a Double before toLocalCurrency formats it for display.
        Text(text = attendee.totalPrice.toDouble().toLocalCurrency(), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_8)))
        Text(text = stringResource(R.string.kiosk_unpaid_text), fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}
