/*
 * Loads and updates check-in, payment and badge-print data for one attendee or participant on the
 * details screen, combining the app database, the event and portal services and EventApiManager.
 * The event, portal, DAOs and settings flows are read once when the repository is built, so it
 * reflects the event that was selected at that moment. Network callbacks write their results into
 * DAOs, and the UI reads stored records back through the Flow getters. Several methods cast the
 * stored context to BaseAppCompatActivity or ParticipantDetailsActivity, so the repository must be
 * built with such an activity. When no event is selected, the print and payment methods do nothing
 * and the menu list is empty.
 */
package com.zoho.backstage.organizer.checkIn.repository

import android.content.Context
import android.os.Bundle
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.ParticipantDetailsActivity
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.apiManager.EventApiManager
import com.zoho.backstage.organizer.constants.BackstageConstants
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.fragment.MarkAsPaidBSListener
import com.zoho.backstage.organizer.fragment.MarkAsPaidBottomSheetFragment
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventMembers
import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckIn
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantCheckIn
import com.zoho.backstage.organizer.model.checkIn.participant.ParticipantData
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.PreferencesUtil
import kotlinx.coroutines.flow.Flow

class ParticipantDetailRepository(var context: Context) {

    val eoDatabase = OrganizerApplication.eODataBase

    val participantDao = eoDatabase.participantDao()
    val attendeeDao = eoDatabase.attendeeDao()
    val event: Event? = EventService.getEvent()
    val portalId = PortalService.selectedPortal().id
    /**
     * These three queries are keyed by the event id captured at construction and are not re-run if
     * the selected event later changes.
     */
    val printerPreference = eoDatabase.printerDao().getPrinterPreferenceByEventID(event?.id.orEmpty())
    val printerString = eoDatabase.printerDao().getPrintingSettingByEventID(event?.id.orEmpty())
    val eventCheckInSetting = eoDatabase.EODao().getEventCheckInSettingByIdFlow(event?.id.orEmpty())
    val userModule = EventService.userModule
    /**
     * Read once here. getAvailableMenuActions uses this value to decide whether Change ticket is
     * offered.
     */
    var canChangeTicketClass = EventService.canChangeTicketClass()


    fun getEventMemberDetails(userProfileId: String): EventMembers? {
        return eoDatabase.EODao().getEventMemberDetails(userProfileId)
    }

    /**
     * Returns the DAO flow for this attendee within the captured event, so collectors see later
     * inserts without calling this again.
     */
    suspend fun getAttendeeData(attendeeId: String): Flow<AttendeeData?> {
        return attendeeDao.getAttendeeDataFlow(event?.id.orEmpty(), attendeeId)
    }

    suspend fun getParticipantData(participantId: String): Flow<ParticipantData?> {
        return participantDao.getParticipantDataFlow(event?.id.orEmpty(), participantId)
    }

    /**
     * Returns nothing. The fetched overview is transformed with the event id and inserted, so
     * observers of the stored check-in data pick it up.
     */
    fun getAttendeeHistoryData(attendeeId: String, selectedDate: Long) {
        EventApiManager.getCheckInHistory(portalId, attendeeId, selectedDate) {
            eoDatabase.EODao().insertAttendeeCheckIn(it.attendeeCheckInOverview.transform(event?.id.orEmpty()))
        }
    }

    /**
     * The context is cast to BaseAppCompatActivity, so any other kind of context throws
     * ClassCastException here.
     */
    fun getParticipantHistoryData(userProfileId: String, selectedDate: Long) {
        ActivityCommonsUtil.checkNetworkConnectionIfNotExistsReturn(context as BaseAppCompatActivity)
        EventApiManager.getParticipantCheckInHistory(portalId, event?.id.orEmpty(), userProfileId, selectedDate) {
            eoDatabase.CheckInDao().insertParticipantCheckIn(it.transform())
        }
    }

    suspend fun performAttendeeCheckIn(
        attendeeData: AttendeeData,
        isCheckIn: Boolean,
        activity: BaseAppCompatActivity,
        onSuccess: (attendeeCheckInRes: AttendeeCheckInWrapper) -> Unit,
        onError: (String?) -> Unit,
        onCancelClick: () -> Unit
    ) {
        // With no event selected, neither the request nor any callback runs. On success the
        // transformed overview is stored before onSuccess, so screens reading the DAO already hold
        // the new state. Errors reach the caller only as the message from GeneralUtil.handleError.
        event?.let { event ->
            EventApiManager.performAttendeeStatusUpdate(attendeeData, isCheckIn, activity, event, onSuccess = {
                eoDatabase.EODao().insertAttendeeCheckIn(it.attendeeCheckInOverview.transform(event.id))
                onSuccess.invoke(it)
            }, onError = {
                onError.invoke(GeneralUtil.handleError(activity, it))
            }, onCancelClick = onCancelClick)
        }
    }

    fun performParticipantCheckIn(
        participantData: ParticipantData,
        isCheckIn: Boolean,
        activity: BaseAppCompatActivity,
        onSuccess: (participantCheckInRes: ParticipantCheckIn) -> Unit,
        onError: (error: Throwable) -> Unit,
        onCancelClick: () -> Unit
    ) {
        // Unlike the attendee path, the participant response is inserted as received, without a
        // transform step.
        event?.let { event ->
            EventApiManager.performParticipantStatusUpdate(participantData, isCheckIn, activity, event, onSuccess = {
                eoDatabase.CheckInDao().insertParticipantCheckIn(it)
                onSuccess.invoke(it)
            }, onError = {
                onError.invoke(it)
            }, onCancelClick = onCancelClick)
        }
    }

    fun checkAutoPrintAndDoBadgePrint(attendeeData: AttendeeData?, participantData: ParticipantData?, activity: BaseAppCompatActivity, onComplete: () -> Unit = {}, isFromKiosk: Boolean = false) {
        event ?: return
        // The print-again dialog and the dismiss callback touch the UI, so the whole decision runs
        // on the main thread.
        activity.runOnUiThread {
            if (EventApiManager.autoPrintEnabled(event, isFromKiosk)) {
                OrganizerApplication.eODataBase.printerDao()
                // If an attendee is given, its isAttended flag decides. Otherwise the result is
                // true only when participant data exists and has a check-in record. Example:
                // attendee null plus a participant with a check-in gives true; both null gives
                // false.
                val isAlreadyCheckedIn = attendeeData?.attendee?.isAttended ?: (participantData != null && ActivityCommonsUtil.getParticipantCheckIn(participantData) != null)
                // The confirmation appears only for a repeat print while the printer-setup popup
                // flag is on. Otherwise the badge prints at once.
                if (isAlreadyCheckedIn && EventService.showPrinterSetupPopUp) {
                    ActivityCommonsUtil.showAttendeePrintAgainDialog(activity) {
                        doBadgePrint(attendeeData, participantData, onComplete)
                    }
                } else {
                    doBadgePrint(attendeeData, participantData, onComplete)
                }
            } else {
                // With auto-print off, the activity's dialog is dismissed and onComplete still
                // fires, so callers can always continue their flow.
                activity.onDialogDismissed()
                onComplete.invoke()
            }
        }
    }

    /**
     * The context must be a ParticipantDetailsActivity. onComplete runs from the print callback,
     * not as soon as this method returns.
     */
    fun doBadgePrint(attendeeData: AttendeeData?, participantData: ParticipantData?, onComplete: () -> Unit = {}) {
        event?.let { event ->
            ActivityCommonsUtil.performBadgePrint(context as ParticipantDetailsActivity, attendeeData, event, eoDatabase.printerDao(), true, emptyList(), participantData = participantData) {
                onComplete.invoke()
            }
        }
    }

    /**
     * The default option is looked up when the call is made: the stored pay-later payment option's
     * id, or an empty id if none is stored.
     */
    suspend fun performContinueToCheckIn(attendeeData: AttendeeData, selectedPaymentOption: String = eoDatabase.EODao().getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)?.id.orEmpty(), onSuccess: () -> Unit, onError: (error: Throwable) -> Unit) {
        event?.let { event ->
            EventApiManager.doMarkAsPaidAttendee(attendeeData, event, context as BaseAppCompatActivity, selectedPaymentOption, null, onSuccess = {
                onSuccess.invoke()
            }, onFailure = {
                onError.invoke(it)
            })
        }
    }

    /**
     * The check-in date comes from the shared EventService.selectedAttendeeCheckInDate, not from a
     * parameter.
     */
    suspend fun performMarkAsPaid(attendeeData: AttendeeData, selectedPaymentOption: String = eoDatabase.EODao().getPaymentOptionByType(BackstageConstants.PaymentType.PAY_LATER)?.id.orEmpty(), checkInTime: String?, checkOutTime: String?, markAsPaid: Boolean?, onSuccess: () -> Unit, onError: (error: Throwable) -> Unit) {
        event?.let { event ->
            EventApiManager.doMarkAsPaidForAttendee(event.portal, attendeeData, true, context as ParticipantDetailsActivity, EventService.selectedAttendeeCheckInDate, checkInTime, checkOutTime, selectedPaymentOption, markAsPaid, onSuccess = { onSuccess.invoke() }, onFailure = { onError.invoke(it) })
        }
    }

    fun showMarkAsPaidAndCheckInBottomSheet(attendeeId: String, activity: ParticipantDetailsActivity) {
        // The activity is cast to MarkAsPaidBSListener, so it must implement that interface. The
        // sheet receives the attendee through the "attendeeId" argument.
        MarkAsPaidBottomSheetFragment(activity as MarkAsPaidBSListener).apply {
            arguments = Bundle().apply {
                putString("attendeeId", attendeeId)
            }
        }.show(activity.supportFragmentManager, MarkAsPaidBottomSheetFragment.TAG)
    }

    suspend fun undoAttendeeCheckIn(attendeeData: AttendeeData, selectedDate: Long, undoDone: (isUndone: Boolean) -> Unit) {
        // The !! on the event's portal throws NullPointerException when no event is selected.
        EventApiManager.undoCheckIn(event?.portal!!, attendeeData.attendee.id, selectedDate) {
            undoDone(it)
        }
    }

    // Menu options the current user may use for this attendee
    fun getAvailableMenuActions(context: Context, attendeeData: AttendeeData, attendeeCheckIn: AttendeeCheckIn?, isFromCheckIn: Boolean = false): List<String> {
        // With no event, no actions are offered.
        event ?: return emptyList()
        // Options are built only for users allowed to manage attendees, or for attendees whose
        // status is 0. Edit is always first in the list.
        if ((userModule?.registrations?.manageAttendees == true) || attendeeData.attendee.status == 0) {
            val options: MutableList<String> = mutableListOf()
            options.add(context.getString(R.string.edit))
            if (canChangeTicketClass) options.add(context.getString(R.string.change_ticket))
            // Undo is offered only from the check-in flow and only while the attendee is currently
            // checked in.
            if (isFromCheckIn && attendeeCheckIn?.isCurrentlyCheckedIn == true) options.add(context.getString(R.string.undo_check_in))
            val printerSetupSkipped = PreferencesUtil.isPrinterSetupSkipped(EventService.getEvent()?.id.orEmpty())
            // Print badge needs all of the following: badge printing configured, attendee status
            // not 0, payment not marked paid, a non-online event and printer setup not skipped.
            // Example: a status-0 attendee seen by a user without manage permission gets Edit, but
            // never Print badge.
            if (!GeneralUtil.isBadgePrintNotConfigured(event, true) && attendeeData.attendee.status != 0 && !attendeeData.attendee.paymentDetails.isPaymentPaid && !GeneralUtil.isOnlineEvent(EventService.getEvent()!!.eventMetas!!.eventType) && !printerSetupSkipped) options.add(context.getString(R.string.print_badge))
            return options
        }
        return emptyList()
    }

}
