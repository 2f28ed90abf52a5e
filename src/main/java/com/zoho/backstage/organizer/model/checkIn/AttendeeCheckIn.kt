/*
 * Stores one attendee's check-in record tied to an event and a date; the nullable flag and counts
 * default to false and zero when the constructor call leaves them out.
 */
package com.zoho.backstage.organizer.model.checkIn

class AttendeeCheckIn (
    val id: String,
    val attendee: String,
    val firstCheckInTime: String?,
    val lastCheckInTime: String?,
    val lastCheckOutTime: String?,
    val isCurrentlyCheckedIn: Boolean? = false,
    val history: History?,
    val historyDetails: HistoryDetails?,
    val checkInCount: Int? = 0,
    val checkOutCount: Int? = 0,
    val event: String?,
    val date : String?,
)
