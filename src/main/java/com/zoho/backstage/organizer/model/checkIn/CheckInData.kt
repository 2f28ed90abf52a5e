/*
 * Holds one role's check-in summary: the counts, flags that choose which figures show, and the
 * click handlers.
 */
package com.zoho.backstage.organizer.model.checkIn

/**
 * Each handler defaults to a no-op lambda and each count to zero, so callers supply only what they
 * use.
 */
class CheckInData(
    val role: String = "",
    val checkInCount: Int = 0,
    val checkOutCount: Int = 0,
    val yetToCheckInCount: Int = 0,
    val totalCount: Int = 0,
    val expectedAttendeeCount: String = "",
    val attendedPercentage: Int = 0,
    val attendedCount: Int = 0,
    val showAttended: Boolean = false,
    val showCheckout: Boolean = false,
    val showCheckIn: Boolean = false,
    val showExpectedAttendee: Boolean = false,
    val checkInClicked: () -> Unit = {},
    val checkOutClicked: () -> Unit = {},
    val yetToCheckInClicked: () -> Unit = {},
    val searchClicked: () -> Unit = {},
    val attendedClicked: () -> Unit = {},
    val expectedAttendeeClick: () -> Unit = {}
)
