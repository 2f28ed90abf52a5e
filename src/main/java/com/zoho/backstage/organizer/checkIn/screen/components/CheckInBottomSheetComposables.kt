/*
 * Builds the bottom sheet shown after an attendee code is scanned. ScannerCheckInBottomSheet reads
 * the current event, the attendee's local record as a flow, the ticket classes and the printer
 * settings. It reduces them to a mapped attendee state, header colour, title, button label and
 * several visibility flags. ScannerCheckInBottomSheetContent receives those values and draws the
 * header bar, an optional warning note or unpaid card, the info rows, and a card holding the
 * mark-as-paid, check-in and print-badge buttons. Clicks go to caller lambdas, except dismissal,
 * which first animates the sheet closed and then calls onDismiss.
 */
package com.zoho.backstage.organizer.checkIn.screen.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.ui.components.ImageWithBg
import com.zoho.backstage.organizer.ui.components.ProfileImage
import com.zoho.backstage.organizer.ui.theme.Dimensions
import com.zoho.backstage.organizer.util.PreferencesUtil
import com.zoho.backstage.organizer.util.getColorCompat
import com.zoho.backstage.organizer.util.toLocalCurrency
import kotlinx.coroutines.launch

/**
 * Non-null details switch the content to the profile layout and exempt the person from the
 * unpaid-payment treatment. isEventCheckIn gates both the unpaid handling and the print badge
 * button. allowRegistration and isRegisterDisabled decide whether a yet-to-register attendee can
 * be registered from this sheet.
 */
@Composable
fun ScannerCheckInBottomSheet(
    attendeeId: String,
    details: ProfileDetails? = null,
    attendeeState: AttendeeState,
    selectedScanMode: Int,
    onDismiss: () -> Unit,
    onCheckInClick: () -> Unit = {},
    onPrintBadgeClick: () -> Unit = {},
    onMarkAsPaidClick: () -> Unit = {},
    isEventCheckIn: Boolean = true,
    allowRegistration: Boolean = false,
    isRegisterDisabled: Boolean = false,
    continueCheckInClick: () -> Unit = {}
){
    // The double-bang throws if no event is loaded, so this sheet may only be composed while an
    // event is active.
    val event = EventService.getEvent()!!
    val eventId = event.id
    // remember has no keys, so the flow is built once for this sheet's composition; a different
    // attendeeId passed on a later recomposition does not start a new query.
    val attendeeData = remember {
        OrganizerApplication.database.getAttendeeFlowData(
            eventId = eventId,
            attendeeId = attendeeId
        )
    }
    // With initialValue null the first frames have attendee == null, so the mapped state comes
    // from details (or defaults to yet-to-check-in) until the database emits the record.
    val attendeeDetail by attendeeData.collectAsStateWithLifecycle(initialValue = null)
    val attendee = attendeeDetail?.attendee
    val ticketClasses = remember {
        EventService.getTicketClasses()
    }
    // Recomputed when the record emits or the ticket class list changes; it stays null when the
    // list is null or no class id matches the attendee's ticketClass.
    val ticketClass = remember(attendee, ticketClasses){
        ticketClasses?.find { it.id == attendee?.ticketClass }
    }

    val sheetState= rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val coroutineScope= rememberCoroutineScope()

    // The sheet's hide animation runs first and onDismiss is called only after it completes. The
    // trailing Unit makes this lambda a () -> Unit instead of returning the Job, so it fits the
    // onDismiss parameter of the content.
    val hideBottomSheet = {
        coroutineScope.launch {
            sheetState.hide()
            onDismiss()
        }
        Unit
    }
    // True when the attendee's ticket class appears in the event's restricted list; restricted
    // attendees get the royal_blue header and no check-in or bottom buttons.
    val isRestrictedAttendee = EventService.getRestrictedTicketClasses().contains(attendee?.ticketClass)
    // All three conditions must hold: no profile details, a loaded attendee whose payment flag is
    // explicitly false (missing payment details do not count), and an event-level check-in.
    val isUnPaidAndConferenceCheckIn = details == null && attendee?.paymentDetails?.isPaymentPaid == false && isEventCheckIn
    val dataBase = OrganizerApplication.eODataBase
    // The print badge button needs a printer configured for this event, an event-level check-in,
    // and a printer setup that was not skipped. Any one of these failing hides the button.
    val isPrinterConfigured = dataBase.printerDao().isPrinterConfigured(eventId)
    val printerSetupSkipped = PreferencesUtil.isPrinterSetupSkipped(eventId)
    val showPrintBadgeButton = isPrinterConfigured && isEventCheckIn && (!printerSetupSkipped)

    // Without a local attendee record the state comes from the profile details
    val attendeeMappedState = when{
        // A cancelled state from the caller overrides everything, even when the local record or
        // details say otherwise.
        attendeeState == AttendeeState.IS_CANCELED -> AttendeeState.IS_CANCELED
        // Example: attendee not yet loaded and details.isCheckedIn false but isAttended true gives
        // IS_CHECKED_OUT; both false, or details null, gives IS_YET_TO_CHECK_IN.
        attendee == null -> {
            when{
                details?.isCheckedIn == true -> AttendeeState.IS_CHECKED_IN
                details?.isAttended == true -> AttendeeState.IS_CHECKED_OUT
                else -> AttendeeState.IS_YET_TO_CHECK_IN
            }
        }
        // When registration is not allowed, a yet-to-register attendee is treated as
        // yet-to-check-in. So with allowRegistration false, the title becomes the yet-to-check-in
        // text and the button offers a plain check-in.
        !allowRegistration && attendeeState == AttendeeState.IS_YET_TO_REGISTER -> AttendeeState.IS_YET_TO_CHECK_IN
        else -> attendeeState
    }
    // Priority is cancelled (raw caller state), restricted, unpaid, then the mapped state. The
    // IS_CANCELED arm below is reached only through exhaustiveness, because a cancelled state is
    // caught by the first branch.
    val headerBarColor = when {
        attendeeState == AttendeeState.IS_CANCELED -> colorResource(R.color.amaranth)
        isRestrictedAttendee -> colorResource(R.color.royal_blue)
        isUnPaidAndConferenceCheckIn -> colorResource(R.color.amaranth)
        else -> when(attendeeMappedState){
            AttendeeState.IS_CHECKED_IN -> colorResource(R.color.la_palma)
            AttendeeState.IS_CHECKED_OUT -> colorResource(R.color.amaranth)
            AttendeeState.IS_YET_TO_CHECK_IN, AttendeeState.IS_YET_TO_REGISTER -> colorResource(R.color.west_side)
            AttendeeState.IS_CANCELED -> colorResource(R.color.amaranth)
        }
    }
    // The colour follows the action the button will perform: amaranth when the next action is a
    // check-out from IS_CHECKED_IN, la_palma for the check-in actions.
    val buttonColor = when(attendeeMappedState){
        AttendeeState.IS_CHECKED_IN -> colorResource(R.color.amaranth)
        AttendeeState.IS_CHECKED_OUT -> colorResource(R.color.la_palma)
        AttendeeState.IS_YET_TO_CHECK_IN, AttendeeState.IS_YET_TO_REGISTER -> colorResource(R.color.la_palma)
        AttendeeState.IS_CANCELED -> colorResource(R.color.amaranth)
    }

    val yetToRegisterString = stringResource(R.string.yet_to_register)
    // Every condition must hold. For example, in CHECK_OUT mode a yet-to-register attendee gives
    // false, so the button keeps the yet-to-register label and is disabled through enabled below.
    val registerAndCheckIn = allowRegistration && attendeeMappedState == AttendeeState.IS_YET_TO_REGISTER && !isRegisterDisabled && (selectedScanMode == AttendeeBarCodeModes.SCAN || selectedScanMode == AttendeeBarCodeModes.CHECK_IN)

    // The title checks cancelled, restricted, unpaid and yet-to-register in that order before
    // falling back to a per-scan-mode title. Any unknown scan mode shows the already-checked-in
    // text.
    val title = when {
        attendeeMappedState == AttendeeState.IS_CANCELED -> stringResource(R.string.ticket_cancelled_)
        isRestrictedAttendee -> stringResource(R.string.check_in_not_required)
        isUnPaidAndConferenceCheckIn -> stringResource(R.string.payment_pending)
        attendeeMappedState == AttendeeState.IS_YET_TO_REGISTER -> yetToRegisterString
        else -> when(selectedScanMode){
            // In SCAN mode the title simply names the current state.
            AttendeeBarCodeModes.SCAN -> when(attendeeMappedState){
                AttendeeState.IS_CHECKED_IN -> stringResource(R.string.checked_in)
                AttendeeState.IS_CHECKED_OUT -> stringResource(R.string.checked_out)
                AttendeeState.IS_YET_TO_CHECK_IN -> stringResource(R.string.yet_to_check_in)
                AttendeeState.IS_YET_TO_REGISTER -> yetToRegisterString
                AttendeeState.IS_CANCELED -> stringResource(R.string.ticket_cancelled_)
            }
            // CHECK_IN mode differs from SCAN only for checked-in attendees, who get the
            // already-checked-in wording.
            AttendeeBarCodeModes.CHECK_IN ->  {
                when(attendeeMappedState){
                    AttendeeState.IS_CHECKED_IN -> stringResource(R.string.already_checked_in_)
                    AttendeeState.IS_CHECKED_OUT -> stringResource(R.string.checked_out)
                    AttendeeState.IS_YET_TO_CHECK_IN -> stringResource(R.string.yet_to_check_in)
                    AttendeeState.IS_YET_TO_REGISTER -> yetToRegisterString
                    AttendeeState.IS_CANCELED -> stringResource(R.string.ticket_cancelled_)
                }
            }
            // CHECK_OUT mode titles a checked-in attendee with the check-out action text.
            AttendeeBarCodeModes.CHECK_OUT ->{
                when(attendeeMappedState){
                    AttendeeState.IS_CHECKED_IN -> stringResource(R.string.check_out)
                    AttendeeState.IS_CHECKED_OUT -> stringResource(R.string.checked_out)
                    AttendeeState.IS_YET_TO_CHECK_IN -> stringResource(R.string.yet_to_check_in)
                    AttendeeState.IS_YET_TO_REGISTER -> yetToRegisterString
                    AttendeeState.IS_CANCELED -> stringResource(R.string.ticket_cancelled_)
                }
            }
            else -> stringResource(R.string.already_checked_in_)
        }
    }
    // In SCAN and CHECK_IN modes the label is the next toggle action: checked in leads to check
    // out, checked out leads to check in again. Cancelled gets an empty label because the bottom
    // card is hidden for cancelled tickets anyway.
    val buttonText = when(selectedScanMode){
        AttendeeBarCodeModes.SCAN, AttendeeBarCodeModes.CHECK_IN -> {
            when(attendeeMappedState){
                AttendeeState.IS_CHECKED_IN -> stringResource(R.string.check_out)
                AttendeeState.IS_CHECKED_OUT -> stringResource(R.string.check_in_again)
                AttendeeState.IS_YET_TO_CHECK_IN -> stringResource(R.string.check_in)
                AttendeeState.IS_YET_TO_REGISTER -> if (registerAndCheckIn) stringResource(R.string.register_and_check_in) else yetToRegisterString
                AttendeeState.IS_CANCELED -> ""
            }
        }
        // In CHECK_OUT mode a checked-out attendee gets the already-checked-out label; the card
        // itself is then hidden by the content's visibility check.
        AttendeeBarCodeModes.CHECK_OUT -> {
            when(attendeeMappedState){
                AttendeeState.IS_CHECKED_IN -> stringResource(R.string.check_out)
                AttendeeState.IS_CHECKED_OUT -> stringResource(R.string.already_checked_out)
                AttendeeState.IS_YET_TO_CHECK_IN -> stringResource(R.string.check_in)
                AttendeeState.IS_YET_TO_REGISTER -> yetToRegisterString
                AttendeeState.IS_CANCELED -> ""
            }
        }
        else -> stringResource(R.string.already_checked_in_)
    }

    // This repeats the ticketClass lookup without remember. It is true only when a matching class
    // exists and its allowUnpaidCheckin is true.
    val allowUnpaidCheckInButShowPaidProfile = ticketClasses?.find { it.id == attendee?.ticketClass }?.allowUnpaidCheckin == true
    // The button is disabled only for yet-to-register attendees who cannot be registered here;
    // every other state stays enabled.
    val enabled = attendeeMappedState!= AttendeeState.IS_YET_TO_REGISTER || registerAndCheckIn

    // This uses the raw caller state, so a cancelled ticket hides the whole bottom card regardless
    // of the mapped state.
    val showButtonForCanceledTicket = attendeeState != AttendeeState.IS_CANCELED

    // Restricted attendees never see the check-in button. Unpaid attendees see it only when their
    // ticket class allows unpaid check-in. Otherwise it is hidden only for a checked-in attendee
    // when the event does not allow check-out.
    val checkInSectionVisibilityEvent = when{
        isRestrictedAttendee -> false
        isUnPaidAndConferenceCheckIn -> allowUnpaidCheckInButShowPaidProfile
        else -> EventService.isEventCheckOutAllowed() || attendeeMappedState!= AttendeeState.IS_CHECKED_IN
    }

    // Every dismiss path (swipe, outside tap, close icon) goes through hideBottomSheet, so
    // onDismiss always runs after the hide animation.
    ModalBottomSheet(
        onDismissRequest = {
            hideBottomSheet()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.dp_32)
            ),
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        // showBottomButton is false for cancelled tickets. When registration is allowed it is also
        // false for a yet-to-register attendee scanned in CHECK_OUT mode; when registration is not
        // allowed that state has already been mapped to yet-to-check-in.
        ScannerCheckInBottomSheetContent(
            data = attendeeDetail,
            details = details,
            attendeeTicketClass = ticketClass?.ticketClassTranslation?.name?:"",
            selectedScanMode = selectedScanMode,
            attendeeState = attendeeMappedState,
            isRestrictedAttendee = isRestrictedAttendee,
            onDismiss = hideBottomSheet,
            headerBarColor = headerBarColor,
            buttonColor = buttonColor,
            bottomSheetHeader = title,
            buttonText = buttonText,
            showPrintBadgeButton = showPrintBadgeButton,
            showCheckInButton = checkInSectionVisibilityEvent,
            showBottomButton = showButtonForCanceledTicket && (!allowRegistration || (attendeeMappedState != AttendeeState.IS_YET_TO_REGISTER || selectedScanMode != AttendeeBarCodeModes.CHECK_OUT)),
            onPrintBadgeClick = onPrintBadgeClick,
            onCheckInClick = onCheckInClick,
            onMarkAsPaidClick = onMarkAsPaidClick,
            continueCheckInClick = continueCheckInClick,
            isEventCheckIn = isEventCheckIn,
            isCheckInButtonEnabled = enabled
            )
    }
}

/**
 * Draws the sheet from values decided by the caller. It recomputes only the unpaid flag and reads
 * the event's check-out setting itself. With the default isEventCheckIn of false, the unpaid card
 * and mark-as-paid button never appear.
 */
@Composable
fun ScannerCheckInBottomSheetContent(
    data: AttendeeData?,
    details: ProfileDetails? = null,
    attendeeTicketClass: String,
    selectedScanMode: Int,
    attendeeState: AttendeeState,
    isRestrictedAttendee: Boolean,
    onDismiss: () -> Unit,
    headerBarColor: Color = colorResource(R.color.west_side),
    buttonColor: Color = colorResource(R.color.la_palma),
    bottomSheetHeader: String = "",
    buttonText: String = stringResource(R.string.check_in),
    showPrintBadgeButton: Boolean = true,
    showCheckInButton: Boolean = true,
    showBottomButton: Boolean = true,
    onPrintBadgeClick: () -> Unit = {},
    onCheckInClick: () -> Unit = {},
    onMarkAsPaidClick : () -> Unit = {},
    continueCheckInClick: () -> Unit = {},
    isEventCheckIn: Boolean = false,
    isCheckInButtonEnabled: Boolean = true
) {
    val attendee = data?.attendee
    // Same rule as the outer sheet, rebuilt here from data so the content can also be used on its
    // own.
    val isUnPaidAndConferenceCheckIn = details == null && attendee?.paymentDetails?.isPaymentPaid == false && isEventCheckIn
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // The title Row is centred inside the Box and the close button is placed at CenterEnd, so
        // a long title can run under the icon.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(headerBarColor, shape = RoundedCornerShape(topStart = dimensionResource(R.dimen.dp_4), topEnd = dimensionResource(R.dimen.dp_4)))
                    .padding(horizontal = dimensionResource(R.dimen.dp_8), vertical = dimensionResource(R.dimen.dp_4)),
            contentAlignment = Alignment.TopStart
        ) {
            Row (modifier = Modifier.align(Alignment.Center), horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8)), verticalAlignment = Alignment.CenterVertically){
                // The cancelled icon takes precedence, so a cancelled unpaid attendee shows only
                // the cancelled warning.
                if(attendeeState == AttendeeState.IS_CANCELED){
                    Image(painter = painterResource(R.drawable.ic_cancelled_warning), contentDescription = null)
                }else if(isUnPaidAndConferenceCheckIn){
                    Image(painter = painterResource(R.drawable.ic_checkin_warning), contentDescription = null)
                }
                Text(
                    text = bottomSheetHeader,
                    color = Color.White,
                    fontSize = Dimensions.fontXLarge,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }
            // From the outer sheet this is hideBottomSheet, so tapping the icon animates the sheet
            // away before the caller is told.
            IconButton(
                onClick = {
                    onDismiss()
                },
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        }

        // Order matters: the two CHECK_OUT cases must come before the general yet-to-register
        // case. Because attendeeState is already mapped, yet-to-register warnings appear only when
        // the caller allowed registration.
        val warningText = when {
            attendeeState == AttendeeState.IS_YET_TO_CHECK_IN && selectedScanMode == AttendeeBarCodeModes.CHECK_OUT ->
                stringResource(R.string.scan_and_check_out_warning)
            attendeeState == AttendeeState.IS_YET_TO_REGISTER && selectedScanMode == AttendeeBarCodeModes.CHECK_OUT ->
                stringResource(R.string.scan_and_check_out_yet_to_register_warning)
            attendeeState == AttendeeState.IS_YET_TO_REGISTER ->
                stringResource(R.string.scan_and_check_in_yet_to_register_warning)
            else -> null
        }

        // A scan-mode warning replaces the unpaid card, so the two are never shown together;
        // cancelled and restricted attendees never get the unpaid card.
        if (warningText != null) {
            ScanModeWarningNote(text = warningText)
        } else if(!isRestrictedAttendee && isUnPaidAndConferenceCheckIn && attendeeState != AttendeeState.IS_CANCELED){
            attendee?.let { UnPaidCard(attendee = it) }
        }
        // Profile details win over the local record, and an empty string is shown when neither
        // supplies a value.
        val attendeeName = details?.name?: attendee?.name?:""
        val attendeeEmail = details?.email ?: attendee?.email?:""
        AttendeeInfoComponent(
            attendee = attendee,
            details = details,
            title = attendeeName,
            subTitle = attendeeEmail,
            showProfileImage = true,
        )

        // Profile layout: ticket rows appear only for the ATTENDEE module, and each remaining row
        // appears only when its field is non-empty.
        if(details != null){
            if(details.module == BackstageConstants.EventModules.ATTENDEE) {
                AttendeeInfoComponent(
                    title = stringResource(id = R.string.ticket_id),
                    subTitle = details.attendeeTicketId ?: "",
                    icon = R.drawable.ic_ticket_id_img
                )

                AttendeeInfoComponent(
                    title = stringResource(id = R.string.ticket_class_),
                    subTitle = attendeeTicketClass,
                    icon = R.drawable.ic_ticket_icon,
                    maxLines = 2
                )
            }

            if(!details.boothCategoryName.isNullOrEmpty()){
                AttendeeInfoComponent(
                    title = stringResource(id = R.string.label_exhibitor_category),
                    subTitle = details.boothCategoryName,
                    icon = R.drawable.ic_exhibitor
                )
            }

            if(!details.sponsorCategory.isNullOrEmpty()){
                AttendeeInfoComponent(
                    title = stringResource(id = R.string.label_sponsor_category),
                    subTitle = details.sponsorCategory,
                    icon = R.drawable.ic_sponsor_master
                )
            }

            if(!details.designation.isNullOrEmpty()) {
                AttendeeInfoComponent(
                    title = stringResource(R.string.designation),
                    subTitle = details.designation,
                    icon = R.drawable.ic_designation
                )
            }

            if(!details.companyName.isNullOrEmpty()) {
                AttendeeInfoComponent(
                    title = stringResource(R.string.company_name),
                    subTitle = details.companyName,
                    icon = R.drawable.ic_company
                )
            }
        }else{
            // Without details, both ticket rows are always shown, with an empty ticket id while
            // the record has not loaded.
            AttendeeInfoComponent(
                title = stringResource(id = R.string.ticket_id),
                subTitle = attendee?.ticketId ?: "",
                icon = R.drawable.ic_ticket_id_img
            )
            AttendeeInfoComponent(
                title = stringResource(id = R.string.ticket_class),
                subTitle = attendeeTicketClass,
                icon = R.drawable.ic_ticket_icon,
                maxLines = 2
            )
        }

        // In CHECK_OUT mode an already checked-out attendee gets no card. A checked-in attendee
        // also gets no card when the event disallows check-out, and restricted attendees never get
        // one.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_16)))
        // Four conditions must all hold: showBottomButton is true, the attendee is not a
        // checked-out attendee scanned in CHECK_OUT mode, the attendee is not restricted, and
        // either check-out is allowed or the attendee is not checked in.
        if(showBottomButton && (attendeeState != AttendeeState.IS_CHECKED_OUT || selectedScanMode != AttendeeBarCodeModes.CHECK_OUT) && !isRestrictedAttendee && (EventService.isEventCheckOutAllowed() || attendeeState != AttendeeState.IS_CHECKED_IN)) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = dimensionResource(R.dimen.dp_10),
                        shape = RoundedCornerShape(topStart = dimensionResource(R.dimen.dp_16), topEnd = dimensionResource(R.dimen.dp_16))
                    ),
                shape = RoundedCornerShape(topStart = dimensionResource(R.dimen.dp_16), topEnd = dimensionResource(R.dimen.dp_16)),
                colors =  CardDefaults.cardColors(containerColor = Color.White)
            ) {

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
                // Mark as paid is offered to unpaid attendees until they are checked in; after
                // that only the check-in section decides what is shown.
                if (isUnPaidAndConferenceCheckIn && attendeeState != AttendeeState.IS_CHECKED_IN){
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_12)))
                    Button(
                        onClick = {
                            onMarkAsPaidClick()

                        },
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)).fillMaxWidth(),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
                        colors = ButtonDefaults.buttonColors( containerColor = colorResource(R.color.royal_blue))
                    ) {
                        Text(
                            text = stringResource(R.string.mark_as_paid_),
                            color = Color.White,
                            fontSize = Dimensions.fontMedium,
                            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_8)),
                        )
                    }
                }
                if (showCheckInButton) {
                    // For an unpaid attendee not yet checked in, the main button becomes a
                    // continue action. It routes to continueCheckInClick and uses la_palma in
                    // place of buttonColor.
                    val continueCheckIn =
                        isUnPaidAndConferenceCheckIn && attendeeState != AttendeeState.IS_CHECKED_IN
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
                    // When disabled, the button keeps buttonColor at half alpha with white text,
                    // so a yet-to-register attendee still sees the state colour.
                    Button(
                        onClick = {
                            if (continueCheckIn)
                                continueCheckInClick.invoke()
                            else
                                onCheckInClick()

                        },
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)).fillMaxWidth(),
                        enabled = isCheckInButtonEnabled,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (continueCheckIn) colorResource(R.color.la_palma) else buttonColor,
                            disabledContainerColor = buttonColor.copy(alpha = 0.5f),
                            disabledContentColor = Color.White,
                        )
                    ) {
                        CheckInButtonText(continueCheckIn, buttonText)
                    }
                }
                // Visibility is decided entirely by the outer sheet's printer and check-in checks.
                if (showPrintBadgeButton) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_12)))
                    // The royal_blue outline is drawn by a border modifier because the container
                    // colour is white.
                    Button(
                        onClick = {
                            onPrintBadgeClick()

                        },
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_16)).border(dimensionResource(R.dimen.dp_1), colorResource(R.color.royal_blue), RoundedCornerShape(dimensionResource(R.dimen.dp_8))).fillMaxWidth(),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White)
                    ) {
                        Text(
                            text = stringResource(R.string.print_badge),
                            color = colorResource(R.color.royal_blue),
                            fontSize = Dimensions.fontMedium
                        )
                    }
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_24)))
            }
        }

    }
}

/**
 * The first padding sets the outer margin, the border and background share the dp_16 rounded
 * shape, and the last padding insets the icon and text from that border.
 */
@Composable
private fun ScanModeWarningNote(text: String) {
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.dp_20),
                top = dimensionResource(id = R.dimen.dp_16),
                end = dimensionResource(id = R.dimen.dp_20),
                bottom = dimensionResource(id = R.dimen.dp_16)
            )
            .border(
                width = dimensionResource(id = R.dimen.dp_1),
                color = colorResource(id = R.color.sandy_brown),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_16))
            )
            .background(
                color = colorResource(id = R.color.early_dawn),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_16))
            )
            .padding(dimensionResource(id = R.dimen.dp_16)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_12))
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_checkin_warning_rounded),
            contentDescription = null
        )
        Text(
            text = text,
            color = Color.Black,
            fontSize = Dimensions.fontMedium,
            fontWeight = FontWeight.Medium,
            lineHeight = Dimensions.fontXLarge
        )
    }
}

/**
 * Two modes: with showProfileImage the row shows the person's image and a role chip, otherwise it
 * shows the given icon on a background. The caller's modifier is applied to the outer Column and
 * is also reused on the inner Row, spacers and text Column.
 */
@Composable
fun AttendeeInfoComponent(
    modifier: Modifier = Modifier,
    attendee: Attendee? = null,
    details: ProfileDetails? = null,
    title: String,
    subTitle: String,
    @DrawableRes icon: Int = R.drawable.ticket_icon,
    showProfileImage: Boolean = false,
    maxLines: Int = 1
) {
    val verticalSpace = Dimensions.paddingSmall
    Column(
        modifier = modifier
            .padding(horizontal = Dimensions.paddingSemiMedium, vertical = verticalSpace)
            .fillMaxWidth()
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            if(showProfileImage){
                // In profile mode, if both attendee and details are null no image is drawn and the
                // text starts at the spacer.
                when{
                    attendee != null -> ProfileImage(size = Dimensions.iconSemiLarge, attendee = attendee, details = details)
                    details != null -> ProfileImage(size = Dimensions.iconSemiLarge, attendee = null, details = details)
                }
            }else {
                ImageWithBg(
                    modifier
                        .size(dimensionResource(id = R.dimen.dp_40)),
                    icon,
                )
            }

            Spacer(modifier = modifier.width(dimensionResource(R.dimen.dp_20)))
            Column(modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_0)), verticalArrangement = Arrangement.Center) {
                Text(
                    text = title,
                    color = Color.Black,
                    fontSize = Dimensions.fontSemiLarge,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_4)))
                // maxLines limits only the subtitle; the title has no line limit and its ellipsis
                // setting takes effect only under a width constraint.
                Text(
                    text = subTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    fontSize = Dimensions.fontLarge,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines
                )
                Spacer(modifier = modifier.height(dimensionResource(R.dimen.dp_4)))
                // When details is null the module falls back to 0, and RollCardComponent maps any
                // value not among its listed modules to the attendee label and icon.
                if(showProfileImage) {
                    RollCardComponent(details?.module?:0)
                }
            }
        }
    }
}

/**
 * Shows the total still owed by the attendee. Clip comes before background so the pippin fill
 * follows the rounded corners; the amaranth border is then drawn on the same shape.
 */
@Composable
fun UnPaidCard(modifier: Modifier = Modifier, attendee: Attendee){
    Column(
        modifier = modifier
            .padding(horizontal = Dimensions.paddingSemiLarge, vertical = dimensionResource(R.dimen.dp_20))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
            .background(Color(getColorCompat(R.color.pippin)))
            .border(
                dimensionResource(R.dimen.dp_1),
                colorResource(R.color.amaranth),
                RoundedCornerShape(dimensionResource(R.dimen.dp_8))
            )
            .padding(horizontal = dimensionResource(R.dimen.dp_16), vertical = dimensionResource(R.dimen.dp_20)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ){
        Image(painter = painterResource(R.drawable.ic_unpaid), contentDescription = "Unpaid")
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_20)))
        Text(text = stringResource(R.string.total_amount_to_be_paid), color = colorResource(R.color.mine_shaft), fontSize = Dimensions.fontLarge, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dp_8)))
        // totalPrice is converted to a Double and formatted by toLocalCurrency before display.
        Text(text = attendee.totalPrice.toDouble().toLocalCurrency(), fontSize = Dimensions.fontXXXLarge, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = modifier.height(dimensionResource(id = R.dimen.dp_8)))
        Text(text = stringResource(R.string.attendee_paymennt_pending_text), color = colorResource(R.color.mine_shaft), fontSize = Dimensions.fontMedium, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center, lineHeight = Dimensions.fontLarge)
    }
}

/**
 * Three parallel when expressions map a module constant to a label, an icon and a colour. A new
 * module needs a branch in each, or it falls back to the attendee look in all three.
 */
@Composable
fun RollCardComponent(module: Int){
    val name = when(module) {
        BackstageConstants.EventModules.SPEAKER -> stringResource(R.string.speaker)
        BackstageConstants.EventModules.SPONSOR -> stringResource(R.string.sponsor)
        BackstageConstants.EventModules.EXHIBITOR -> stringResource(R.string.exhibitor)
        BackstageConstants.EventModules.EVENT_MEMBER -> stringResource(R.string.event_member)
        BackstageConstants.EventModules.ABSTRACT_REVIEWER -> stringResource(R.string.abstract_reviewer)
        else -> stringResource(R.string.attendee)
    }

    val icon = when(module){
        BackstageConstants.EventModules.SPEAKER -> painterResource(R.drawable.ic_speaker_role_)
        BackstageConstants.EventModules.SPONSOR -> painterResource(R.drawable.ic_sponsor_role)
        BackstageConstants.EventModules.EXHIBITOR -> painterResource(R.drawable.ic_exhibitors_role)
        BackstageConstants.EventModules.EVENT_MEMBER -> painterResource(R.drawable.ic_role_event_member)
        BackstageConstants.EventModules.ABSTRACT_REVIEWER -> painterResource(R.drawable.ic_reviewer_role)
        else -> painterResource(R.drawable.ic_role_attendee)
    }

    val colorCode = when(module){
        BackstageConstants.EventModules.SPEAKER -> colorResource(R.color.golden_bell)
        BackstageConstants.EventModules.SPONSOR -> colorResource(R.color.mountain_meadow)
        BackstageConstants.EventModules.EXHIBITOR -> colorResource(R.color.fuchsia_pink)
        BackstageConstants.EventModules.EVENT_MEMBER -> colorResource(R.color.cornflower_blue)
        BackstageConstants.EventModules.ABSTRACT_REVIEWER -> colorResource(R.color.abstract_reviewer)
        else -> colorResource(R.color.dodger_blue)
    }

    // The dp_44 corner radius is larger than the chip's height, so the border renders as a pill
    // around the icon and text.
    Row(
        modifier = Modifier
            .border(dimensionResource(R.dimen.dp_1), colorCode, RoundedCornerShape(dimensionResource(R.dimen.dp_44)))
            .padding(horizontal = Dimensions.paddingSmall, vertical = Dimensions.paddingXSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8))
    ) {
        Image(painter = icon, contentDescription = null)
        Text(text = name, color = colorCode, fontSize = Dimensions.fontMedium, fontWeight = FontWeight.Medium)
    }
}

/**
 * Reusable close icon slot content drawn at a fixed dp_30 size.
 */
internal val closeIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_close_white),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(R.dimen.dp_30))
    )
}

/**
 * The RowScope receiver lets this be passed directly as a Button content lambda.
 */
internal val markAsPaidContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.mark_as_paid),
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_4)),
        color = Color.White,
        fontSize = Dimensions.fontLarge,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = Dimensions.fontXXLarge
    )
}

/**
 * Button content for print badge, in royal_blue text to suit a white outlined button like the one
 * in the bottom card.
 */
internal val printBadgeContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.print_badge),
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_4)),
        color = colorResource(R.color.royal_blue),
        fontSize = Dimensions.fontMedium,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = Dimensions.fontXXLarge
    )
}
