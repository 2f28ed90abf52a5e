/*
 * Background sync of an event's attendees and check-in data, run as an IntentService. Each intent
 * does four things. It resets paging if attendees are already held and fetches the ticket form.
 * After the form arrives, it pages through the attendee list. Separately, it clears stored
 * check-ins and then pages through check-in overviews. Shared state lives in EventService and
 * AttendeeService. This covers the current page, page size, attendee list and the selected
 * check-in date. The companion isStopService flag is read between attendee pages to stop early.
 */
package com.zoho.backstage.organizer.data.service

import android.app.IntentService
import android.content.Intent
import android.util.Log
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.EventStatus
import com.zoho.backstage.organizer.model.EventTicketForm
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.updateOrAddAll
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Date

class AttendeeSyncService : IntentService("AttendeeSyncService") {

    /**
     * Cursor for check-in paging: the attendee of the last overview received, or null to start
     * from the beginning.
     */
    var lastFetchedId: String? = null


    companion object {
        val NOTIFICATION = "com.zoho.backstage.organizer.data.service"
        const val RESULT = "result"
        /**
         * Shared across instances; set to true to end attendee paging after the page in flight.
         */
        var isStopService = false
    }

    override fun onHandleIntent(intent: Intent?) {
        if (EventService.getAttendees().isNotEmpty()) {
            // Restarts paging at the first page so a new sync replaces, rather than appends to,
            // the held list.
            EventService.resetAttendeePage()
        }
        // Requires a selected event; the !! throws if EventService has none.
        val event = EventService.getEvent()!!
        loadAttendeeTicketFormProto(event)
        EventService.checkAndLoadAttendeeMeta(event.id)

        //Load CheckIn data
        val deleteCheckInAttendees = Completable.fromAction {
            // No scheduler is given, so the delete runs on the subscribing thread. Check-in
            // loading in the subscribe block starts only after it finishes.
            OrganizerApplication.database.deleteAllAttendeeCheckIns()
        }.subscribe {
            // For a finished event, check-ins are fetched for its end date. The end date is parsed
            // without the time of day and passed as epoch milliseconds.
            if (event.status == EventStatus.COMPLETED) {
                val date: Date = DateUtil.parseUtcToIstFormatWithoutTime(event.endDate)
                EventService.setSelectedAttendeesCheckInDate(date.time)
            }
            lastFetchedId = null
            loadAttendeeCheckInData()
        }
        // Each subscription is passed to the current activity's dispose, if an activity is
        // current.
        OrganizerApplication.context.getCurrentActivity()?.dispose(deleteCheckInAttendees)
    }


    private fun loadAttendeeTicketFormProto(event: Event) {
        val attendeeTicketFormProto = OrganizerApplication.apiService.getAttendeeTicketFormProto(event.portal, event.id).subscribe {
            // The form is stored encoded in the database and kept decoded in EventService. The
            // attendee list is fetched only after the form has arrived.
            val eventTicketForm = EventTicketForm(event.id, it.customFormFormat.encode())
            val insertEventTicketForm = Completable.fromAction {
                OrganizerApplication.database.insertEventTicketForm(eventTicketForm)
            }.subscribeOn(Schedulers.io()).subscribe()
            OrganizerApplication.context.getCurrentActivity()?.dispose(insertEventTicketForm)
            EventService.setTicketFormProto(event.id, it.customFormFormat)
            loadAttendees()
        }
        OrganizerApplication.context.getCurrentActivity()?.dispose(attendeeTicketFormProto)
    }

    private fun loadAttendees() {
        val event = EventService.getEvent()!!
        val eventId = event.id
        val attendeesObservable = OrganizerApplication.apiService
                .getAttendeeList(
                        PortalService.selectedPortal().id,
                        eventId,
                        EventService.getCurrentAttendeePage(),
                        EventService.getAttendeePageSize()
                )
                .subscribeOn(Schedulers.io())
                .doOnError {
                    // On a failed page the sync is reported as complete. This also refreshes
                    // AttendeeService's fetch time.
                    AttendeeService.attendeeSyncCompleted()
                }
        val attendeePageDisposable = attendeesObservable.subscribe {
            Log.d("key:fetchhh ${it.attendees.size}-- ", " ${EventService.getCurrentAttendeePage()} - done ")
            if (EventService.getCurrentAttendeePage() == 1) {
                // On the first page the held list is cleared before merging, so attendees from an
                // earlier sync do not linger.
                EventService.setAttendees(eventId, ArrayList())
            }
            EventService.incrementAttendeePage()
            addOrUpdateAttendeeList(it.attendees)
            EventService.updateAttendeesInDB(it.attendees)
            // A short page marks the end. With a page size of 50, a page of 50 requests the next
            // page and a page of 37 finishes. If the total is an exact multiple, a final empty
            // page ends it.
            if (it.attendees.size < EventService.getAttendeePageSize())
            {
                AttendeeService.updateAttendeesData(true)
                stopSelf()
            }
            else {
                // Each full page recurses into the next request unless isStopService has been set.
                if (!isStopService){
                    loadAttendees()
                } else {
                    stopSelf()
                }

            }
        }
        OrganizerApplication.context.getCurrentActivity()?.dispose(attendeePageDisposable)
    }

    private fun loadAttendeeCheckInData() {
        val attendeePageDisposable = OrganizerApplication.apiService.getAttendeeCheckInData(
                PortalService.selectedPortal().id,
                EventService.getEvent()!!.id,
                lastFetchedId,
                EventService.selectedAttendeeCheckInDate
        ).subscribe {
            EventService.setAttendeeCheckInOverviewList(it.attendeeCheckInOverviews)
            // A page of exactly 500 is treated as full, so its last attendee becomes the cursor
            // for the next request; any smaller page ends check-in paging.
            if (it.attendeeCheckInOverviews.size == 500) {
                lastFetchedId = ((it.attendeeCheckInOverviews)[(it.attendeeCheckInOverviews).size - 1]).attendee
                loadAttendeeCheckInData()
            }
        }
        OrganizerApplication.context.getCurrentActivity()?.dispose(attendeePageDisposable)
    }

    private fun addOrUpdateAttendeeList(newAttendeeList: List<Attendee>) {
        var attendees = EventService.getAttendees()
        // Two attendees are treated as the same entry when their ticketId values are equal.
        attendees.updateOrAddAll(newAttendeeList) { oldItem, newItem ->
            oldItem.ticketId == newItem.ticketId
        }
        // The merged list is written back only while an event is still selected.
        EventService.getEvent()?.apply { EventService.setAttendees(id, attendees) }
    }

    fun shouldStopService(intent: Intent?): Boolean {
        // True only when the intent carries a STOP_SERVICE extra set to true; a null intent or
        // missing extra gives false.
        return intent != null && intent.getBooleanExtra("STOP_SERVICE", false)
    }
}
