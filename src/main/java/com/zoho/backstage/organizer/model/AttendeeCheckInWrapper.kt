/*
 * Combines an attendee check-in with an optional kiosk and a check-in overview.
 */
package com.zoho.backstage.organizer.model

import com.zoho.backstage.organizer.model.checkIn.AttendeeCheckInOverview

open class AttendeeCheckInWrapper(val attendeeCheckIn: AttendeeCheckIn, val kiosk: Kiosk?, val attendeeCheckInOverview: AttendeeCheckInOverview)
