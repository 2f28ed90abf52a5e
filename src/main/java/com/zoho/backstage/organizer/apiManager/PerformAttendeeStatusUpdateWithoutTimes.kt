/*
 * Sends a check-in or check-out change for one attendee's ticket to EventApiManager, with the date
 * currently held in EventService and no explicit times.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

/**
 * Updates attendee status (check-in or check-out) without check-in/out times.
 */
private suspend fun performAttendeeStatusUpdateWithoutTimes(
    event: Event,
    attendeeData: AttendeeData,
    checkIn: Boolean,
    onSuccess: (AttendeeCheckInWrapper) -> Unit,
    onError: (Throwable) -> Unit
) {
    // The two nulls fill the check-in and check-out time positions, and success and error results
    // go unchanged to the caller's callbacks.
    EventApiManager.updateAttendeeStatus(
        event.portal,
        event.id,
        attendeeData.attendee.ticketId,
        checkIn,
        EventService.selectedAttendeeCheckInDate,
        null,
        null,
        { onSuccess(it) }
    ) { onError(it) }
}
