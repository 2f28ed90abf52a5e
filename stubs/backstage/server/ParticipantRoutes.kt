// Part of the stand-in for the app's REST server (not reachable): the event's other participants
// (joined event members, and the seed's speakers, sponsors, exhibitors and reviewers), their
// check-in profiles and their check-ins, which are pushed as event/checkin messages.
package backstage.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Module numbers of the app (BackstageConstants.EventModules) and the path names it uses for them.
 */
internal val MODULES = mapOf("eventMembers" to 2, "attendees" to 3, "speakers" to 4, "sponsors" to 5, "boothMembers" to 6, "reviewers" to 7)

internal fun moduleNumber(name: String): Int = MODULES[name] ?: name.toIntOrNull() ?: bad("unknown module $name")

internal fun Api.participantRoutes(r: Router) {
    r.on("GET", "/portals/{portalId}/events/{eventId}/getUserCheckInProfiles") {
        val event = event(portal, path("eventId"))
        obj("checkInProfiles" to participants(event).map { checkInProfile(it) })
    }
    r.on("GET", "/portals/{portalId}/events/{eventId}/getAllMembersCheckInDetails") {
        val event = event(portal, path("eventId"))
        val day = day(event, query("date")?.toLongOrNull())
        obj("eventUserCheckInOverviews" to store.find("participantCheckIns", "event" to event.str("id"), "day" to day).map { userOverview(it) })
    }
    r.on("GET", "/portals/{portalId}/events/{eventId}/getCheckInHistory") {
        val event = event(portal, path("eventId"))
        val profile = need("userProfileId")
        val record = store.first("participantCheckIns", "userProfile" to profile, "day" to day(event, query("date")?.toLongOrNull()))
        obj("eventUserCheckInOverviews" to userOverview(record ?: obj("event" to event.str("id"), "userProfile" to profile, "id" to "")))
    }
    r.on("GET", "/portals/{portalId}/events/{eventId}/getCheckInProfile/{moduleId}") {
        val event = event(portal, path("eventId"))
        val code = path("moduleId")
        val module = query("module")?.toIntOrNull()
        val p = participants(event).firstOrNull { (module == null || it.long("module").toInt() == module) && (it.str("id") == code || it.str("userProfile") == code) }
            ?: notFound("participant $code")
        val profile = checkInProfile(p)
        obj("checkInProfiles" to profile.put("metaDetailsMap" to obj("orderId" to "", "designation" to profile.str("designation"),
            "ticketId" to "", "ticketClassName" to "", "company" to profile.str("company"), "ticketClassId" to "")))
    }
    r.on("POST", "/portals/{portalId}/{module}/{moduleUserId}/checkIn") {
        val module = moduleNumber(path("module"))
        val id = path("moduleUserId")
        val isCheckIn = flag("isCheckin") ?: flag("isCheckIn") ?: bad("isCheckin is required")
        val date = query("date")?.toLongOrNull()
        if (module == 3) {
            val attendee = store.need("attendees", id)
            val event = eventOf(portal, attendee)
            val record = checkIn(portal, event, attendee, isCheckIn, date, query("inTime"), query("outTime"))
            val overview = overview(attendee, record)
            push("attendee", "checkins", event.str("id"), obj("attendeeCheckInOverviews" to listOf(overview), "attendeeGists" to listOf(attendee.pub())))
            return@on obj("eventUserCheckInOverview" to timeline(record).put("lastCheckoutTime" to overview.str("lastCheckOutTime"),
                "history" to overview.get("historyDetails"), "userProfile" to attendee.str("userProfileId"), "event" to event.str("id"), "id" to overview.str("id")))
        }
        val p = store.table("participants").firstOrNull { it.str("id") == id && it.long("module").toInt() == module }
            ?: store.get("eventMembers", id)?.takeIf { module == 2 }?.let { memberParticipant(it) }
            ?: notFound("participant $id")
        val event = eventOf(portal, p)
        val day = day(event, date)
        val record = store.first("participantCheckIns", "userProfile" to p.str("userProfile"), "event" to event.str("id"), "day" to day)
            ?: store.add("participantCheckIns", obj("event" to event.str("id"), "userProfile" to p.str("userProfile"), "participant" to p.str("id"),
                "module" to module, "day" to day, "inTimes" to JsonArray(), "outTimes" to JsonArray()))
        toggle(record, isCheckIn, date, query("inTime"), query("outTime"), byName(portal), event.str("timezone"))
        val overview = userOverview(record)
        push("event", "checkin", event.str("id"), obj("eventUserCheckInOverview" to overview))
        obj("eventUserCheckInOverview" to overview)
    }
}

/**
 * The event's participants other than attendees: joined event members (module 2) and the rows
 * of the seed table "participants" (modules 4 to 7).
 */
internal fun Api.participants(event: JsonObject): List<JsonObject> =
    store.find("eventMembers", "event" to event.str("id"), "status" to 1).map { memberParticipant(it) } +
        store.find("participants", "event" to event.str("id"))

private fun memberParticipant(member: JsonObject): JsonObject = obj(
    "id" to member.str("id"), "event" to member.str("event"), "module" to 2, "userProfile" to member.str("userProfile"),
    "role" to member.str("role"), "parentRoleId" to member.str("pRoleId")?.toIntOrNull(), "customRoleId" to member.str("cRoleId"),
    "badgeRole" to if (member.str("pRoleId") == "22") "STAFF" else "ORGANIZER", "email" to member.str("email")
)

/**
 * A participant as a CheckInProfile, with the name, email and photo of their profile.
 */
internal fun Api.checkInProfile(p: JsonObject): JsonObject {
    val profile = store.get("userProfiles", p.str("userProfile")) ?: JsonObject()
    val company = p.str("company") ?: profile.str("company")
    val designation = p.str("designation") ?: profile.str("designation")
    return obj(
        "id" to p.str("id"), "event" to p.str("event"), "module" to p.long("module"),
        "firstName" to (profile.str("name") ?: ""), "lastName" to profile.str("lastName"),
        "email" to (p.str("email") ?: profile.str("email")), "telephone" to profile.str("telephone"),
        "isAnnon" to profile.bool("isAnnon"), "hasImage" to (profile.str("_photo") != null),
        "avatar" to profile.str("avatar")?.takeIf { it.isNotEmpty() }, "userProfile" to p.str("userProfile"),
        "company" to company, "designation" to designation,
        "metaDetailsMap" to obj(
            "eventID" to p.str("event"), "module" to p.long("module"), "participantID" to p.str("id"), "role" to p.str("role"),
            "company" to company, "designation" to designation, "boothCategoryName" to p.str("boothCategoryName"),
            "parentRoleId" to p.get("parentRoleId")?.takeIf { it.isJsonPrimitive }?.asInt, "customRoleId" to p.str("customRoleId"),
            "badgeRole" to p.str("badgeRole"), "sponsorshipTypeName" to p.str("sponsorshipTypeName")
        )
    )
}

/**
 * A participant's day of check-ins as an EventUserCheckInOverview.
 */
private fun userOverview(record: JsonObject): JsonObject {
    val t = timeline(record)
    return t.put("lastCheckoutTime" to t.str("lastCheckOutTime"), "history" to t.get("historyDetails"),
        "userProfile" to record.str("userProfile"), "event" to record.str("event"), "id" to record.str("id"))
}
