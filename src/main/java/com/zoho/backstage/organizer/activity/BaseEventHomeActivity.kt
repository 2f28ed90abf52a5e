package com.zoho.backstage.organizer.activity

import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.TicketClass

/**
 * The parent of the screens that work inside one event. EventService finds the current activity
 * through the application and, when it is one of these, passes it the event's live changes.
 */
abstract class BaseEventHomeActivity : BaseAppCompatActivity() {

    /**
     * Attendees of the open event changed (a WMS update or a check-in from another device).
     */
    open fun onAttendeesUpdate(attendees: List<Attendee>) {}

    /**
     * The ticket classes of the open event were loaded again.
     */
    open fun onOrderUpdate(ticketClasses: List<TicketClass>) {}

    /**
     * Called after the event flags were refreshed on a network change, or at once when the
     * network is lost.
     */
    open fun updateUIOnNetworkChange(isConnected: Boolean) {}
}
