/*
 * Callbacks reporting the outcome of a group check-in and the dismissal of its bottom sheet.
 */
package com.zoho.backstage.organizer.activity

import com.zoho.backstage.organizer.model.checkIn.AttendeeData

interface GroupCheckInActionListener {
    fun checkInActionFailure(isCheckedIn: Boolean,throwable: Throwable?)
    fun checkInActionSuccessStatus(isCheckedIn: Boolean,attendeesData: List<AttendeeData>,
                                   unAttendedAttendees: List<AttendeeData>,isAttended: Boolean)
    fun onDismissBottomSheet()
}
