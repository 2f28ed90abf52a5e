package com.zoho.backstage.organizer.activity

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.apiManager.SessionApiManager
import com.zoho.backstage.organizer.checkIn.viewModel.RoleDetail
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.database.EODao
import com.zoho.backstage.organizer.fragment.AttendeesCheckInBottomSheetFragment
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.checkins.CheckInTypeListener
import com.zoho.backstage.organizer.model.AttendeeState
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.model.printer.PrinterDao
import com.zoho.backstage.organizer.model.printer.PrinterPreference
import com.zoho.backstage.organizer.model.printer.PrinterSetting
import com.zoho.backstage.organizer.model.zone.ProfileDetails
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AttendeeBarcodeScannerActivity : BaseAppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, AttendeeBarCodeActionListener, AttendeesCheckInBottomSheetFragment.GroupCheckInActionListener, CheckInTypeListener, MarkAsPaidBSListener, ParticipantActionListener {

    private var event: Event? = null
    private var session: Session? = null
    internal var profileDetails: ProfileDetails? = null
    private var participantData: ParticipantData? = null
    internal var attendeeData: AttendeeData? = null
    private var printerPreference: PrinterPreference? = null
    private var printerSetting: PrinterSetting? = null
    private lateinit var eoDatabase: EODao
    private lateinit var printerDao: PrinterDao
    private lateinit var checkInSuccessMessageFlow: MutableStateFlow<String>
    private lateinit var attendeeNameFlow: MutableStateFlow<String?>
    private lateinit var checkOutSuccessMessageFlow: MutableStateFlow<String>
    private lateinit var showScanAgainDialogFlow: MutableStateFlow<Boolean>
    internal lateinit var showAttendeeDetailsBottomSheet: MutableStateFlow<Boolean>

    /**
     * Check-in is gated by the event's check-in setting. When it is off, a toast is shown and the
     * screen is finished through the done action, and no request is sent. Requires a non-null
     * session and an event with an id.
     */
    private fun checkInAttendeeForSession(attendeeId: String, isCheckInFlag: Boolean) {
        val sessionId = session!!.id
        val event = EventService.event
        val eventId = event?.id!!
        val eventPortal = event.portal
        val canStartCheckIn = EventService.getIsCheckInEnabledForEvent()
        if (!canStartCheckIn) {
            GeneralUtil.showToaster(this, getString(R.string.no_scan_permission))
            performDoneClick()
        } else {
            showLoader()
            SessionApiManager.checkInAttendeeForSession(eventPortal, sessionId, isCheckInFlag, attendeeId, eventId, {
                hideLoader()
                if (it.sessionCheckIns[0] != null) {
                    if (it.sessionRegistrations?.isNotEmpty() == true) {
                        EventService.updateSessionRegistrationList(it.sessionRegistrations)
                    }
                    // The response may carry records for other attendees. Only the one for the
                    // scanned attendee decides which message to show, but the whole list is
                    // stored.
                    val sessionCheckIns = it.sessionCheckIns.find { sessionCheckIns ->
                        sessionCheckIns.attendee == attendeeId
                    }
                    if (sessionCheckIns != null) {
                        EventService.updateSessionCheckInList(it.sessionCheckIns)
                        // An in-time with no out-time means the attendee is currently inside. Any
                        // other combination is reported as a check-out.
                        if (sessionCheckIns.outTime.isNullOrEmpty() && !sessionCheckIns.inTime.isNullOrEmpty()) {
                            this.checkInSuccessMessageFlow.update {
                                this.getString(R.string.check_in_toast_message)
                            }
                        } else {
                            this.checkOutSuccessMessageFlow.update {
                                this.getString(R.string.check_out_toast_message)
                            }
                        }
                    }
                }
            }, {
                // The loader is hidden on both outcomes so a failed call never leaves the screen
                // blocked.
                hideLoader()
                handleError(it)
            })
        }
    }

    /**
     * Tints every compound drawable in start, top, end and bottom order. Empty slots are null and
     * are skipped. MULTIPLY keeps the shape and scales the colour, so a white icon takes exactly
     * the given colour.
     */
    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawablesRelative) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    /**
     * Every id outside the event roles is looked up in the local participant table. Scanning stops
     * before each result is handled. A missing event queries with an empty event id.
     */
    private fun performParticipantCheckIn(validIdList: List<String>) {
        validIdList.forEach { roleId ->
            if (!BackstageConstants.EventRoleIdsForQRCode.EVENT_ROLES.contains(roleId)) {
                participantData =
                    OrganizerApplication.getEODataBase().participantDao().getParticipantData(event?.id ?: "", roleId)
                stopScanning()
                if (participantData != null) {
                    profileDetails = participantData?.toLoadCheckInProfileDetailsUIParams()
                    // Checked-in takes priority. Otherwise a participant who has attended is
                    // treated as checked out, and one who has not is yet to check in.
                    val participantState =
                        if (profileDetails?.isCheckedIn == true) {
                            AttendeeState.IS_CHECKED_IN
                        } else {
                            if (profileDetails?.isAttended == true) {
                                AttendeeState.IS_CHECKED_OUT
                            } else {
                                AttendeeState.IS_YET_TO_CHECK_IN
                            }
                        }
                    performZoneParticipantCheckInAction(participantState)
                } else {
                    // No local record for this id, so the user is asked to scan again.
                    showScanAgainDialogFlow.update {
                        true
                    }
                }
            }
        }
    }

    // Marks the current attendee as paid with the pay-later option, then resumes scanning.
    fun continueToCheckInAttendee() {
        // If no pay-later option is stored, an empty id is sent.
        val paymentOptionId = eoDatabase.getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)?.id ?: ""
        // A local copy lets the callbacks use the attendee seen now, even if the field changes
        // before they run.
        val attendeeData = this.attendeeData
        if (attendeeData != null) {
            // Without an event nothing is sent and scanning is not resumed.
            val event = this.event ?: return
            EventApiManager.doMarkAsPaidAttendee(attendeeData, event, this, paymentOptionId, null, {
                showAttendeeDetailsBottomSheet.update {
                    false
                }
                updateUserName(attendeeData.attendee.name.toString())
                checkInSuccessMessageFlow.update {
                    this.getString(R.string.check_in_toast_message)
                }
                initiateScan()
            }, {
                // On failure the sheet closes and scanning resumes without a message.
                showAttendeeDetailsBottomSheet.update {
                    false
                }
                initiateScan()
            })
        }
    }

    override fun sessionCheckInDetail(sessionId: String, sessionAgendaIndex: Int) {}

    override fun updateAttendeeStatus(attendeeStatusButton: TextView) {}

    override fun zoneCheckInDetail(zoneId: String) {
        // recreate() rebuilds the activity with this same intent, so these extras switch it to
        // zone check-in mode.
        intent.putExtra(FROM, BackstageConstants.CheckInTypes.ZONE_CHECK_IN)
        intent.putExtra(ZONE_ID, zoneId)
        intent.putExtra("RELOAD", true)
        recreate()

    }

    override fun eventCheckInDetail(roleDetail: RoleDetail) {}

    override fun markAsPaymentPaid(checkInTime: String?, checkOutTime: String?, selectedPaymentOption: String) {
        attendeeData?.let {
            val disposable: Disposable = ActivityCommonsUtil.updateAttendeePaymentMode(it, true, EventService.selectedAttendeeCheckInDate, checkInTime, checkOutTime, this, contentView,
                true, selectedPaymentOption, printerPreference, printerSetting, printerDao, {
                    Toast.makeText(
                        this@AttendeeBarcodeScannerActivity, "Marked as paid Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }).subscribe({ pair ->
                    showAttendeeDetailsBottomSheet.update {
                        false
                    }
                    attendeeNameFlow.update {
                        // The name can be null, which the flow allows.
                        pair?.first?.attendee?.name
                    }
                    checkInSuccessMessageFlow.update {
                        this.getString(R.string.attendee_check_in_success_session)
                    }
                    initiateScan()
                }, {
                    showAttendeeDetailsBottomSheet.update {
                        false
                    }
                    initiateScan()
                    GeneralUtil.handleError(contentView, this, it!!)
                })
            dispose(disposable)
        }
    }

    override fun updateZoneParticipantStatus(view: TextView) {}

    override fun updateParticipantStatus(isCheckIn: Boolean, isAttended: Boolean) {}

    companion object {
        /**
         * Intent extra keys read back after recreate().
         */
        const val ZONE_ID = "ZONE_ID"
        const val FROM = "from"
    }
}
