/*
 * Forwards a mark-as-paid request for one attendee to EventApiManager, using the event's portal
 * and the check-in date selected in EventService, and relays the outcome to the caller's
 * callbacks.
 */
package com.zoho.backstage.organizer.apiManager

import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData

suspend fun markAsPaidAttendeeBlock(
    event: Event,
    attendeeData: AttendeeData,
    activity: BaseAppCompatActivity,
    inTime: String,
    outTime: String,
    selectedPaymentOption: String,
    markAsPaid: Boolean?,
    onSuccess: (AttendeeData) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    // The third argument is fixed to true for every call made from here.
    EventApiManager.doMarkAsPaidForAttendee(
        event.portal,
        attendeeData,
        true,
        activity,
        EventService.selectedAttendeeCheckInDate,
        inTime,
        outTime,
        selectedPaymentOption,
        markAsPaid,
        { success -> onSuccess(success) },
        { failure -> onFailure(failure) })
}
