/*
 * Holds one check-in record with attendee and session fields; every field except checkInMode is
 * non-null text.
 */
package com.zoho.backstage.organizer.model

data class SessionCheckIns(
    val id: String,
    val checkIn: String ,
    val attendee: String,
    val session: String,
    val createdBy: String,
    val lastModifiedBy: String,
    val createdTime: String,
    val lastModifiedTime: String,
    val inTime: String,
    val outTime: String ,
    val checkInMode: Int
)
