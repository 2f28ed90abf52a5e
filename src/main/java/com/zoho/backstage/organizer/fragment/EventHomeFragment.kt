/*
 * Base for event home screens with empty hooks for screen entry and for attendee, ticket class,
 * event flag and user module data. Subclasses override only the ones they need.
 */
package com.zoho.backstage.organizer.fragment

import com.zoho.backstage.organizer.model.Attendee
import com.zoho.backstage.organizer.model.EventFlags
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.userModule.UserModuleResponse

abstract class EventHomeFragment : BaseFragment() {

    /* Optional methods, override if required */
    open fun onEnteredScreen() {}

    open fun onAttendeesUpdate(attendees: List<Attendee>) {}

    open fun onOrderUpdate(ticketClasses: List<TicketClass>) {}

    open fun onEventFlagsLoaded(eventFlags: EventFlags) {}

    open fun onEventUserModulesLoaded(userModuleResponse: UserModuleResponse){}

}
