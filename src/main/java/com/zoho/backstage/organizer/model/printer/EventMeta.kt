/*
 * Describes an event with its name, dates, logo, timezone and venue.
 */
package com.zoho.backstage.organizer.model.printer

import com.zoho.backstage.organizer.model.Venue

/**
 * eventId and portalId are nullable vars, so setting them changes this instance's equals and
 * hashCode.
 */
data class EventMeta(
    val name: String,
    val startDate: String,
    val endDate: String,
    val eventLogo: String,
    val timezone: String,
    val venue: Venue,
    var eventId: String?,
    var portalId: String?
)
