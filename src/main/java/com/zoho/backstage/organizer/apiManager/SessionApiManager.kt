/*
 * Builds a shared in-memory list of session attendees and merges session registration data from
 * the API into it, plus calls that fetch and change session check-ins. updateAllAttendees fills
 * the list from EventService, and loadSessionRegistrationData then edits or removes entries
 * already in it, so the list should be filled first. Each network call runs as a reactive stream
 * on the IO scheduler with results on the main thread, except loadSessionCheckIns. Each
 * subscription is passed to the current activity's dispose, if there is a current activity.
 */
package com.zoho.backstage.organizer.apiManager

import androidx.lifecycle.MutableLiveData

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.activity.SessionAttendee
import com.zoho.backstage.organizer.activity.SessionAttendeeStatusChangeListener
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.SessionCheckInResponse
import com.zoho.backstage.organizer.util.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SessionApiManager {
    companion object {

        /**
         * One mutable list is kept and edited in place; the LiveData value is never reassigned
         * here, so these edits do not emit to observers.
         */
        val totalSessionAttendees = MutableLiveData(mutableListOf<SessionAttendee>())

        fun updateAllAttendees() {
            // Clearing first means repeated calls rebuild the list rather than append duplicates.
            totalSessionAttendees.value?.clear()
            // Only attendees with a nonzero status and issueTicket true are kept. For example,
            // three ticketed attendees with statuses 0, 1 and 2 give two entries.
            EventService.getAttendees().let { attendeeList ->
                totalSessionAttendees.value?.addAll(attendeeList.filter { attendee -> attendee.status != 0 && attendee.issueTicket }
                        .map { attendee ->
                            attendee.toSessionAttendee()
                        })
            }
        }

        fun loadSessionRegistrationData(
            portalId: Long,
            sessionId: String,
            sessionAttendeeStatusChangeListener: SessionAttendeeStatusChangeListener,
            onSuccessImpl: () -> Unit,
            onErrorImpl: (Throwable) -> Unit,
        ) {
            // With no network, nothing is requested and neither callback is invoked.
            if (NetworkUtil.isNetworkAvailable()) {
                OrganizerApplication.apiService.getSessionRegistrations(portalId, sessionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { onSuccessResponse ->
                        val registrations = onSuccessResponse.sessionRegistrations
                        // A null or empty list skips the store and the merge, but the listener is
                        // still set and onSuccessImpl still runs.
                        if (!registrations.isNullOrEmpty()) {
                            EventService.setSessionRegistrationList(registrations)
                            registrations.forEach { registration ->
                                // Registrations with status 2 are dropped from the attendee list
                                if (registration.status == 2L) {
                                    // The match is on attendee id, so every list entry for that
                                    // attendee is removed.
                                    totalSessionAttendees.value?.removeIf { sessionAttendee ->
                                        sessionAttendee.attendee.id == registration.attendee
                                    }
                                } else {
                                    // Only the first entry with the matching id is updated. A
                                    // registration for an attendee not in the list is ignored and
                                    // never added.
                                    totalSessionAttendees.value?.find { sessionAttendee -> sessionAttendee.attendee.id == registration.attendee }?.apply {
                                        isCheckedIn = registration.isCheckedIn
                                        // Any registration that is not dropped marks its attendee
                                        // as registered.
                                        isRegistered = true
                                        isAttended = registration.isAttended
                                    }
                                }
                            }
                        }
                        // The listener is registered on every successful load, after the merge.
                        EventService.setSessionCheckInsUpdateListener(sessionAttendeeStatusChangeListener)
                        onSuccessImpl()
                    }
                    .doOnError { onError ->
                        onErrorImpl.invoke(onError)
                    }
                    .subscribe().let { OrganizerApplication.context.getCurrentActivity()?.dispose(it) }
            }
        }

        /**
         * Unlike the other calls, this one applies no subscribeOn or observeOn here. It also does
         * not check the network first. The check-ins are stored in EventService before
         * gotSessionCheckIns is invoked.
         */
        fun loadSessionCheckIns(portalId: Long, eventId: String, gotSessionCheckIns: () -> Unit) {
            OrganizerApplication.apiService.getSessionCheckIns(portalId, eventId).subscribe { onSuccessResponse ->
                EventService.setSessionCheckInsList(onSuccessResponse.sessionCheckIns)
                gotSessionCheckIns.invoke()
            }.let { OrganizerApplication.context.getCurrentActivity()?.dispose(it) }
        }

        /**
         * attendeeIds is sent as one string. The response goes straight to onSuccess, and
         * totalSessionAttendees is left unchanged.
         */
        fun checkInNewRegistrations(
            portalId: Long,
            sessionId: String,
            eventId: String,
            attendeeIds: String,
            onSuccess: (SessionCheckInResponse) -> Unit,
            onError: (Throwable) -> Unit,
        ) {
            OrganizerApplication.apiService.checkInNewRegistrations(portalId, sessionId, eventId, attendeeIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSuccess(it) },
                    { onError(it) },
                ).let { OrganizerApplication.context.getCurrentActivity()?.dispose(it) }
        }

        /**
         * isCheckIn is passed through unchanged. Like checkInNewRegistrations, this does not
         * update totalSessionAttendees; callers apply the response themselves.
         */
        fun checkInAttendeeForSession(
            portalId: Long,
            sessionId: String,
            isCheckIn: Boolean,
            attendeeId: String,
            eventId: String,
            onSuccess: (SessionCheckInResponse) -> Unit,
            onError: (Throwable) -> Unit,
        ) {
            OrganizerApplication.apiService.checkInAttendeeForSession(
                portalId,
                sessionId,
                isCheckIn,
                attendeeId,
                eventId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSuccess(it) },
                    { onError(it) },
                ).let { OrganizerApplication.context.getCurrentActivity()?.dispose(it) }
        }

    }
}

/**
 * All three boolean fields start false. loadSessionRegistrationData later sets them for attendees
 * it finds.
 */
fun Attendee.toSessionAttendee() = SessionAttendee(this, false, false, false)
