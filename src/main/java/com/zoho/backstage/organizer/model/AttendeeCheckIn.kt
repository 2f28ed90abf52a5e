/*
 * Check-in record with in and out time strings, nullable outTime, and a day number.
 */
package com.zoho.backstage.organizer.model

open class AttendeeCheckIn(val id: String, val attendee: String, val inTime: String, val outTime: String?, val day: Int)
