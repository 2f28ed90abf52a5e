/*
 * Backs a session check-in detail screen. On creation it observes SessionApiManager's shared
 * attendee LiveData, with the activity as lifecycle owner. It copies each emitted list into
 * totalAttendeeList and recomputes the count LiveData values from it. Click handlers forward to
 * SessionStatusClickListener with the session and a localized filter label, and several of them
 * ignore taps unless the view is fully opaque. The flags and start date are computed once, at
 * construction.
 */
package com.zoho.backstage.organizer.viewModel

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.SessionAttendee
import com.zoho.backstage.organizer.apiManager.SessionApiManager
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.fragment.checkins.SessionStatusClickListener
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.util.DateUtil

class SessionCheckInDetailViewModel(context: Context, val activity: FragmentActivity, private val sessionStatusClickListener: SessionStatusClickListener, val session: Session): BaseViewModel(context) {

    val isCheckInEnabled = EventService.getIsCheckInEnabledForEvent()
    // Ticket class type 2 does not allow register-and-check-in
    val registerAndCheckInEnabled = isCheckInEnabled && (session.isSessionCheckInEnabled == true) && (session.ticketClassType != 2)
    /**
     * A null isSessionCheckInEnabled counts as disabled, the same as false.
     */
    val expectedAttendeeVisibility = session.isSessionCheckInEnabled == true
    val startDate: String = getSessionStartDate()
    val totalAttendeeList = MutableLiveData<MutableList<SessionAttendee>>(mutableListOf())
    val checkedInCount = MutableLiveData<Int>()
    val expectedAttendeesCount = MutableLiveData<Int>()
    val totalCount = MutableLiveData<Int>()
    val yetToCheckInCount = MutableLiveData<Int>()
    val checkInData = MutableLiveData<Int>()
    val checkedOutCount = MutableLiveData<Int>()

    /**
     * The list is changed in place, not reassigned, so totalAttendeeList itself emits nothing
     * here; only the count LiveData values set in updateCounts notify observers.
     */
    init {
        SessionApiManager.totalSessionAttendees.observe(activity) { attendeeList ->
            totalAttendeeList.value?.clear()
            totalAttendeeList.value?.addAll(attendeeList)
            updateCounts()
        }
    }

    /**
     * Returns an empty string when the event, its start date or the session's agenda index is
     * null; otherwise it returns the computed date with a trailing space.
     */
    private fun getSessionStartDate(): String {
        return EventService.getEvent()?.startDate?.let { eventStartDate ->
            session.agendaIndex?.let { agendaIndex ->
                DateUtil.getSessionStartDate(
                    eventStartDate,
                    agendaIndex
                ) + " "
            }
        } ?: ""
    }

    fun openCheckInsBottomSheet(view: View) {
        sessionStatusClickListener.showCheckInsBottomSheet()
    }

    fun onSearchClicked(view: View) {
        sessionStatusClickListener.openSessionAttendees(session, context.getString(R.string.all), false, true)
    }

    fun onClickCheckedIn(view: View) {
        sessionStatusClickListener.openSessionAttendees(session, context.getString(R.string.checked_in))
    }

    fun onClickExpectedAttendees(view: View) {
        // Only a view at exactly full alpha reacts, so a dimmed view ignores the tap.
        if (view.alpha == 1.0f) {
            sessionStatusClickListener.openSessionAttendees(session, context.getString(R.string.expected_attendee))
        }
    }

    fun onClickYetCheckIn(view: View) {
        if (view.alpha == 1.0f) {
            sessionStatusClickListener.openSessionAttendees(session, context.getString(R.string.yet_to_check_in))
        }
    }

    fun openSessions(view: View) {
        sessionStatusClickListener.showSessionsBottomSheet()
    }

    fun addNewParticipant(view: View) {
        if (view.alpha == 1.0f)
            sessionStatusClickListener.openSessionAttendees(session, context.getString(R.string.all), true)
    }

    fun onQRCodeScanClicked(view: View) {
        if (view.alpha == 1.0f)
            sessionStatusClickListener.openQRCodeScanner(session)
    }

    /**
     * With check-in enabled, the total is the registered count; otherwise it is the list size. For
     * example, total 10 with 12 checked in gives yetToCheckIn 0, because negatives are clamped.
     */
    private fun updateCounts() {
        // Checked-in status comes from EventService for this session, not from the attendee's own
        // isCheckedIn flag.
        checkedInCount.value = totalAttendeeList.value?.filter { EventService.getIsAttendeeCheckedInYetForSession(it.attendee.id, session.id) }?.size ?: 0
        expectedAttendeesCount.value = EventService.getRegisteredAttendeeCountForSession(session.id)
        totalCount.value = if (session.isSessionCheckInEnabled == true) {
            expectedAttendeesCount.value
        } else {
            totalAttendeeList.value?.size ?: 0
        }
        val total = totalCount.value ?: 0
        val checkedIn = checkedInCount.value ?: 0
        yetToCheckInCount.value = (total - checkedIn).takeIf { it > 0 } ?: 0
        // Equals the checked-in count unless the total is 0, in which case 0 is reported.
        checkInData.value = if (totalCount.value != 0) checkedInCount.value else 0
        // Uses each attendee's own isRegistered and isCheckedIn flags, so it can disagree with the
        // EventService-based checked-in count.
        checkedOutCount.value = totalAttendeeList.value?.filter { it.isRegistered && !it.isCheckedIn }?.size ?: 0
    }

}
