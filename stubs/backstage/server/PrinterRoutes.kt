// Part of the stand-in for the app's REST server (not reachable): the event's network (kiosk)
// printers, sent as the Wire message NetworkPrinters; badge print jobs sent to them (kept in
// "printJobs"), the devices that print, and their print history.
package backstage.server

import com.google.gson.JsonObject
import com.zoho.eventz.proto.badge.NetworkPrinters

internal fun Api.printerRoutes(r: Router) {
    r.on("GET", "/backstage/portals/{portalId}/networkPrinters") {
        val id = event(portal, need("eventId")).str("id")
        val printers = store.find("networkPrinters", "event" to id).map { p ->
            obj("id" to p.str("id"), "name" to p.str("name"), "status" to (p.str("status") ?: "ACTIVE"), "filter" to p.obj("filter"))
        }
        ProtoJson.build(NetworkPrinters::class.java, obj("networkPrinter" to printers))
    }
    r.on("GET", "/backstage/portals/{portalId}/printBadge/{attendeeId}") {
        val event = event(portal, need("eventId"))
        val id = path("attendeeId")
        val printer = store.get("networkPrinters", query("networkPrinterId"))?.takeIf { it.str("event") == event.str("id") }
            ?: throw HttpError(400, "Choose a network printer")
        if (printer.str("status") == "PAUSE") throw HttpError(400, "The printer ${printer.str("name")} is paused")
        val attendee = store.get("attendees", id)?.takeIf { it.str("event") == event.str("id") }
        val person = attendee?.str("userProfileId") ?: participants(event).firstOrNull { it.str("id") == id || it.str("userProfile") == id }?.str("userProfile")
            ?: notFound("attendee or participant $id")
        store.add("printJobs", obj("event" to event.str("id"), "printer" to printer.str("id"), "attendee" to attendee?.str("id"),
            "userProfile" to person, "role" to (query("role") ?: "ATTENDEE"), "createdBy" to myId(portal)))
        obj("kiosk" to obj("id" to printer.str("id"), "name" to printer.str("name")))
    }
    r.on("POST", "/backstage/portals/{portalId}/events/{eventId}/printDevices") {
        val event = event(portal, path("eventId"))
        obj("printDevice" to device(store.add("printDevices", obj("eventId" to event.str("id"), "createdBy" to myId(portal),
            "userAgent" to (headers.getFirst("User-Agent") ?: "")))))
    }
    r.on("PUT", "/backstage/portals/{portalId}/events/{eventId}/printDevices/{deviceId}") {
        val event = event(portal, path("eventId"))
        val device = store.get("printDevices", path("deviceId"))?.takeIf { it.str("eventId") == event.str("id") } ?: notFound("print device")
        obj("printDevice" to device(store.touch(device.put("userAgent" to (headers.getFirst("User-Agent") ?: device.str("userAgent"))))))
    }
    r.on("POST", "/backstage/portals/{portalId}/events/{eventId}/printHistory") {
        val event = event(portal, path("eventId"))
        history(portal, event, json)
        JsonObject()
    }
    r.on("POST", "/backstage/portals/{portalId}/events/{eventId}/printHistory/sync") {
        val event = event(portal, path("eventId"))
        json.list("items").forEach { history(portal, event, it.asJsonObject) }
        JsonObject()
    }
}

private fun device(row: JsonObject): JsonObject = row.pub()

private fun Api.history(portal: Long, event: JsonObject, payload: JsonObject) {
    val device = payload.str("printedDevice") ?: bad("printedDevice is required")
    if (store.get("printDevices", device) == null) notFound("print device $device")
    store.add("printHistory", obj("event" to event.str("id"), "userProfileId" to payload.str("userProfileId"), "userRole" to payload.long("userRole"),
        "badgeId" to payload.str("badgeId"), "printedDevice" to device, "createdBy" to myId(portal)))
}
