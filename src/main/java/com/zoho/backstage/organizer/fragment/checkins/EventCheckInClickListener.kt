/*
 * Two callbacks: open an attendee page for a status, or open the check-in sheet.
 */
package com.zoho.backstage.organizer.fragment.checkins

interface EventCheckInClickListener {
    fun onAttendeePageOpen(status: String, isSearchClicked: Boolean = false)
    fun openCheckInsBottomSheet()

}
