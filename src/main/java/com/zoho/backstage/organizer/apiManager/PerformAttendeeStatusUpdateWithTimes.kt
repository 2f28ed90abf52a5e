/*
 * Sends a check-in or check-out change for one attendee's ticket to EventApiManager, with explicit
 * check-in and check-out times. It also passes the check-in date currently held in EventService,
 * and relays each result unchanged to the caller's success or error callback.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

/**
 * Updates attendee status (check-in or check-out) and includes check-in and check-out times.
 */
private suspend fun performAttendeeStatusUpdateWithTimes(
    event: Event,
    attendeeData: AttendeeData,
    checkIn: Boolean,
    checkInTime: String?,
    checkOutTime: String?,
    onSuccess: (AttendeeCheckInWrapper) -> Unit,
    onError: (Throwable) -> Unit
) {
    // The date is read from shared EventService state at call time, so it must be set before this
    // runs, and either time may be null.
    EventApiManager.updateAttendeeStatus(
        event.portal,
        event.id,
        attendeeData.attendee.ticketId,
        checkIn,
        EventService.selectedAttendeeCheckInDate,
        checkInTime,
        checkOutTime,
        { onSuccess(it) }
    ) { onError(it) }
}
