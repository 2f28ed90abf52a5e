/*
 * Holds one attendee check-in record as a data class; no field is nullable or has a default, so
 * each must be supplied.
 */
package com.zoho.backstage.organizer.model

data class SessionAttendeeCheckIn(
    val id : String,
    val checkIn : String,
    val attendee :  String,
    val day: Int,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String,
    val inTime: String,
    val checkInMode: Int
)
