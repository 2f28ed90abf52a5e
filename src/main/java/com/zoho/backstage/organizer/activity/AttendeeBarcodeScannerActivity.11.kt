package com.zoho.backstage.organizer.activity

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.apiManager.SessionApiManager
import com.zoho.backstage.organizer.apiManager.ZoneApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants.CheckInTypes
import com.zoho.backstage.organizer.constants.BackstageConstants.EventModules
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.model.zone.Zone
import com.zoho.backstage.organizer.model.zone.ZoneProfileData
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.ViewUtil
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
    AttendeeBarCodeActionListener, AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener,
    CheckInTypeListener, MarkAsPaidBSListener,
    ParticipantActionListener {

    /**
     * StateFlow drops a value equal to the current one, so posting the same message twice in a row
     * emits only once.
     */
    private val checkInSuccessMessageFlow = MutableStateFlow("")
    internal val checkInErrorMessageFlow = MutableStateFlow("")
    private val checkOutSuccessMessageFlow = MutableStateFlow("")

    private var portalId: Long = 0
    private var zone: Zone? = null
    private var checkInType: String? = null

    private val printerDao = PrinterDao(this)

    internal var profileDetails: ProfileDetails? = null
    private var zoneProfileData: ZoneProfileData? = null
    private var session: Session? = null
    private var event: Event? = null
    internal var attendeeData: AttendeeData? = null
    private var participantData: ParticipantData? = null

    companion object

    /**
     * Posted to the UI thread so it can be called from network callbacks.
     */
    private fun toggleLoader(showLoader: Boolean) {
        runOnUiThread {
            if (showLoader) {
                ViewUtil.makeVisible(binding.activityAttendeeBarcodeCapturePb)
            } else {
                ViewUtil.makeGone(binding.activityAttendeeBarcodeCapturePb)
            }
        }
    }

    /**
     * Closing the sheet always clears the loader and resumes scanning.
     */
    override fun onDismissBottomSheet() {
        toggleLoader(false)
        refreshScanning()
    }

    override fun showLoadingAndStopScanning() {
        runOnUiThread {
            stopScanning()
            toggleLoader(true)
        }
    }

    /**
     * ticketId and name are taken from attendeeData when present, otherwise from the zone profile.
     */
    private fun updateParticipantStatusUpdate(isCheckIn: Boolean) {
        stopScanning()
        val ticketId = if (attendeeData != null) {
            attendeeData!!.attendee.ticketId
        } else {
            zoneProfileData?.zoneCheckInProfile?.id
        }
        val name = if (attendeeData != null) {
            attendeeData!!.attendee.name
        } else {
            zoneProfileData?.zoneCheckInProfile?.firstName + zoneProfileData?.zoneCheckInProfile?.lastName
        }
        // Plural role name sent to the zone check-in API
        val pluralString: String
        // A scanned attendee always counts as ATTENDEE; only zone profiles supply their own
        // module. Unknown or null modules fall back to attendees.
        when (if (attendeeData == null) zoneProfileData?.zoneCheckInProfile?.module else EventModules.ATTENDEE) {
            EventModules.ATTENDEE ->  pluralString = this.getString(R.string.attendees).lowercase(Locale.getDefault())
            EventModules.SPEAKER -> pluralString = getString(R.string.speakers).lowercase(Locale.getDefault())
            EventModules.SPONSOR ->  pluralString = getString(R.string.sponsors).lowercase(Locale.getDefault())
            EventModules.EXHIBITOR ->  pluralString = getString(R.string.boothmembers)
            EventModules.ABSTRACT_REVIEWER ->  pluralString = "reviewers"
            else ->  pluralString = this.getString(R.string.attendees).lowercase(Locale.getDefault())
        }
        // Singular role name shown in the success messages
        val singleString: String
        // The singular label follows profileDetails, not attendeeData, and defaults to attendee
        // when profileDetails or its module is null.
        when (profileDetails?.module) {
            EventModules.SPEAKER -> singleString = getString(R.string.speaker)
            EventModules.SPONSOR -> singleString = getString(R.string.sponsor)
            EventModules.EXHIBITOR -> singleString = getString(R.string.booth_member)
            EventModules.ABSTRACT_REVIEWER -> singleString = getString(R.string.abstract_reviewer)
            else -> singleString = getString(R.string.attendee)
        }

        // Read before the request so the print decision reflects the setting at scan time.
        val isAutoPrintEnabled = printerDao.isAutoPrintEnabled(getEventId())
        // Cleared only after ticketId, name and the module choice above have read it, so the next
        // scan starts without this attendee.
        attendeeData = null
        showLoader()
        updateUserName(name)
        if (checkInType == CheckInTypes.ZONE_CHECK_IN) {
            // Zone check-in requires zone to be set. With no ticket id from either source, an
            // empty string is sent.
            ZoneApiManager.updateZoneParticipantStatus(
                portalId, zone!!.id, pluralString, ticketId ?: "", isCheckIn, { the ->
                    runOnUiThread {
                        hideLoader()
                        if (isCheckIn) {
                            checkInSuccessMessageFlow.update {
                                getString(
                                    R.string.participant_role_checkin_success,
                                    singleString
                                )
                            }
                        } else {
                            checkOutSuccessMessageFlow.update {
                                getString(
                                    R.string.participant_role_checkout_success,
                                    singleString
                                )
                            }
                        }
                        // The returned overview is stored under the current event id.
                        the.zoneCheckInOverview.transform(getEventId())
                            .let { EventService.addOrUpdateZoneCheckInInDB(it) }
                        refreshScanning()
                    }
                }, {
                    hideLoader()
                    stopScanning()
                    handleError(it)
                })
        } else {
            // Runs only when both event and participantData are set; otherwise no request is made.
            event?.let { event ->
                participantData?.let { participant ->
                    EventApiManager.updateParticipantCheckInAndOutStatus(event,
                        participant, isCheckIn,
                        this,
                        { the ->
                            runOnUiThread {
                                hideLoader()
                                updateUserName(participant.participantProfile.fullName)
                                if (isCheckIn) {
                                    checkInSuccessMessageFlow.update {
                                        getString(
                                            R.string.participant_role_checkin_success,
                                            singleString
                                        )
                                    }
                                    // Badges print automatically only on a successful check-in,
                                    // and only when the event has badges configured and auto-print
                                    // is on for it.
                                    if (EventService.getIsBadgesConfiguredForEvent() && isAutoPrintEnabled) {
                                        onPrintClick()
                                    }
                                } else {
                                    checkOutSuccessMessageFlow.update {
                                        getString(
                                            R.string.participant_role_checkout_success,
                                            singleString
                                        )
                                    }
                                }
                                refreshScanning()
                            }
                        }, {
                            hideLoader()
                            stopScanning()
                            handleError(it)
                        }, {
                            refreshScanning()
                        },{
                            initiateScan()
                        })
                }
            }

        }
    }


    @SuppressLint("CheckResult")
    private fun checkInAndRegisterAttendees(attendeeIds: String?) {
        // Requires session to be set and EventService to hold an event with an id; either missing
        // throws.
        val sessionId = session!!.id
        val event = EventService.event
        val eventId = event?.id!!
        val portalId = event.portal
        // Without check-in permission, the screen closes with a toast and no request is sent.
        if (!EventService.getIsCheckInEnabledForEvent()) {
            GeneralUtil.showToaster(
                this,
                getString(R.string.no_scan_permission)
            )
            performDoneClick()
        } else {
            showLoader()
            SessionApiManager.checkInNewRegistrations(
                portalId,
                sessionId,
                eventId,
                attendeeIds,
                { the ->
                    hideLoader()
                    // Local lists and the success message update only when registrations come
                    // back. Check-ins are written only if that list is non-empty too.
                    if (the.sessionRegistrations.isNotEmpty()) {
                        EventService.updateSessionRegistrationList(the.sessionRegistrations)
                        if (the.sessionCheckIns.isNotEmpty()) EventService.updateSessionCheckInList(
                            the.sessionCheckIns
                        )
                        checkInSuccessMessageFlow.update { getString(R.string.attendee_registered_checkin_success) }
                    }
                }, {
                    hideLoader()
                    handleError(it)
                })
        }
    }

    /**
     * A null throwable posts no message but still closes the screen.
     */
    private fun handleError(the: Throwable?) {
        runOnUiThread {
            if (the!= null) {
                checkInErrorMessageFlow.update { GeneralUtil.extractErrorMessage(the, this) }
            }
            performDoneClick()
        }
    }

}
