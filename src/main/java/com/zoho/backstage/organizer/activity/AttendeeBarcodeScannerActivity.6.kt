package com.zoho.backstage.organizer.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.appendDotWithColor
import com.zoho.backstage.organizer.util.makeGone
import com.zoho.backstage.organizer.util.makeVisible
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, AttendeeBarCodeActionListener,
    AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener, CheckInTypeListener, MarkAsPaidBSListener,
    ParticipantActionListener {

    private var attendeeData: AttendeeData? = null
    private var event: Event? = null
    private var session: Session? = null
    private var zone: Zone? = null
    private var zoneProfileData: ZoneProfileData? = null
    private var participantData: ParticipantData? = null
    private var showKioskPrinterMessage: Boolean = false
    private var isPaidSession: Boolean = false

    private lateinit var eoDatabase: EODao
    private lateinit var printerDao: PrinterDao
    private lateinit var showAttendeeDetailsBottomSheet: MutableStateFlow<Boolean>

    private var checkInType: String? = null

    private lateinit var calendar: Calendar

    /**
     * Scanning stops before the result is posted to the UI thread, so no further results arrive
     * while this one is handled. An empty list is not treated as invalid: firstOrNull() gives
     * null, the check is false, and the list goes on to dispatch.
     */
    private fun handleQrScannerResult(result: List<String>) {
        stopScanning()
        runOnUiThread {
            // Only a blank first entry counts as an invalid code. The method then shows a toast,
            // runs the done action and skips check-in dispatch.
            if (result.firstOrNull()?.isBlank() == true) {
                stopScanning()
                GeneralUtil.showToaster(
                    this as Activity,
                    getString(R.string.invalid_qr_code)
                )
                performDoneClick()
                return@runOnUiThread
            }
            // Both values are cleared so a check-in action cannot act on the previous scan's
            // attendee or zone profile. The else branch of performCheckInAction and
            // onKioskCheckInClick both read attendeeData.
            attendeeData = null
            zoneProfileData = null
            // Any check-in type not listed here, including null, uses the general event check-in
            // path.
            when (checkInType) {
                BackstageConstants.CheckInTypes.ZONE_CHECK_IN -> performZoneCheckIn(result)
                BackstageConstants.CheckInTypes.SESSION_CHECK_IN -> performSessionCheckIn(result)
                BackstageConstants.CheckInTypes.KIOSK_CHECK_IN -> performKioskCheckIn(result)
                else -> performCheckIn(result)
            }
        }
    }

    private fun handleModuleBasedUIChange() {
        runOnUiThread {
            when (checkInType) {
                BackstageConstants.CheckInTypes.KIOSK_CHECK_IN -> handleKioskUiChange()
                BackstageConstants.CheckInTypes.ZONE_CHECK_IN -> setupZoneCheckInUI()
                BackstageConstants.CheckInTypes.SESSION_CHECK_IN -> setupSessionCheckInUI()
                else -> setupEventCheckInUI()
            }
        }
    }

    private fun setupZoneCheckInUI() {
        zone?.let { setupZoneCheckInDetails(it) }
        val simpleDateFormat = DateUtil.getSimpleDateFormat("MMM dd, yyyy")
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerSubTitle.text =
            "${getString(R.string.zone_check_in).appendDotWithColor()} ${
                simpleDateFormat.format(calendar.timeInMillis)
            }"
    }

    private fun setupZoneCheckInDetails(zone: Zone) {
        // A null or empty hall name falls back to the TBA string.
        val hallName =
            OrganizerApplication.database.getHallName(zone.venue).takeIf { hallName -> !hallName.isNullOrEmpty() }
                ?: getString(R.string.tba)
        binding.activityAttendeeBarcodeSessionLayout.makeGone()
        binding.attendeeBarcodeToolbar.eventCheckInHeaderCL.makeGone()
        binding.activityAttendeeBarcodeCaptureZoneLayout.zoneCheckInHeaderCL.makeVisible()
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerTitle.text = zone.name
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerHall.text = hallName
        // Shows the open and close times as a range, each converted from UTC.
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerAccessTime.text =
            "${DateUtil.parseUtcToZoneFormat(zone.openDate)} - ${DateUtil.parseUtcToZoneFormat(zone.closeDate)}"
        binding.activityAttendeeBarcodeCaptureZoneLayout.changeBtn.setOnClickListener {
            // The current zone id is passed so the sheet can show which zone is active now.
            ActivityCommonsUtil.showZoneCheckInBS(this as FragmentActivity, this, zone.id) {}
        }
        binding.activityAttendeeBarcodeCaptureZoneLayout.headerBackBtn.setOnClickListener {
            onBackPressed()
        }
        // The session layout's back icon is also wired in zone mode, so it always leads back.
        binding.barcodeSessionLayoutBackIv.setOnClickListener {
            onBackPressed()
        }
    }

    private fun onKioskCheckInClick() {
        // Check-in stops only when payment is known to be unpaid. If payment details are null, the
        // comparison is false and check-in goes ahead.
        if (attendeeData?.attendee?.paymentDetails?.isPaymentPaid() == false) {
            closeDialog()
            finish()
            hideLoader()
            return
        }
        // A direct check-in needs the event to be not completed and the difference in days from
        // now to be 0. In every other case the user is asked for check-in and check-out times.
        if (event!!.status != EventStatus.COMPLETED && DateUtil.differenceBetweenDayInMillis(
                System.currentTimeMillis(), EventService.getSelectedAttendeeCheckInDate()
            ) == 0
        ) {
            updateAttendeeStatusCheckInOut(
                contentView, true
            ) {
                hideLoader()
            }
        } else {
            ActivityCommonsUtil.showLogInTimeAlert(
                this as Activity, {
                    // The cancel path shows the kiosk header again and resumes scanning.
                    binding.kioskHeader.makeVisible()
                    initiateScan()
                }, { checkInTime, checkOutTime ->
                    showLoader()
                    updateStatusOfAttendee(
                        attendeeData!!, true, checkInTime, checkOutTime, findViewById(android.R.id.content)
                    )
                    // The activity finishes right after the update is started. It does not wait
                    // for the update to complete.
                    ActivityCommonsUtil.finishAttendeeActivity(this, attendeeData!!.attendee)
                }
            )
        }
    }

    /**
     * Nothing happens when attendeeData is null. On a printer error the loader is not hidden here;
     * only the kiosk message flag is set.
     */
    private fun performKioskBadgePrint() {
        attendeeData?.also {
            ActivityCommonsUtil.performBadgePrint(
                this as BaseAppCompatActivity, it, event!!, printerDao,
                isSelfCheckIn = false,
                isKioskMode = true, onPrintComplete = {
                    hideLoader()
                }, onPrinterError = {
                    showKioskPrinterMessage = true
                })
        }
    }

    private fun performCheckInAction(isCheckIn: Boolean) {
        // Hide the attendee details bottom sheet
        while (true) {
            val bottomSheetState = showAttendeeDetailsBottomSheet

            val value = bottomSheetState.value

            // compareAndSet fails only if the value changed after it was read, so the loop retries
            // until false is stored over the current value.
            if (bottomSheetState.compareAndSet(value, false)) {
                break
            }
        }
        when (checkInType) {
            BackstageConstants.CheckInTypes.EVENT_CHECK_IN -> {
                handleEventCheckInClick(isCheckIn)
            }

            // If there is no participant data, participant check-in falls back to the attendee
            // update.
            BackstageConstants.CheckInTypes.PARTICIPANT_CHECK_IN -> {
                if (participantData != null) {
                    updateParticipantStatusUpdate(isCheckIn = isCheckIn)
                } else {
                    handleEventCheckInClick(isCheckIn)
                }
            }

            BackstageConstants.CheckInTypes.SESSION_CHECK_IN -> {
                // Nothing happens without a scanned attendee.
                attendeeData?.attendee?.let { performSessionCheckInAction(isCheckIn, it) }
            }

            BackstageConstants.CheckInTypes.ZONE_CHECK_IN -> {
                updateParticipantStatusUpdate(isCheckIn = isCheckIn)
            }

            else -> {
                // The attendee is checked first; the participant update runs only when no attendee
                // was scanned.
                if (attendeeData != null) {
                    handleEventCheckInClick(isCheckIn)
                } else {
                    updateParticipantStatusUpdate(isCheckIn = isCheckIn)
                }
            }
        }
    }

    private fun handleEventCheckInClick(isCheckIn: Boolean) {
        // Scanning restarts after the status update completes.
        updateAttendeeStatusCheckInOut(
            contentView,
            isCheckIn
        ) { initiateScan() }
    }

    private fun setupSessionCheckInUI() {
        binding.activityAttendeeBarcodeCaptureZoneLayout.zoneCheckInHeaderCL.makeGone()
        binding.attendeeBarcodeToolbar.eventCheckInHeaderCL.makeGone()
        binding.activityAttendeeBarcodeSessionLayout.makeVisible()
        session?.also { session ->

            binding.barcodeSessionLayoutSessionNameTv.text = eoDatabase.getSessionTitle(session.id)

            binding.barcodeSessionLayoutHallNameTv.text =
                eoDatabase.getHallName(session.venue).takeIf { hallName -> !hallName.isNullOrEmpty() }
                    ?:getString(R.string.tba)
            // Ticket class type 2 marks a paid session
            isPaidSession = session.ticketClassType == 2
            binding.barcodeSessionLayoutSessionDurationTv.text =
                DateUtil.getSessionTime(session.startTime, session.duration)
            binding.barcodeSessionLayoutDateTv.text =
                EventService.event?.startDate?.let { DateUtil.getSessionStartDate(it, intent.getIntExtra("selectedSessionIndex",0)) }

            val track = eoDatabase.getTrack(session.track)
            binding.barcodeSessionLayoutTrackTv.text = eoDatabase.getTrackName(session.track)
                ?: getString(R.string.common_for_all_tracks)

            // Grey is used when there is no track or its colour cannot be converted.
            val trackColor = track?.let {
                GeneralUtil.convertBase64ToColorString(
                    this,
                    it.colorProtoString,
                    R.color.grey
                )
            } ?: ContextCompat.getColor(this, R.color.grey)
            // Blends 60% toward white. For example, black (0x000000) becomes 0x999999, since 0.6 ×
            // 255 ≈ 153 per channel.
            val trackBgColor = ColorUtils.blendARGB(trackColor, Color.WHITE, 0.6f)
            setTextViewDrawableColor(binding.barcodeSessionLayoutTrackTv, trackColor)
            binding.barcodeSessionLayoutTrackTv.background.setTint(trackBgColor)
            binding.barcodeSessionLayoutBackIv.setOnClickListener {
                onBackPressed()

            }
        }
    }

    private fun setupEventCheckInUI() {
        binding.attendeeBarcodeToolbar.eventCheckInHeaderCL.makeVisible()
        binding.activityAttendeeBarcodeCaptureZoneLayout.zoneCheckInHeaderCL.makeGone()

        binding.attendeeBarcodeToolbar.headerTitle.text = event?.translationModel?.name
        // The calendar has to be set before getSelectedDate reads it. The day string below also
        // uses this value.
        calendar.timeInMillis = EventService.getSelectedAttendeeCheckInDate()
        val eventDate = EventService.getSelectedDate(calendar)
        val dayString = event?.startDate?.let { DateUtil.parseUtcToLocalMidnight(it) }?.let {
            GeneralUtil.getCurrentDayString(
                this,
                it, calendar.timeInMillis
            )
        }
        binding.attendeeBarcodeToolbar.headerSubTitle.text = "$dayString$eventDate"

        binding.attendeeBarcodeToolbar.headerBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.barcodeSessionLayoutBackIv.setOnClickListener {
            onBackPressed()
        }
    }

    companion object

}
