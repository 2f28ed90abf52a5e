// Part of the stand-in for the app's REST server (not reachable): zones, who may enter them
// (per module: everyone with allowType 1, or only the listed ticket classes / participants with
// allowType 2) and zone check-ins, which are pushed as zone/checkin messages.
package backstage.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Api.zoneRoutes(r: Router) {
    r.on("GET", "/portals/{portalId}/zones") {
        val event = event(portal, need("eventId"))
        obj("zones" to store.find("zones", "event" to event.str("id")).map { zone ->
            zone.pub().also { z -> z.add("moduleData", JsonObject().also { m -> for (k in 3..7) m.add("$k", access(zone, k)) }) }
        })
    }
    r.on("GET", "/portals/{portalId}/zones/{zoneId}/getEligibleUsers") {
        val zone = zone(portal, path("zoneId"))
        val module = query("module")?.toIntOrNull()
        val last = query("lastFetchedId")
        val everyone = eligible(zone).filter { module == null || it.long("module").toInt() == module }.sortedBy { idOrder(it.str("id")) }
        obj("checkInProfiles" to everyone.filter { last == null || idOrder(it.str("id")) > idOrder(last) }.take(500))
    }
    r.on("GET", "/portals/{portalId}/zones/{zoneId}/getCheckInData") {
        val zone = zone(portal, path("zoneId"))
        val event = eventOf(portal, zone)
        val size = query("pageSize")?.toIntOrNull() ?: 500
        val page = (need("page").toIntOrNull() ?: 1).coerceAtLeast(1)
        val rows = store.find("zoneCheckIns", "zone" to zone.str("id"), "day" to day(event, query("date")?.toLongOrNull()))
        obj("zoneCheckInOverviews" to rows.drop((page - 1) * size).take(size).map { zoneOverview(it) })
    }
    r.on("POST", "/portals/{portalId}/zones/{zoneId}/{module}/{moduleUserId}/checkIn") {
        val zone = zone(portal, path("zoneId"))
        val event = eventOf(portal, zone)
        val module = moduleNumber(path("module"))
        val id = path("moduleUserId")
        if (eligible(zone).none { it.str("id") == id && it.long("module").toInt() == module }) throw HttpError(403, "Not allowed in this zone")
        val date = query("date")?.toLongOrNull()
        val day = day(event, date)
        val record = store.first("zoneCheckIns", "zone" to zone.str("id"), "moduleId" to id, "module" to module, "day" to day)
            ?: store.add("zoneCheckIns", obj("zone" to zone.str("id"), "event" to event.str("id"), "module" to module, "moduleId" to id,
                "day" to day, "inTimes" to JsonArray(), "outTimes" to JsonArray()))
        toggle(record, flag("isCheckin") ?: flag("isCheckIn") ?: bad("isCheckin is required"), date, null, null, byName(portal), event.str("timezone"))
        val overview = zoneOverview(record)
        push("zone", "checkin", event.str("id"), obj("zoneCheckInOverview" to overview))
        obj("zoneCheckInOverview" to overview)
    }
}

private fun Api.zone(portal: Long, id: String): JsonObject = store.need("zones", id).also { eventOf(portal, it) }

/**
 * Who of module may enter zone: {allowType, isAllowed, moduleIds}; a module the seed leaves out
 * may not.
 */
private fun access(zone: JsonObject, module: Int): JsonObject =
    zone.obj("moduleData")?.obj("$module") ?: obj("allowType" to 1, "isAllowed" to false, "moduleIds" to emptyList<String>())

/**
 * The zone's eligible people as zone CheckInProfiles: attendees (by ticket class) and
 * participants (by id) of the modules the zone admits.
 */
private fun Api.eligible(zone: JsonObject): List<JsonObject> {
    val event = store.need("events", zone.str("event"))
    fun admits(module: Int, key: String?): Boolean {
        val a = access(zone, module)
        return a.bool("isAllowed") && (a.long("allowType") != 2L || key in a.strings("moduleIds"))
    }
    val attendees = store.find("attendees", "event" to event.str("id"), "status" to 1).filter { admits(3, it.str("ticketClass")) }.map { a ->
        val profile = store.get("userProfiles", a.str("userProfileId")) ?: JsonObject()
        val className = store.first("ticketClassTranslations", "ticketClass" to a.str("ticketClass"))?.str("name")
        obj("id" to a.str("id"), "module" to 3, "firstName" to (profile.str("name") ?: ""), "lastName" to profile.str("lastName"),
            "email" to a.str("_email"), "isAnnon" to a.bool("isAnnon"), "hasImage" to false, "avatar" to "", "telephone" to profile.str("telephone"),
            "company" to profile.str("company"), "designation" to profile.str("designation"),
            "metaDetailsMap" to obj("checkInProfileId" to a.str("id"), "ticketId" to a.str("ticketId"), "orderId" to a.str("orderId"),
                "ticketClassName" to className, "ticketClassId" to a.str("ticketClass"), "role" to null, "boothCategoryName" to null,
                "company" to profile.str("company"), "designation" to profile.str("designation"), "sponsorshipTypeName" to null))
    }
    val others = participants(event).filter { admits(it.long("module").toInt(), it.str("id")) }.map { p ->
        val c = checkInProfile(p)
        c.put("metaDetailsMap" to obj("checkInProfileId" to p.str("id"), "ticketId" to null, "orderId" to null, "ticketClassName" to null,
            "ticketClassId" to null, "role" to p.str("role"), "boothCategoryName" to p.str("boothCategoryName"), "company" to c.str("company"),
            "designation" to c.str("designation"), "sponsorshipTypeName" to p.str("sponsorshipTypeName")))
    }
    return attendees + others
}

private fun zoneOverview(record: JsonObject): JsonObject = timeline(record).put(
    "module" to record.long("module"), "moduleId" to record.str("moduleId"), "zone" to record.str("zone"),
    "id" to record.str("id"), "date" to record.str("day")
).also { it.remove("historyDetails") }
