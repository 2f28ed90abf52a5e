/*
 * Clears locally stored check-ins and loads attendee check-in data from the API into EventService.
 * reset deletes check-ins from two stores inside a Completable. loadAttendeeCheckInData pages
 * through the results. Each subscription is passed to the current activity's dispose, if there is
 * an activity.
 */
package com.zoho.backstage.organizer.dataManager

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.data.service.EventService

import io.reactivex.Completable

class EventDataManager {
    companion object {
        fun reset(resetDone: () -> Unit) {
            // Both deletions run in one action, so resetDone runs only after both finish; an error
            // in either one skips the callback.
            val disposable = Completable.fromAction {
                OrganizerApplication.database.apply {
                    deleteAllAttendeeCheckIns()
                }
                OrganizerApplication.eODataBase.CheckInDao().deleteAllParticipantCheckIns()
            }.subscribe {
                resetDone()
            }
            OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
        }

        fun loadAttendeeCheckInData(portalId: Long, eventId: String, timeInMillis: Long, lastFetchedId: String? = null, onAttendeeCheckInDetailFetched: () -> Unit) {
            val disposable = OrganizerApplication.apiService.getAttendeeCheckInData(portalId, eventId, lastFetchedId, timeInMillis).subscribe {
                // A full page of 500 means more check-ins may follow; fetch the next page after the last attendee
                if (it.attendeeCheckInOverviews.size == 500) {
                    val lastAttendee = it.attendeeCheckInOverviews[(it.attendeeCheckInOverviews.size - 1)].attendee
                    EventService.setAttendeeCheckInOverviewList(it.attendeeCheckInOverviews)
                    // The next page is requested before this page's callback runs, so the callback
                    // fires once per page. For example, 1,200 check-ins arrive as pages of 500,
                    // 500 and 200, which gives three stores and three callbacks.
                    loadAttendeeCheckInData(portalId, eventId, timeInMillis, lastFetchedId = lastAttendee, onAttendeeCheckInDetailFetched = onAttendeeCheckInDetailFetched)
                    onAttendeeCheckInDetailFetched()
                } else {
                    EventService.setAttendeeCheckInOverviewList(it.attendeeCheckInOverviews)
                    onAttendeeCheckInDetailFetched()
                }
            }
            OrganizerApplication.context.getCurrentActivity()?.dispose(disposable)
        }
    }
}
