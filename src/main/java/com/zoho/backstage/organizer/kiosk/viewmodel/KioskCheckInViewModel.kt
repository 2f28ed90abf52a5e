/*
 * Loads an event's kiosk check-in data once, at construction: the event, its kiosk settings, the
 * selected check-in date and the kiosk ticket classes.
 */
package com.zoho.backstage.organizer.kiosk.viewmodel

import androidx.lifecycle.ViewModel

import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.kiosk.model.KioskSettings
import com.zoho.backstage.organizer.kiosk.repository.KioskRepository
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.util.DateUtil

import java.text.SimpleDateFormat

class KioskCheckInViewModel(eventId: String) : ViewModel() {

    private val kioskRepository : KioskRepository = KioskRepository(eventId = eventId)
    /**
     * Throws if the database holds no event for this id, because the result is force-unwrapped.
     */
    val event: Event = OrganizerApplication.database.getEventById(eventId)!!
    val kioskDataFromDB: KioskSettings = kioskRepository.getKioskSettingValues(eventId)
    private val dateFormat: SimpleDateFormat = DateUtil.getSimpleDateFormat("MMM dd, yyyy")
    /**
     * Read once here, so later changes in EventService go unseen; selectedEventDate formats this
     * millisecond value on each read.
     */
    private val selectedDateInLong : Long= EventService.selectedAttendeeCheckInDate
    val selectedEventDate: String
        get() = dateFormat.format(selectedDateInLong)
    val selectedTicketClass : List<TicketClass> = EventService.getKioskTicketClass(eventId)

}
