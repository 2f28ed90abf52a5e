package com.zoho.backstage.organizer.kiosk.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.ui.components.AttendeeButton
import com.zoho.backstage.organizer.ui.components.CustomLoader

/**
 * Holds every input of the attendee details screen, so the bottom bar and the content read the
 * same state and callbacks.
 */
internal class AttendeeDetailsScaffold(
    private val eventId: String,
    private val isAttended: Boolean,
    private val state: AttendeeState,
    private val isBadgePrinted: Boolean,
    private val showBadgePrintMessage: Boolean,
    private val isPaid: Boolean,
    private val onClose: () -> Unit,
    private val onDoneClick: () -> Unit,
    private val onPrintBadgeClick: () -> Unit,
    private val onCheckInClick: () -> Unit,
    private val isRestricted: Boolean,
    private val attendee: Attendee,
    private val isTablet: Boolean,
    private val unPaidDismiss: () -> Unit,
    private val isLoading: Boolean
) {
    @Composable
    operator fun invoke() {
        // Each state flag compares the single state value, so at most one is true, and a state
        // matching none leaves all four false. Checking in runs onClose before onDoneClick.
        // Padding comes before background, so the white fill covers only the area inside the inner
        // padding.
        Scaffold(
            bottomBar = {
                AttendeeButton(
                    eventMode = eventId,
                    isAttended = isAttended,
                    isCheckedIn = state == AttendeeState.IS_CHECKED_IN,
                    isCheckedOut = state == AttendeeState.IS_CHECKED_OUT,
                    isYetToCheckIn = state == AttendeeState.IS_YET_TO_CHECK_IN,
                    isNotStarted = state == AttendeeState.IS_CANCELED,
                    isBadgePrinted = isBadgePrinted,
                    showBadgePrintMessage = showBadgePrintMessage,
                    shouldShowCollectMoneyButton = !isPaid,
                    onClickCheckIn = {
                        onClose()
                        onDoneClick()
                    },
                    onClickPrintBadge = onPrintBadgeClick,
                    onClickCollectMoney = onCheckInClick,
                    isResumed = isRestricted
                )
            },
            containerColor = Color.White,
            content = { innerPadding ->
                AttendeeContent(
                    modifier = Modifier
                        .padding(innerPadding)
                        .background(Color.White),
                    attendee = attendee,
                    state = state,
                    isTablet = isTablet,
                    isPaid = isPaid,
                    isRestricted = isRestricted,
                    onClose = onClose,
                    onDoneClick = onDoneClick,
                    unPaidDismiss = unPaidDismiss,
                )
                if (isLoading) {
                    // Emitted after AttendeeContent, so it draws later than the content. It
                    // appears only while isLoading is true.
                    CustomLoader()
                }
            }
        )
    }
}
