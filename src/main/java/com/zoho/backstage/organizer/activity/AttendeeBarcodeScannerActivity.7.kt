package com.zoho.backstage.organizer.activity

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.checkIn.dao.AttendeeDao
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.toLoadCheckInProfileDetailsParams
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.ViewUtil
import java.util.Random
import kotlinx.coroutines.flow.MutableStateFlow

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
    AttendeeBarCodeActionListener, AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener,
    CheckInTypeListener, MarkAsPaidBSListener, ParticipantActionListener {

    private var attendeeData: AttendeeData? = null
    private var event: Event? = null
    private var isFromKiosk = false
    private var profileDetails: ProfileDetails? = null
    private var session: Session? = null
    private lateinit var eoDatabase: EODao
    private lateinit var printerDao: PrinterDao
    private lateinit var attendeeDao: AttendeeDao
    private var selectedMode = 0
    private lateinit var colors: IntArray
    private val isAnimationPlayingFlow = MutableStateFlow(false)
    private val shouldRecomposeFlow = MutableStateFlow(false)
    private val showDialogFlow = MutableStateFlow(false)
    private val checkInSuccessMessageFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val attendeeNameFlow: MutableStateFlow<String> = MutableStateFlow("")
    private var isLoadingFlow = MutableStateFlow(false)
    private val showScanAgainDialogFlow = MutableStateFlow(false)
    private val showAttendeeDetailsBottomSheet = MutableStateFlow(false)

    fun toolbarMakeGone() {
        ViewUtil.makeGone(getBinding().attendeeBarcodeToolbar.eventCheckInHeaderCL)
        ViewUtil.makeGone(getBinding().activityAttendeeBarcodeSessionLayout)
        ViewUtil.makeGone(getBinding().activityAttendeeBarcodeCaptureZoneLayout.zoneCheckInHeaderCL)
    }

    private fun handleKioskUiChange() {
        ViewUtil.makeGone(getBinding().toolbarHeader)
        ViewUtil.makeVisible(getBinding().kioskHeader)
    }

    /**
     * Indexes past the palette get a random colour, so indexes from the palette size upward do not
     * map to a stable colour. For example, with 5 colours, index 7 yields any of indexes 0 to 4.
     * colors must be non-empty, because Random.nextInt(0) throws.
     */
    private fun getZoneColor(index: Int): Int {
        var colorIndex = index
        if (index >= colors.size) {
            colorIndex = Random().nextInt(colors.size)
        }
        return colors[colorIndex]
    }

    private fun initiateScan() {
        // In kiosk mode the event header may have been hidden, so it is restored before each new
        // scan.
        if (isFromKiosk && getBinding().attendeeBarcodeToolbar.eventCheckInHeaderCL.visibility == View.GONE) {
            ViewUtil.makeVisible(getBinding().attendeeBarcodeToolbar.eventCheckInHeaderCL)
        }
        showDialogFlow.value = false
        shouldRecomposeFlow.value = true
        isAnimationPlayingFlow.value = true
        hideLoader()
    }

    private fun closeDialog() {
        showDialogFlow.value = false
        ViewUtil.makeVisible(getBinding().kioskHeader)
        finish()
    }

    /**
     * Returns false while the permission request is pending. The outcome arrives later in
     * onRequestPermissionsResult, which starts the scan or shows the deny dialog.
     */
    private fun checkAndAskCameraPermission(): Boolean {
        val isDenied = ContextCompat.checkSelfPermission(this,
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED

        if (isDenied) {
            // Request code 100 must match the check in onRequestPermissionsResult, or the result
            // is ignored.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
        }
        return !isDenied
    }

    private fun showLoader(){
        isLoadingFlow.value = true
    }

    private fun hideLoader() {
        isLoadingFlow.value = false
    }

    private fun updateUserName(userName: String) {
        attendeeNameFlow.value = userName
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            // An empty result array means the permission interaction was cancelled, so it is
            // treated as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDenyDialog()
            } else {
                initiateScan()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showPermissionDenyDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.camera_access_disabled)
        // Without camera access the screen cannot scan, so the only way out closes the activity.
        builder.setPositiveButton(R.string.close) { _, _ -> finish() }
        builder.show()
    }

    fun onAttendeeTileClose(view: View) {
        refreshScanning()
    }

    private fun updateStatusOfAttendee(
        attendeeData: AttendeeData?,
        isCheckIn: Boolean,
        checkInTime: String?,
        checkOutTime: String?,
        anchorView: View,
        onNavigationAction: () -> Unit = {}
    ) {
        // event must be set before this runs, or the !! throws.
        val disposable = ActivityCommonsUtil.updateAttendeeStatus(
            attendeeData,
            isCheckIn,
            EventService.selectedAttendeeCheckInDate,
            checkInTime,
            checkOutTime,
            this@AttendeeBarcodeScannerActivity,
            anchorView,
            printerDao,
            event!!,
            isFromKiosk
        ) {
            refreshScanning()
        }.subscribe {
            // The returned data replaces the cached attendee, so later sheets show the updated
            // state.
            this.attendeeData = it.first
            updateUserName(it.first.attendee.name.toString())
            val message = getString(if (isCheckIn) R.string.check_in_toast_message else R.string.check_out_toast_message)
            checkInSuccessMessageFlow.value = message
            hideLoader()
            // The navigation action runs last, after the name, message and loader have been
            // updated.
            onNavigationAction.invoke()
        }
        // The subscription is handed to dispose instead of being dropped.
        dispose(disposable)
    }

    override fun onDialogDismissed() {
        // Scanning restarts only if an attendee was loaded.
        attendeeData?.let { refreshScanning() }
    }

    /**
     * Evaluates and returns the current check-in state of an [Attendee] for the active session.
     *
     * The decision is made in the following order:
     * 1. If the attendee's status is 0, they are marked as [AttendeeState.IS_CANCELED].
     * 2. If the attendee is currently checked into the active session, they are
     *    marked as [AttendeeState.IS_CHECKED_IN].
     * 3. If the attendee has already checked in and out of the active session, they are
     *    marked as [AttendeeState.IS_CHECKED_OUT].
     * 4. If session-specific check-in is enabled for the session and the attendee has
     *    not yet registered for the session, they are marked as [AttendeeState.IS_YET_TO_REGISTER].
     * 5. If none of the above conditions are met, the attendee is marked as
     *    [AttendeeState.IS_YET_TO_CHECK_IN].
     *
     * @param attendee The specific [Attendee] object to be evaluated.
     * @return The current [AttendeeState] of the given attendee within the active session.
     */
    private fun getSessionAttendeeState(attendee: Attendee): AttendeeState {
        return session?.id?.let { sessionId ->
            val isCheckInForSessionEnabled = session?.isSessionCheckInEnabled() == true
            when {
                attendee.status == 0 -> AttendeeState.IS_CANCELED
                // This test must stay ahead of the next one. Otherwise an attendee who matches
                // both would read as checked out.
                EventService.getIsAttendeeCurrentlyCheckedInForSession(attendee.id, sessionId) -> AttendeeState.IS_CHECKED_IN
                EventService.getIsAttendeeCheckedInYetForSession(attendee.id, sessionId) -> AttendeeState.IS_CHECKED_OUT
                isCheckInForSessionEnabled && !EventService.getIsAttendeeRegisteredForSession(attendee.id, sessionId) ->
                    AttendeeState.IS_YET_TO_REGISTER

                else -> AttendeeState.IS_YET_TO_CHECK_IN
            }
        } ?: AttendeeState.IS_YET_TO_CHECK_IN // Fallback if there is no session id
    }

    /**
     * The DAO lookup is tried first. The QR search is the fallback and only accepts a status 0
     * record. Returns null when neither source has a cancelled match.
     */
    private fun findCancelledAttendeeByTicketId(ticketId: String): AttendeeData? {
        attendeeDao.getCancelledAttendeeByTicketId(eventId, ticketId)?.let { return it }

        return eoDatabase.getQRCodeSearchAttendeeData(eventId, ticketId)
            .firstOrNull { it.attendee.status == 0 }
    }

    private fun showCancelledAttendeeSheet(cancelledAttendee: AttendeeData) {
        attendeeData = cancelledAttendee
        profileDetails = cancelledAttendee.attendee.toLoadCheckInProfileDetailsParams()
        showAttendeeDetailsBottomSheet.value = true
    }

    private fun performSessionCheckIn(userIDs: List<String>) {
        // Returns silently, with no scan-again dialog, unless event check-in is enabled or the
        // user can view registrations.
        if (!EventService.isCheckInEnabledForEvent && EventService.userModule?.registrations?.viewAccess != true)
            return

        // Only the first scanned ID is used. An empty list does nothing.
        val searchString = userIDs.firstOrNull() ?: return
        // The normal ticket lookup runs first. The cancelled-attendee search is used only when it
        // finds nothing.
        attendeeData = eoDatabase.getAttendeeDataByTicketId(eventId, searchString)
            ?: findCancelledAttendeeByTicketId(searchString)
        attendeeData?.attendee?.let { attendee ->
            if (attendee.status == 0) {
                showCancelledAttendeeSheet(attendeeData!!)
                return
            }

            val sessionState = getSessionAttendeeState(attendee)

            // A selectedMode outside the three handled modes does nothing. The scan-again dialog
            // is also not shown.
            when (selectedMode) {
                AttendeeBarCodeModes.SCAN -> {
                    showAttendeeDetailsBottomSheet.value = true
                }

                AttendeeBarCodeModes.CHECK_IN -> {
                    // In this mode, only an attendee in IS_YET_TO_CHECK_IN is checked in directly.
                    // Every other state, including IS_YET_TO_REGISTER, opens the details sheet
                    // instead.
                    if (sessionState == AttendeeState.IS_YET_TO_CHECK_IN) {
                        performSessionCheckInAction(true, attendee)
                    } else {
                        showAttendeeDetailsBottomSheet.value = true
                    }
                }

                AttendeeBarCodeModes.CHECK_OUT -> {
                    if (sessionState == AttendeeState.IS_CHECKED_IN) {
                        performSessionCheckInAction(false, attendee)
                    } else {
                        showAttendeeDetailsBottomSheet.value = true
                    }
                }
            }
        } ?: run {
            // Reached when no record matches the ticket ID.
            showScanAgainDialogFlow.value = true
        }
    }

    private fun performSessionCheckInAction(isCheckIn: Boolean, attendee: Attendee) {
        // Without a session id nothing happens, not even the name update.
        session?.id?.let { sessionId ->
            val isSessionCheckInEnabled = session?.isSessionCheckInEnabled() ?: false
            val isAttendeeRegistered = EventService.getIsAttendeeRegisteredForSession(attendee.id, sessionId)
            val isAttendeeCurrentCheckedIn = EventService.getIsAttendeeCurrentlyCheckedInForSession(attendee.id, sessionId)

            updateUserName(attendee.name)

            when {
                // Registration comes first when session check-in requires it. The attendee is then
                // registered and checked in together.
                isCheckIn && isSessionCheckInEnabled && !isAttendeeRegistered -> {
                    checkInAndRegisterAttendees(attendee.id)
                }
                isCheckIn -> doSessionCheckInAlone(isAttendeeCurrentCheckedIn, attendee)
                !isCheckIn -> {
                    if (isAttendeeCurrentCheckedIn) checkInAttendeeForSession(attendee.id, false)
                    else checkInAttendeeForSession(attendee.id, true)
                }
            }
        }

    }

    private fun doSessionCheckInAlone(isCheckedIn: Boolean, attendee: Attendee) {
        // Skips attendees who are already checked in, so a repeat scan does not check them in
        // twice.
        if(!isCheckedIn) checkInAttendeeForSession(attendee.id, true)
    }

    override fun updateSessionAttendeeStatus(attendee: Attendee, attendeeStatusButton: TextView) {
        // The action is chosen by the button's visible label. The label must match one of these
        // strings exactly, and any other label does nothing.
        attendeeStatusButton.text.toString().let {
            when (it) {
                getString(R.string.register_and_check_in) -> checkInAndRegisterAttendees(attendee.id)

                getString(R.string.check_in) -> checkInAttendeeForSession(attendee.id, true)

                getString(R.string.check_out) -> checkInAttendeeForSession(attendee.id, false)

                else -> {}
            }
        }
    }

}
