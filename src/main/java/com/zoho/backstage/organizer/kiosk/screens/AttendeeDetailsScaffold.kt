/*
 * Builds the attendee details screen as a Material3 Scaffold, with AttendeeButton actions in the
 * bottom bar and AttendeeContent as the body, and CustomLoader added on top while loading.
 * AttendeeDetailsPanel passes its parameters straight into AttendeeDetailsScaffold and invokes it
 * at once. The class therefore keeps nothing between recompositions, and every value comes from
 * the caller on each pass. AttendeeState is turned into separate flags for the button, and the
 * done callback is wrapped so that the screen closes first.
 */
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
 * Holds every input of the screen as a constructor property. It is built and used once per call of
 * AttendeeDetailsPanel, so adding or reordering a property means changing that positional call as
 * well.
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
    /**
     * As an operator, invoke lets an instance be called like a composable function, as in
     * AttendeeDetailsScaffold(...)().
     */
    @Composable
    operator fun invoke() {
        // Each flag compares the single state value, so at most one of the four state flags is
        // true; for example, IS_CHECKED_OUT sets only isCheckInAllowed. isDone is the inverse of
        // isPaid. The bottom bar's done action runs onClose before onDoneClick, while the content
        // receives both callbacks unwrapped.
        Scaffold(
            bottomBar = {
                AttendeeButton(
                    eventId = eventId,
                    showBadgeMessage = isAttended,
                    isCheckedIn = state == AttendeeState.IS_CHECKED_IN,
                    isCheckInAllowed = state == AttendeeState.IS_CHECKED_OUT,
                    isPrintAllowed = state == AttendeeState.IS_YET_TO_CHECK_IN,
                    isDoneAllowed = state == AttendeeState.IS_CANCELED,
                    isBadgePrinted = isBadgePrinted,
                    showPrintButton = showBadgePrintMessage,
                    isDone = !isPaid,
                    onDoneClick = {
                        onClose()
                        onDoneClick()
                    },
                    onPrintBadgeClick = onPrintBadgeClick,
                    onCheckInClick = onCheckInClick,
                    isCheckInEnabled = isRestricted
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
                    // Emitted after AttendeeContent in the same slot, so it stacks above the
                    // content instead of replacing it; when isLoading is false nothing extra is
                    // composed.
                    CustomLoader()
                }
            }
        )
    }
}

/**
 * The attendee details screen inside the tablet dialog: the same bottom bar and content as on
 * phones, with the loader drawn over the content while isLoading is true.
 */
@Composable
fun AttendeeDetailsPanel(
    eventId: String,
    isAttended: Boolean,
    state: AttendeeState,
    isBadgePrinted: Boolean,
    showBadgePrintMessage: Boolean,
    isPaid: Boolean,
    onClose: () -> Unit,
    onDoneClick: () -> Unit,
    onPrintBadgeClick: () -> Unit,
    onCheckInClick: () -> Unit,
    isRestricted: Boolean,
    attendee: Attendee,
    isTablet: Boolean,
    unPaidDismiss: () -> Unit,
    isLoading: Boolean
) {
    // The arguments are positional and several share a type (Booleans, callbacks), so a swapped
    // pair would still compile; the order must match the constructor exactly.
    AttendeeDetailsScaffold(
        eventId, isAttended, state, isBadgePrinted, showBadgePrintMessage, isPaid, onClose, onDoneClick,
        onPrintBadgeClick, onCheckInClick, isRestricted, attendee, isTablet, unPaidDismiss, isLoading
    )()
}
