/*
 * Callbacks from the session check-in console: open a session's attendees by status, scan a
 * session's QR codes, or show the sessions or check-in sheets.
 */
package com.zoho.backstage.organizer.fragment.checkins

import com.zoho.backstage.organizer.model.Session

/**
 * Clicks on the session check-in console.
 */
interface SessionStatusClickListener {
    fun openSessionAttendees(session: Session, status: String, isRegisterOpen: Boolean = false, clickedSearch: Boolean = false)
    fun openQRCodeScanner(session: Session)
    fun showSessionsBottomSheet()
    fun showCheckInsBottomSheet()
}
