/*
 * Callbacks for a participant screen to update check-in, attendance, zone and session status on
 * given views, and to react to dismissal and badge printing.
 */
package com.zoho.backstage.organizer.activity

import android.view.View
import android.widget.TextView
import com.zoho.backstage.organizer.model.Attendee

interface ParticipantActionListener {
    fun updateParticipantStatus(isCheckIn: Boolean, isAttended: Boolean)
    fun updateAttendeeStatus(attendeeStatusButton: TextView)
    fun updateZoneParticipantStatus(view: TextView)
    fun updateSessionAttendeeStatus(attendee: Attendee, attendeeStatusButton: TextView)
    /**
     * onComplete defaults to an empty lambda.
     */
    fun updateAttendeeStatusCheckInOut(view: View, isCheckIn: Boolean, onComplete: () -> Unit = {})
    fun onDismissed()
    fun onPrintBadgeClick()
}
