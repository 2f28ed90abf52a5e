/*
 * Routes taps on the attendee page's bottom-sheet menu by comparing the tapped label with
 * localized strings. Labels that match neither string are ignored.
 */
package com.zoho.backstage.organizer.activity

import android.content.Intent
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.fragment.BottomSheetMenuFragment

class AttendeeMenuInterfaceListener(private val activity: AttendeeActivity): BottomSheetMenuFragment.MenuInterface {

    override fun onMenuItemClicked(menuItem: String) {
        if (menuItem == activity.getString(R.string.edit)) {
            activity.openAttendeeEditTicket()
        }else if (menuItem == activity.getString(R.string.change_ticket)) {
            val intent = Intent(activity,ChangeTicketClassActivity::class.java)
            intent.putExtra("ATTENDEE_ID",activity.attendeeData.attendee.id)
            // The request code lets AttendeeActivity recognise the ticket-class change result when
            // it comes back.
            activity.startActivityForResult(intent, AttendeeActivity.CHANGE_TICKET_CLASS)
        }
    }
}
