// Part of the stand-in for the app's REST server (not reachable): the agenda (sessions, tracks,
// venues and their translations), session registrations and session check-ins (one row per
// attendee and session: its last in and out time), pushed as session/checkin messages. A session
// with ticket class lookups admits only attendees of those classes.
package backstage.server

import com.google.gson.JsonObject

internal fun Api.sessionRoutes(r: Router) {
    store.table("sessionRegistrations").forEach { reg ->
        if (reg.str("userProfile") == null) reg.put("userProfile" to store.get("attendees", reg.str("attendee"))?.str("userProfileId"))
    }
    r.on("GET", "/backstage/portals/{portalId}/agendas") {
        val event = event(portal, need("event"))
        val id = event.str("id")
        val sessions = store.find("sessions", "event" to id)
        val sessionIds = sessions.map { it.str("id") }.toSet()
        val trackIds = store.find("tracks", "event" to id).map { it.str("id") }.toSet()
        val venueIds = store.find("sessionVenues", "event" to id).map { it.str("id") }.toSet()
        fun bySession(table: String) = store.table(table).filter { it.str("session") in sessionIds }.pub()
        obj(
            "agendas" to store.find("agendas", "event" to id).pub(),
            "sessions" to sessions.pub().onEach { s -> Times.ms(s.str("startTime"))?.let { s.put("startTime" to Times.clock(it, event.str("timezone"))) } },
            "sessionTranslations" to bySession("sessionTranslations"),
            "sessionTicketClassLookups" to bySession("sessionTicketClassLookups"),
            "sessionRegistrationSettings" to bySession("sessionRegistrationSettings"),
            "sessionVenues" to store.find("sessionVenues", "event" to id).pub(),
            "sessionVenueTranslations" to store.table("sessionVenueTranslations").filter { it.str("sessionVenue") in venueIds }.pub(),
            "tracks" to store.find("tracks", "event" to id).pub(),
            "trackTranslations" to store.table("trackTranslations").filter { it.str("track") in trackIds }.pub(),
            "ticketClasses" to store.find("ticketClasses", "event" to id).map { obj("id" to it.str("id"), "ticketClassType" to it.long("ticketClassType")) }
        )
    }
    r.on("GET", "/portals/{portalId}/sessionCheckIns") {
        val id = event(portal, need("eventId")).str("id")
        obj("sessionRegistrations" to store.find("sessionRegistrations", "event" to id).pub(), "sessionCheckIns" to store.find("sessionCheckIns", "_event" to id).pub())
    }
    r.on("GET", "/portals/{portalId}/sessionRegistrations") {
        val session = session(portal, need("sessionId"))
        obj("sessionRegistrations" to store.find("sessionRegistrations", "session" to session.str("id")).pub(),
            "sessionCheckIns" to store.find("sessionCheckIns", "session" to session.str("id")).pub())
    }
    r.on("POST", "/portals/{portalId}/sessionRegistrations") {
        val session = session(portal, need("sessionId"))
        val registrations = attendees(session, need("attendeeIds")).map { register(portal, session, it) }
        answer(session, registrations, emptyList())
    }
    r.on("PUT", "/portals/{portalId}/sessions/checkIn/{sessionId}") {
        val session = session(portal, path("sessionId"))
        val attendee = attendees(session, need("attendeeId")).single()
        var registration = store.first("sessionRegistrations", "session" to session.str("id"), "attendee" to attendee.str("id"))
            ?.takeIf { it.long("status") != 2L }
        if (registration == null) {
            if (flag("force") != true && store.find("sessionRegistrationSettings", "session" to session.str("id")).any { it.bool("isRegistrationRequired") }) {
                throw HttpError(400, "Attendee is not registered for this session")
            }
            registration = register(portal, session, attendee)
        }
        answer(session, listOf(registration), listOf(sessionCheckIn(portal, session, attendee, registration, flag("isCheckIn") ?: bad("isCheckIn is required"))))
    }
    r.on("POST", "/portals/{portalId}/sessions/{sessionId}/checkInNewRegistration") {
        val session = session(portal, path("sessionId"))
        val attendees = attendees(session, need("attendeeIds"))
        val registrations = attendees.map { register(portal, session, it) }
        answer(session, registrations, attendees.zip(registrations).map { (a, reg) -> sessionCheckIn(portal, session, a, reg, true) })
    }
}

private fun Api.session(portal: Long, id: String): JsonObject = store.need("sessions", id).also { eventOf(portal, it) }

/**
 * The attendees a comma-separated id list names, who must hold a ticket of the session's event
 * (and of one of its ticket classes, when the session has lookups).
 */
private fun Api.attendees(session: JsonObject, ids: String): List<JsonObject> {
    val classes = store.find("sessionTicketClassLookups", "session" to session.str("id")).map { it.str("ticketClass") }
    return ids.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { id ->
        val a = store.need("attendees", id).takeIf { it.str("event") == session.str("event") } ?: notFound("attendee $id")
        if (a.long("status") == 0L) throw HttpError(400, "This ticket has been cancelled")
        if (classes.isNotEmpty() && a.str("ticketClass") !in classes) throw HttpError(400, "The ticket does not admit to this session")
        a
    }
}

private fun Api.register(portal: Long, session: JsonObject, attendee: JsonObject): JsonObject {
    val existing = store.first("sessionRegistrations", "session" to session.str("id"), "attendee" to attendee.str("id"))
    if (existing != null) return store.touch(existing.put("status" to 0))
    val me = myId(portal)
    return store.add("sessionRegistrations", obj(
        "session" to session.str("id"), "event" to session.str("event"), "userProfile" to attendee.str("userProfileId"),
        "attendee" to attendee.str("id"), "status" to 0, "orderTicket" to attendee.str("orderTicket"), "sessionBooking" to null,
        "createdBy" to me, "lastModifiedBy" to me, "isAttended" to false, "isCheckedIn" to false
    ))
}

private fun Api.sessionCheckIn(portal: Long, session: JsonObject, attendee: JsonObject, registration: JsonObject, isCheckIn: Boolean): JsonObject {
    val me = myId(portal)
    val now = Times.now()
    val row = store.first("sessionCheckIns", "session" to session.str("id"), "attendee" to attendee.str("id"))
        ?: store.add("sessionCheckIns", obj("checkIn" to store.newId(), "attendee" to attendee.str("id"), "session" to session.str("id"),
            "_event" to session.str("event"), "createdBy" to me, "inTime" to now, "outTime" to "", "checkInMode" to 1))
    if (isCheckIn) {
        if (row.str("outTime") != "") row.put("inTime" to now, "outTime" to "")
        registration.put("isCheckedIn" to true, "isAttended" to true)
    } else if (row.str("outTime") == "") {
        row.put("outTime" to now)
        registration.put("isCheckedIn" to false)
    }
    row.put("lastModifiedBy" to me)
    store.touch(registration)
    return store.touch(row)
}

private fun Api.answer(session: JsonObject, registrations: List<JsonObject>, checkIns: List<JsonObject>): JsonObject {
    val data = obj("sessionRegistrations" to registrations.pub(), "sessionCheckIns" to checkIns.pub())
    push("session", "checkin", session.str("event"), data)
    return data
}
