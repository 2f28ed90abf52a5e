/*
 * Links a zone participant id to a zone and an event; as a plain class, its instances compare by
 * reference.
 */
package com.zoho.backstage.organizer.model.zone

class ZoneParticipantMap(
    val id: String,
    val zoneId: String,
    val eventId: String,
    val zoneParticipantId: String
)
