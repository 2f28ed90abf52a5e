/*
 * Groups an attendee with its optional kiosk, check-in overview and ticket class, which defaults
 * to null.
 */
package com.zoho.backstage.organizer.model

import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverview

open class AttendeeWrapper(val attendee: Attendee, val kiosk: Kiosk?, val attendeeCheckInOverview: AttendeeCheckInOverview?, val ticketClass: TicketClass? = null)
