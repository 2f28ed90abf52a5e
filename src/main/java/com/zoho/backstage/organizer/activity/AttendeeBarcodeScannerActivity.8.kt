package com.zoho.backstage.organizer.activity

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.SessionAttendeeDetailBSFragment
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.fragment.common.BaseScannerBSFragment
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.AttendeeBarCodeModes
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.filterAllowedTickets
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.model.zone.toLoadCheckInProfileDetailsParams
import com.zoho.backstage.organizer.util.ActivityCommonsUtil.showParticipantAccessDenied
import kotlinx.coroutines.flow.MutableStateFlow

// Routes scanned codes to check-in, kiosk check-in, zone check-in and the attendee sheets.
class AttendeeBarcodeScannerActivity :
    BaseAppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
    AttendeeBarCodeActionListener, AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener,
    CheckInTypeListener, MarkAsPaidBSListener, ParticipantActionListener {
    private var isFromKiosk = false
    private var attendeeData: AttendeeData? = null
    private var kioskSettingsData: KioskSettings? = null
    private var zoneProfileData: ZoneProfileData? = null
    private var baseScannerBSFragment: BaseScannerBSFragment? = null
    private var selectedMode = AttendeeBarCodeModes.SCAN
    private lateinit var eoDatabase: EODao
    lateinit var eventId: String
    private var profileDetails: ProfileDetails? = null
    /**
     * A StateFlow does not emit a value equal to its current one, so setting true while it is
     * already true emits nothing; observers see a new true only after it has gone back to false.
     */
    private val showDialogFlow = MutableStateFlow<Boolean>(false)
    private val showAttendeeDetailsBottomSheet = MutableStateFlow<Boolean>(false)
    private var portalId: Long = 0
    private var event: Event? = null
    private var zone: Zone? = null

    companion object

    private fun performCheckIn(searchStrings: List<String>) {
        // Returns before stopScanning, so the scanner keeps running while check-in is disabled for
        // the event.
        if (!EventService.getIsCheckInEnabledForEvent()) return
        stopScanning()
        when {
            // A single role id among the strings sends the whole batch to participant check-in.
            searchStrings.any {
                BackstageConstants.EventRoleIdsForQRCode.EVENT_ROLES.contains(
                    it
                )
            } -> {
                performParticipantCheckIn(searchStrings)
            }
            else -> {
                // Clears a profile left by an earlier zone or participant scan so the attendee
                // flow does not pick it up.
                profileDetails = null
                val ticketClassForBulkCheckInAllowed = EventService.getRestrictedTicketClasses()
                // Whole orders are added per scanned code with no de-duplication: two codes from
                // one order of 3, with all 3 passing the filter, give 6 entries.
                val allAttendeeData = mutableListOf<AttendeeData>()
                searchStrings.forEach { searchString ->
                    val attendeeDataList = eoDatabase.getQRCodeSearchAttendeeData(
                        eventId,
                        searchString
                    )
                    when {
                        attendeeDataList.isNotEmpty() -> {
                            attendeeData = attendeeDataList.firstOrNull()
                            val attendeeOrderDataList = eoDatabase.getAttendeesDataByOrderId(
                                eventId,
                                attendeeData?.attendee?.orderId ?: ""
                            )
                            if (attendeeOrderDataList.isNotEmpty()) {
                                val filteredAttendeeDataList = attendeeOrderDataList.filterAllowedTickets(
                                    ticketClassForBulkCheckInAllowed
                                )
                                allAttendeeData.addAll(filteredAttendeeDataList)
                            } else {
                                // Status 0 is what the zone flow maps to IS_CANCELED; such an
                                // attendee goes to the single flow rather than a ticket-id lookup.
                                if (attendeeData?.attendee?.status == 0) {
                                    singleCheckInFlow(searchStrings)
                                } else {
                                    getAttendeeByTicketId(searchString)
                                }
                                // Because forEach is inline, this return leaves performCheckIn
                                // itself, so codes after this one are never looked up and the
                                // group decision below is skipped.
                                return
                            }
                        }
                        else -> {
                            getAttendeeByTicketId(searchString)
                            // Same non-local return: one unmatched code ends the whole batch with
                            // a ticket-id lookup.
                            return
                        }
                    }
                }
                if (allAttendeeData.isNotEmpty()) {
                    if (selectedMode == AttendeeBarCodeModes.SCAN) {
                        if (allAttendeeData.size > 1) {
                            // With several attendees collected, a ticket class found in the
                            // restricted list still takes the single flow, and only other classes
                            // open the group sheet. attendeeData here is the first match of the
                            // last scanned code.
                            if (attendeeData?.attendee?.ticketClass != null && ticketClassForBulkCheckInAllowed.contains(attendeeData?.attendee?.ticketClass)) {
                                singleCheckInFlow(searchStrings)
                            } else {
                                // Non-null here, since entries are added only after a QR match has
                                // assigned attendeeData.
                                showAttendeeGroupCheckInSheet(attendeeData!!)
                                stopScanning()
                            }
                        } else {
                            singleCheckInFlow(searchStrings)
                        }
                    } else {
                        singleCheckInFlow(searchStrings)
                    }
                } else {
                    singleCheckInFlow(searchStrings)
                }
            }
        }
    }

    private fun performKioskCheckIn(searchStrings: List<String>) {
        // Needs both the attendee meta check-in flag and the user's manageCheckIn permission;
        // otherwise the scan is ignored and scanning is not stopped.
        if (EventService.getAttendeeMeta()?.isCheckinEnabled == true && EventService.getUserModule()?.registrations?.manageCheckIn == true) {
            stopScanning()
            val allAttendeeData = mutableListOf<AttendeeData>()
            searchStrings.forEach { searchString ->
                val attendeeDataList = eoDatabase.getQRCodeSearchAttendeeData(
                    eventId,
                    searchString
                )
                when {
                    attendeeDataList.isNotEmpty() -> {
                        attendeeData = attendeeDataList.firstOrNull()
                        val attendeeOrderDataList = eoDatabase.getAttendeesDataByOrderId(
                            eventId,
                            attendeeData?.attendee?.orderId ?: ""
                        )
                        if (attendeeOrderDataList.isNotEmpty()) {
                            // Unlike performCheckIn, the order's attendees are not filtered by
                            // restricted ticket classes.
                            allAttendeeData.addAll(attendeeOrderDataList)
                        } else {
                            // Unlike the other branches, this one does not return, so the
                            // remaining codes are still processed and the dialog or auto check-in
                            // can fire again after the loop.
                            if (attendeeData?.attendee?.status == 0) {
                                if(isFromKiosk && kioskSettingsData?.isAutoCheckInEnabled == true && attendeeData?.attendee?.paymentDetails?.isPaymentPaid == true){
                                    kioskAutoCheckIn()
                                }else{
                                    showDialogFlow.value = true
                                }
                            } else {
                                getAttendeeByTicketId(searchString)
                                return
                            }
                        }
                    }
                    else -> {
                        getAttendeeByTicketId(searchString)
                        return
                    }
                }
            }
            if (allAttendeeData.isNotEmpty()) {
                // Auto check-in needs kiosk mode, the kiosk auto-check-in setting and a paid
                // payment on the attendee; anything else shows the dialog instead.
                if(isFromKiosk && kioskSettingsData?.isAutoCheckInEnabled == true && attendeeData?.attendee?.paymentDetails?.isPaymentPaid == true){
                    kioskAutoCheckIn()
                }else{
                    showDialogFlow.value = true
                }
            }
        }
    }

    private fun performZoneCheckIn(searchStrings: List<String>) {
        searchStrings.forEach { searchString ->
            if (!BackstageConstants.EventRoleIdsForQRCode.EVENT_ROLES.contains(searchString)) {
                stopScanning()
                val cancelledAttendee = findCancelledAttendeeByTicketId(searchString)
                if (cancelledAttendee != null) {
                    showCancelledAttendeeSheet(cancelledAttendee)
                    // Moves on to the next scanned string only; a cancelled ticket never reaches
                    // the zone lookups.
                    return@forEach
                }
                attendeeData = eoDatabase.getAttendeeDataByTicketId(event?.id ?: "", searchString)
                zoneProfileData = eoDatabase.getZoneParticipantBasedOnTicketId(zone?.id ?: "", searchString)
                // Falls back to looking up the participant by id when no zone participant matches
                // the ticket id.
                if (zoneProfileData == null) {
                    zoneProfileData = eoDatabase.getZoneParticipantById(zone?.id ?: "", searchString)
                }
                if (zoneProfileData != null) {
                    profileDetails = zoneProfileData?.toLoadCheckInProfileDetailsUIParams()
                    // Cancellation takes precedence over check-in state, and checked-in over
                    // attended.
                    val participantState = when {
                        attendeeData?.attendee?.status == 0 -> {
                            AttendeeState.IS_CANCELED
                        }
                        profileDetails?.isCheckedIn == true -> {
                            AttendeeState.IS_CHECKED_IN
                        }
                        profileDetails?.isAttended == true -> {
                            AttendeeState.IS_CHECKED_OUT
                        }
                        else -> {
                            AttendeeState.IS_YET_TO_CHECK_IN
                        }
                    }
                    performZoneParticipantCheckInAction(participantState)
                } else {
                    // The module is taken from the first scanned string, not from searchString.
                    val moduleName = BackstageConstants.EventRoleIdsForQRCode.toModuleId(searchStrings[0])
                    if (moduleName == BackstageConstants.EventModules.ATTENDEE) {
                        EventApiManager.getAttendeeByTicketId(
                            portalId,
                            eventId,
                            searchString,
                            onSuccess = { attendee ->
                                if (attendee.attendee.status == 0) {
                                    showCancelledAttendeeSheet(AttendeeData(attendee.attendee))
                                    // Leaves only the success callback; a remote attendee with
                                    // status 0 gets the cancelled sheet and no zone action.
                                    return@getAttendeeByTicketId
                                }
                                val checkinProfile = attendee.attendee.toLoadCheckInProfileDetailsParams()
                                profileDetails = checkinProfile
                                val participantState = when {
                                    checkinProfile?.isCheckedIn == true -> {
                                        AttendeeState.IS_CHECKED_IN
                                    }
                                    profileDetails?.isAttended == true -> {
                                        AttendeeState.IS_CHECKED_OUT
                                    }
                                    else -> {
                                        AttendeeState.IS_YET_TO_CHECK_IN
                                    }
                                }
                                performZoneParticipantCheckInAction(participantState)
                            },
                            onFailed = {
                                val cancelledAttendee = findCancelledAttendeeByTicketId(searchString)
                                if (cancelledAttendee != null) {
                                    showCancelledAttendeeSheet(cancelledAttendee)
                                } else {
                                    // Scanning resumes only once the access-denied notice is
                                    // dismissed.
                                    showParticipantAccessDenied(onCancelled = {
                                        refreshScanning()
                                    })
                                }
                            }
                        )
                    } else {
                        ZoneApiManager.getZoneUser(
                            portalId,
                            eventId,
                            moduleId = moduleName,
                            zuid = searchString,
                            onSuccess = {
                                if (it != null) {
                                    val checkinProfile = it.checkInProfiles.toLoadCheckInProfileDetailsParams()
                                    profileDetails = checkinProfile
                                    val participantState = when {
                                        checkinProfile?.isCheckedIn == true -> {
                                            AttendeeState.IS_CHECKED_IN
                                        }
                                        profileDetails?.isAttended == true -> {
                                            AttendeeState.IS_CHECKED_OUT
                                        }
                                        else -> {
                                            AttendeeState.IS_YET_TO_CHECK_IN
                                        }
                                    }
                                    performZoneParticipantCheckInAction(participantState)
                                } else {
                                    val cancelledAttendee = findCancelledAttendeeByTicketId(searchString)
                                    if (cancelledAttendee != null) {
                                        showCancelledAttendeeSheet(cancelledAttendee)
                                    } else {
                                        showParticipantAccessDenied(onCancelled = {
                                            refreshScanning()
                                        })
                                    }
                                }
                            },
                            onFailed = {
                                val cancelledAttendee = findCancelledAttendeeByTicketId(searchString)
                                if (cancelledAttendee != null) {
                                    showCancelledAttendeeSheet(cancelledAttendee)
                                } else {
                                    showParticipantAccessDenied(onCancelled = {
                                        refreshScanning()
                                    })
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Cancelled participants always get the cancelled sheet, or the details sheet when no attendee
     * record was found. SCAN mode only shows details; CHECK_IN acts only on a participant yet to
     * check in and CHECK_OUT only on one checked in, otherwise the details sheet shows the current
     * state.
     */
    private fun performZoneParticipantCheckInAction(participantState: AttendeeState) {
        when {
            participantState == AttendeeState.IS_CANCELED -> {
                if (attendeeData != null) {
                    showCancelledAttendeeSheet(attendeeData!!)
                } else {
                    showAttendeeDetailsBottomSheet.value = true
                }
            }
            selectedMode == AttendeeBarCodeModes.SCAN -> {
                showAttendeeDetailsBottomSheet.value = true
            }
            selectedMode == AttendeeBarCodeModes.CHECK_IN -> {
                if (participantState == AttendeeState.IS_YET_TO_CHECK_IN) {
                    updateParticipantStatusUpdate(true)
                } else {
                    showAttendeeDetailsBottomSheet.value = true
                }
            }
            selectedMode == AttendeeBarCodeModes.CHECK_OUT -> {
                if (participantState == AttendeeState.IS_CHECKED_IN) {
                    updateParticipantStatusUpdate(false)
                } else {
                    showAttendeeDetailsBottomSheet.value = true
                }
            }
        }
    }

    private fun showAttendeeGroupCheckInSheet(attendeeData: AttendeeData) {
        val bottomSheet = AttendeesCheckInBottomSheetFragment(this)
        val args = Bundle()
        args.putString("ATTENDEE_ID", attendeeData.attendee.id)
        args.putInt("scanMode", selectedMode)
        bottomSheet.arguments = args
        bottomSheet.show(supportFragmentManager, "AttendeeCheckInBottomSheetFragment")
    }

    fun showSessionAttendeeDetailFragment(
        attendee: Attendee,
        session: Session
    ): SessionAttendeeDetailBSFragment {
        val sessionAttendeeDetailBSFragment = SessionAttendeeDetailBSFragment(attendee, session, this)
        val args = Bundle()
        // The id comes from attendeeData of the last scan, not from the attendee argument, and is
        // null before any match.
        args.putString("ATTENDEE_ID", attendeeData?.attendee?.id)
        // The key is "selectedMode" here but "scanMode" for the group sheet.
        args.putInt("selectedMode", selectedMode)
        sessionAttendeeDetailBSFragment.arguments = args
        // Kept as the activity's current scanner sheet.
        baseScannerBSFragment = sessionAttendeeDetailBSFragment
        sessionAttendeeDetailBSFragment.show(supportFragmentManager, "SessionAttendeeDetailBSFragment")
        return sessionAttendeeDetailBSFragment
    }
}
