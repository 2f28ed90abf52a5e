/*
 * Holds one zone check-in record tagged with its event id. isCurrentlyCheckedIn is the only field
 * with a default (false), and it may also be null.
 */
package com.zoho.backstage.organizer.model.zone

import com.zoho.backstage.organizer.model.checkIn.History

data class ZoneCheckIn(
    val id: String,
    val module: Int,
    val moduleId: String,
    val zone: String,
    val firstCheckInTime: String?,
    val lastCheckInTime: String?,
    val lastCheckOutTime: String?,
    val isCurrentlyCheckedIn: Boolean? = false,
    val history: History?,
    val checkInCount: Int,
    val checkOutCount: Int,
    val eventId: String,
    val date: String?
)
