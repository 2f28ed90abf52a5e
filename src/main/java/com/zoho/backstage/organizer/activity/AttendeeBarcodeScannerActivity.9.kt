package com.zoho.backstage.organizer.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.MarkAsPaidBottomSheetFragment
import com.zoho.backstage.organizer.fragment.ScanModesBottomSheetFragment
import com.zoho.backstage.organizer.fragment.ZoneParticipantDetailBSFragment
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.fragment.common.BaseScannerBSFragment
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Scans attendee codes, looks them up locally and then checks them in or out, prints a badge or
 * shows details, depending on the selected mode and kiosk mode.
 */
class AttendeeBarcodeScannerActivity :
    BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    View.OnClickListener,
    AttendeeBarCodeActionListener,
    AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener,
    CheckInTypeListener, MarkAsPaidBSListener, ParticipantActionListener {

    private var toast:Toast ? = null
    private var baseScannerBSFragment: BaseScannerBSFragment ? = null
    private var event:Event ? = null
    private var participantData: ParticipantData? = null

    var isFromKiosk = false
    var isRefreshing = false
    /**
     * Holds one of the AttendeeBarCodeModes values and selects the action taken after a match.
     */
    var selectedMode = 0
    var attendeeData: AttendeeData? = null
    private lateinit var eoDatabase: EODao
    private lateinit var printerDao: PrinterDao

    private val filteredAttendeesData = ArrayList<AttendeeData>()

    private val showAttendeeDetailsBottomSheet = MutableStateFlow(false)
    private val showScanAgainDialogFlow = MutableStateFlow(false)
    private val checkOutSuccessMessageFlow = MutableStateFlow("")
    private val isAnimationPlayingFlow = MutableStateFlow(false)
    private val showDialogFlow = MutableStateFlow(false)

    private fun showZoneParticipantDetailFragment(loadCheckInProfileDetail: ProfileDetails) {
        baseScannerBSFragment =
            ZoneParticipantDetailBSFragment(loadCheckInProfileDetail, this).apply {
                // The sheet receives the current mode under SELECTED_MODE_KEY.
                arguments = bundleOf(
                    SELECTED_MODE_KEY to selectedMode
                )
            }.apply {
                show(supportFragmentManager, "AttendeeCheckInBottomSheetFragment")
            }
    }

    fun showScanModesBottomSheet() {
        ScanModesBottomSheetFragment(this).show(
            supportFragmentManager,
            ScanModesBottomSheetFragment.TAG
        )
    }

    companion object {
        const val SELECTED_MODE_KEY = "selectedMode"
    }

    private fun performDoneClick() {
        refreshScanning()
    }

    private fun singleCheckInFlow(data: List<String>) {
        val list = ArrayList<AttendeeData>()
        var isAttendeePaid = false

        // Elvis binds tighter than '>', so a missing check-in or count reads as 0 and counts as
        // not checked in.
        val isCheckedIn = attendeeData?.attendeeCheckIns?.firstOrNull()?.checkInCount ?: 0 > 0
        // True only when payment details exist and report unpaid; missing details leave this
        // false, which still allows an automatic check-in.
        isAttendeePaid = attendeeData?.attendee?.paymentDetails?.isPaymentPaid() == false

        for (value in data) {
            val attendeeDataList = eoDatabase.getQRCodeSearchAttendeeData(eventId, value)
            if (attendeeDataList.isNotEmpty()) {
                list.addAll(attendeeDataList)
            } else {
                getAttendeeByTicketId(value)
            }
        }

        // Result handling is posted to the UI thread so the lookups above need not run on it.
        runOnUiThread {
            if (list.isNotEmpty()) {
                stopScanning()
                // Only the first match is used, even when several scanned values or rows match.
                attendeeData = list.first()

                if (isFromKiosk) {
                    showDialogFlow.value = true
                } else {
                    // Status 0 always opens the details sheet, whatever the scan mode.
                    if (attendeeData?.attendee?.status == 0) {
                        showAttendeeDetailsBottomSheet.value = true
                    } else {
                        // Perform based on the selectedMode
                        when (selectedMode) {
                            AttendeeBarCodeModes.SCAN -> {
                                showAttendeeDetailsBottomSheet.value = true
                            }

                            AttendeeBarCodeModes.CHECK_IN -> {
                                // Auto check-in only for an attendee who has no check-ins yet and
                                // is not flagged unpaid; anyone else goes to the details sheet.
                                if (!isCheckedIn && !isAttendeePaid) {
                                    updateAttendeeStatusCheckInOut(
                                        contentView, true
                                    )
                                } else {
                                    showAttendeeDetailsBottomSheet.value = true
                                }
                            }

                            AttendeeBarCodeModes.CHECK_OUT -> {
                                // Check-out is automatic only while the attendee is currently
                                // checked in.
                                val isChecked =
                                    attendeeData?.attendeeCheckIns?.firstOrNull()?.isCurrentlyCheckedIn() ?: false
                                if (isChecked) {
                                    updateAttendeeStatusCheckInOut(
                                        contentView, false
                                    )
                                } else {
                                    showAttendeeDetailsBottomSheet.value = true
                                }
                            }
                        }
                    }
                }
                stopScanning()
            } else {
                // Values that had no local match add nothing to the list, so this dialog shows
                // only when no scanned value matched.
                showScanAgainDialogFlow.value = true
            }
        }
    }

    private fun onPrintClick() {
        // The details sheet is hidden before printing starts.
        showAttendeeDetailsBottomSheet.value = false

        attendeeData?.let {
            event?.let { currentEvent ->
                ActivityCommonsUtil.performBadgePrint(
                    this@AttendeeBarcodeScannerActivity,
                    it,
                    currentEvent,
                    printerDao,
                    isCheckIn = true
                ) {
                    refreshScanning()
                }
            }
        }

        participantData?.let {
            event?.let { currentEvent ->
                ActivityCommonsUtil.performBadgePrint(
                    this@AttendeeBarcodeScannerActivity,
                    participantData = it,
                    currentEvent = currentEvent,
                    printerDao = printerDao,
                    isCheckIn = true
                ) {
                    refreshScanning()
                }
            }
        }

        refreshScanning()
    }


    private fun showMarkAsPaidAndCheckInBottomSheet() {
        MarkAsPaidBottomSheetFragment(this).apply {
            arguments = Bundle().apply {
                val attendeeId = attendeeData?.attendee?.id
                putString("attendeeId", attendeeId)
            }
        }.show(supportFragmentManager, MarkAsPaidBottomSheetFragment.TAG)
    }

    override fun onPause() {
        super.onPause()
        if (toast != null) {
            toast?.cancel()
        }
        // Scanning stops whenever the screen loses focus and restarts in onResume.
        stopScanning()
    }

    override fun onStop() {
        super.onStop()
        if (toast != null) {
            toast?.cancel()
        }
    }

    private fun stopScanning() {
        runOnUiThread {
            isAnimationPlayingFlow.value = false
        }
    }

    override fun onResume() {
        // Activity.runOnUiThread runs at once on the UI thread, so scanning starts before
        // super.onResume.
        runOnUiThread {
            initiateScan()
        }
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
        initiateScan()
    }

    private fun refreshScanning() {
        // Only the first call while isRefreshing is true does the reset; the flag is not cleared
        // here, so the print callbacks and the direct call below do not repeat it.
        if (!isRefreshing) {
            isRefreshing = true
            runOnUiThread {
                filteredAttendeesData.clear()
                initiateScan()
                binding.activityAttendeeBarcodeCaptureScanMethodRv.alpha = 1f

                // Kiosk mode UI alterations
                if (isFromKiosk) {
                    handleKioskUiChange()
                }

                // The sheet is kept in baseScannerBSFragment so it can be dismissed here when
                // scanning restarts.
                baseScannerBSFragment?.dismiss()
            }
        }
    }

   override fun updateAttendeeStatusCheckInOut(view: View, isCheckIn: Boolean, onComplete: () -> Unit) {
        attendeeData?.let { attendeeData ->
            showLoader()
            if (isCheckIn) {
                // A completed event, or a day other than the selected check-in date, makes the
                // organizer pick check-in and check-out times; otherwise both times go as null.
                if (event!!.status == EventStatus.COMPLETED || DateUtil.differenceBetweenDayInMillis(
                        System.currentTimeMillis(),
                        EventService.selectedAttendeeCheckInDate
                    ) != 0L
                ) {
                    ActivityCommonsUtil.showLogInTimeAlert(
                        this,
                        onScanAgainClick = {
                            refreshScanning()
                        },
                        onCheckInClick = { checkInTime, checkOutTime ->
                            updateStatusOfAttendee(
                                this.attendeeData!!,
                                isCheckIn,
                                checkInTime,
                                checkOutTime,
                                view,
                                onComplete
                            )
                        })
                } else {
                    updateStatusOfAttendee(attendeeData, isCheckIn, null, null, view, onComplete)
                }
            } else {
                // Check-out never shows the time alert and always sends the selected check-in
                // date.
                val disposable = ActivityCommonsUtil.updateAttendeeStatus(
                    attendeeData,
                    isCheckIn,
                    EventService.selectedAttendeeCheckInDate,
                    null,
                    null,
                    this,
                    view,
                    printerDao,
                    event!!,
                    onScanAgainClick = {
                        refreshScanning()
                    }
                ).subscribe {
                    val message = getString(R.string.check_out_toast_message)
                    this.attendeeData = it.first
                    updateUserName(it.first.attendee.name.toString())
                    hideLoader()
                    checkOutSuccessMessageFlow.value = message
                    onComplete.invoke()
                }
                dispose(disposable)
            }
        }

        // Runs in addition to the attendee branch, so both updates happen when both fields are
        // set.
        participantData?.let {
            updateParticipantStatusUpdate(isCheckIn)
        }
    }

    override fun onPrintBadgeClick() {

        attendeeData?.let {
            event?.let { currentEvent ->
                ActivityCommonsUtil.performBadgePrint(
                    this@AttendeeBarcodeScannerActivity,
                    it,
                    currentEvent,
                    printerDao,
                    isCheckIn = true
                ) {
                    refreshScanning()
                }
            }
        }

    }

    override fun onDismissed() {
        baseScannerBSFragment?.dismiss()
        refreshScanning()
    }

    private fun kioskAutoCheckIn() {
        attendeeData?.let { it ->
            val isRestricted = EventService.restrictedTicketClasses.contains(
                it.attendee.ticketClass
            )
            val isEventCompleted = event?.status == EventStatus.COMPLETED
            val isNotSelectedDate = DateUtil.differenceBetweenDayInMillis(
                System.currentTimeMillis(),
                EventService.selectedAttendeeCheckInDate
            ) != 0L
            val isUserCheckedIn = it.attendeeCheckIns.firstOrNull()?.isCurrentlyCheckedIn() == true
            // Branch order matters: status 0 wins first, then restricted tickets or an attendee
            // already checked in on the selected day, then a direct check-in when the event is
            // completed or today is the selected date. Only a past or future day on a running
            // event reaches the time alert.
            when {
                it.attendee.status == 0 -> {
                    showDialogFlow.value = true
                }

                isRestricted || (isUserCheckedIn && !isNotSelectedDate) -> {
                    showDialogFlow.value = true
                }

                isEventCompleted || !isNotSelectedDate -> {
                    processAttendeeCheckIn(it)
                }

                else -> {
                    showLogInTimeAlert(it)
                }
            }
        }
    }
}
